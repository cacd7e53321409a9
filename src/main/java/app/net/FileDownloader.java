/*
 * Fetches a URL over HTTP(S) and streams the body into a file. It forces TLS 1.2 for all later
 * HTTPS connections in the process by installing Tls12SocketFactory2 as the default factory, then
 * copies the body in chunks sized from the reported content length.
 */
package app.net;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Writes a URL's body to a local file. Any exception is caught and the call returns false; the
 * file may then be absent, partial or left from an earlier call.
 */
public class FileDownloader {
    public static final String LOG_TAG = "b";

    public static boolean download(String url, String filePath) {
        Log.i(LOG_TAG, "download: " + url);

        try {
            // Preprocess url
            String preProcessedUrl = url.replace(" ", "%20");
            // Example: ".../master//a.txt" becomes ".../master/a.txt".
            preProcessedUrl = preProcessedUrl.replace("master//", "master/");

            URL fileUrl = new URL(preProcessedUrl);

            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            // This sets the default for every HttpsURLConnection opened afterwards in the process,
            // not only this one.
            HttpsURLConnection.setDefaultSSLSocketFactory(new Tls12SocketFactory2(sslContext.getSocketFactory()));

            // A URL whose connection is not an HttpURLConnection fails this cast, and the catch
            // returns false.
            HttpURLConnection fileUrlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(fileUrl.openConnection());
            try {
                fileUrlConnection.setConnectTimeout(5000);
                fileUrlConnection.setReadTimeout(5000);

                try (InputStream inputStream = fileUrlConnection.getInputStream()) {
                    int fileLength = fileUrlConnection.getContentLength();
                    // Example: a length of 12000 gives a 120-byte buffer; an unknown length (-1)
                    // or anything under 100 divides to 0 and falls back to 8.
                    int bufferSize = fileLength / 100;
                    if (bufferSize == 0) bufferSize = 8;

                    try (FileOutputStream outputStream = new FileOutputStream(filePath)) {
                        byte[] buffer = new byte[bufferSize];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }

                        outputStream.flush();
                    }
                }
            } finally {
                // Runs even when reading or writing throws, before the outer catch returns false.
                fileUrlConnection.disconnect();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
