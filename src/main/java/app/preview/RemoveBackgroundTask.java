/*
 * Replaces the image at a file path with a background-removed version and reports it through a
 * DataCallback. Kind 0 uploads the file as multipart form data to a remote matte endpoint over a
 * TLS 1.2 connection. It then writes a 200 response body back over the same file and decodes that
 * file into the Bitmap passed to onSuccess. Any other status calls onFail with an empty message,
 * and any exception passes its own message. Every other kind hands the path and callback to the
 * uploader's removeBackground.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.dev.watermark.network.Hosts;
import app.net.Tls12SocketFactory2;
import app.net.UserAgentGenerator;
import app.net.fotor.FotorUploader;

import app.dev.watermark.network.api.DataCallback;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class RemoveBackgroundTask implements Runnable {
    // kind 0 = remove the background through a multipart upload (path, callback)
    // other kinds = FotorUploader.removeBackground (path, callback)
    public final int kind;
    public final String path;
    public final DataCallback<Bitmap> callback;

    public RemoveBackgroundTask(String path, DataCallback<Bitmap> callback, int kind) {
        this.kind = kind;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DataCallback<Bitmap> callback = this.callback;
        String path = this.path;
        switch (kind) {
            case 0: {
                try {
                    Log.i("removeBg", "removeBg: " + path);
                    File inputFile = new File(path);
                    String extension = "";
                    int dotIndex = path.lastIndexOf(".");
                    if (dotIndex != -1 && dotIndex < path.length() - 1) {
                        extension = path.substring(dotIndex + 1);
                    }
                    String API_URL = Hosts.url("https://api2.pixelcut.app/image/matte/v1");
                    String boundary = "----WebKitFormBoundarysXQHLBqMqUhRAJ6w";
                    URL url = new URL(API_URL);
                    // A TLS 1.2 context, wrapped in Tls12SocketFactory2, is installed as the
                    // default factory for every HttpsURLConnection created after this call, not
                    // just for this request.
                    SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                    sslContext.init(null, null, null);
                    SSLSocketFactory newFactory = new Tls12SocketFactory2(sslContext.getSocketFactory());
                    HttpsURLConnection.setDefaultSSLSocketFactory(newFactory);
                    // The connection is wrapped by Firebase Performance instrumentation before the
                    // cast, so that library records this request.
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setUseCaches(false);
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    // The boundary in this header must match the one written between the parts
                    // below, or the body cannot be split into parts.
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    connection.setRequestProperty("User-Agent", UserAgentGenerator.generateUserAgent());
                    connection.setRequestProperty("x-client-version", "web");
                    OutputStream outputStream = connection.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
                    String fileName = inputFile.getName();
                    // The part headers go through the writer and are flushed before the file bytes
                    // are written straight to the raw stream. Without that flush, the buffered
                    // headers would land after the image data.
                    writer.append("--" + boundary).append("\n");
                    writer.append("Content-Disposition: form-data; name=\"image\"; filename=\"blob\"").append("\n");
                    writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(fileName)).append("\n");
                    writer.append("\n");
                    writer.flush();
                    FileInputStream fileInputStream = new FileInputStream(inputFile);
                    try {
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        outputStream.flush();
                    } finally {
                        fileInputStream.close();
                    }
                    writer.append("\n");
                    writer.flush();
                    // Two plain form fields follow the image, asking for png output from model v1,
                    // and the body ends with the boundary followed by two dashes.
                    writer.append("--" + boundary + "\n" + "Content-Disposition: form-data; name=\"format\"\n\n" + "png" + "\n" + "--" + boundary + "\n" + "Content-Disposition: form-data; name=\"model\"\n\n" + "v1" + "\n" + "--" + boundary + "--");
                    // Closing the writer also closes the connection's output stream, which ends
                    // the request body before the response is read.
                    writer.close();
                    boolean result = false;
                    try {
                        int responseCode = connection.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            InputStream inputStream = connection.getInputStream();
                            try {
                                // The response overwrites the input file at path, so after success
                                // the original image is gone and the decode below reads the new
                                // content.
                                FileOutputStream fileOutputStream = new FileOutputStream(path);
                                try {
                                    byte[] readBuffer = new byte[1024];
                                    int bytesReadOutput;
                                    while ((bytesReadOutput = inputStream.read(readBuffer)) > 0) {
                                        fileOutputStream.write(readBuffer, 0, bytesReadOutput);
                                    }
                                } finally {
                                    fileOutputStream.close();
                                }
                            } finally {
                                inputStream.close();
                            }
                            result = true;
                        }
                    } finally {
                        // disconnect runs in finally, so the connection is released both on
                        // success and when reading or writing throws.
                        connection.disconnect();
                    }
                    if (result) {
                        callback.onSuccess(BitmapFactory.decodeFile(path));
                    } else {
                        // A non-200 status reports an empty message, while the catch below passes
                        // the exception's own message, which may be null.
                        callback.onFail("");
                    }
                } catch (Exception e) {
                    callback.onFail(e.getMessage());
                }
                break;
            }

            default: {
                FotorUploader.removeBackground(path, callback);
                break;
            }

        }
    }
}
