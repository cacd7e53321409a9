/*
 * Removes an image's background through Fotor's cutout web endpoints in three dependent HTTP
 * steps. createUpload needs imageMimeType and stores an upload URL and task id. uploadImage then
 * PUTs the file bytes to that upload URL, and pollResult queries the task until it is no longer
 * pending and stores the result image URL. removeBackground sets the type, runs the steps in this
 * order, downloads the result over the input file and decodes it to a Bitmap.
 * removeBackgroundAsync only starts a thread running RemoveBackgroundTask.
 */
package app.net.fotor;

import app.net.FileDownloader;
import app.net.Tls12SocketFactory2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;


import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.preview.RemoveBackgroundTask;

import app.dev.watermark.network.api.DataCallback;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * These static fields carry state from one step to the next, so removeBackground runs one removal
 * at a time to keep them from overwriting each other's upload URL, task id and result.
 */
public class FotorUploader {
    /**
     * Written by createUpload and read by uploadImage.
     */
    public static String uploadUrl = "";
    /**
     * Written by pollResult once the task status is non-zero.
     */
    public static String resultUrl = "";
    public static String taskId = "";
    /**
     * Set before createUpload because both the request URL and the PUT content type embed it.
     */
    public static String imageMimeType = ""; //jpeg or png

    /**
     * Both success and error bodies are parsed as JSON. A reply without data.uploadUrl or
     * data.taskId throws JSONException to the caller.
     */
    public static void createUpload() throws IOException, KeyManagementException, NoSuchAlgorithmException, JSONException {
        // Create link upload
        String urlStr = "https://www.fotor.com/api/app/cutout/upload-img?action=SegmentCommonImage&&mimeType=image/" + imageMimeType;
        Log.i("removeBgFotor", "createLinkUpload: " + urlStr);

        URL url = new URL(urlStr);

        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        sslContext.init(null, null, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(new Tls12SocketFactory2(sslContext.getSocketFactory()));

        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);

        InputStream is;
        // Integer division keeps only the hundreds digit. Example: 201/100 is 2 and reads the
        // body, while 404/100 is 4 and reads the error stream.
        if (conn.getResponseCode() / 100 == 2) {
            is = conn.getInputStream();
        } else {
            is = conn.getErrorStream();
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        String line;
        String response = "";
        // Lines are joined without separators, which JSON parsing tolerates.
        while ((line = bufferedReader.readLine()) != null) {
            response = response + line;
        }

        JSONObject json = new JSONObject(response);
        uploadUrl = json.getJSONObject("data").getString("uploadUrl");
        taskId = json.getJSONObject("data").getString("taskId");

        bufferedReader.close();
        is.close();
        conn.disconnect();

        Log.i("removeBgFotor", "response: " + response);
    }

    /**
     * The reply is only logged, so a non-2xx status here does not throw on its own.
     */
    public static void uploadImage(String imagePath) throws IOException {
        Log.i("removeBgFotor", "upload: " + imagePath);

        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(uploadUrl).openConnection());
        conn.setDoOutput(true);
        conn.setRequestMethod("PUT");
        conn.addRequestProperty("content-type", "image/" + imageMimeType);

        DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());

        File file = new File(imagePath);
        // Sized to the whole file, which is then read in one call.
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            fileInputStream.read(buffer);
        }

        outputStream.write(buffer);
        outputStream.flush();
        outputStream.close();

        InputStream is;
        if (conn.getResponseCode() / 100 == 2) {
            is = conn.getInputStream();
        } else {
            is = conn.getErrorStream();
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        String line;
        String response = "";
        while ((line = bufferedReader.readLine()) != null) {
            response = response + line;
        }

        bufferedReader.close();
        is.close();
        conn.disconnect();

        Log.i("removeBgFotor", "response: " + response);
    }

    /**
     * Status 0 means pending. The method sleeps one second and calls itself, so each wait adds a
     * stack frame. Example: statuses 0, 0 and then 1 make three requests with about two seconds of
     * sleep before imgUrl is stored.
     */
    public static void pollResult(String taskId) throws IOException, InterruptedException, KeyManagementException, NoSuchAlgorithmException, JSONException {
        // Get result
        String urlStr = "https://www.fotor.com/api/app/cutout/result/" + taskId;
        Log.i("removeBgFotor", "getResult: " + urlStr);

        URL url = new URL(urlStr);

        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        sslContext.init(null, null, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(new Tls12SocketFactory2(sslContext.getSocketFactory()));

        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);

        InputStream is;
        if (conn.getResponseCode() / 100 == 2) {
            is = conn.getInputStream();
        } else {
            is = conn.getErrorStream();
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        String line;
        String response = "";
        while ((line = bufferedReader.readLine()) != null) {
            response = response + line;
        }

        bufferedReader.close();
        is.close();
        conn.disconnect();

        JSONObject json = new JSONObject(response);
        if (json.getJSONObject("data").getInt("status") == 0) {
            Thread.sleep(1000);
            pollResult(taskId);
        } else {
            resultUrl = json.getJSONObject("data").getString("imgUrl");
        }
    }

    public static void removeBackgroundAsync(String inputPath, DataCallback<Bitmap> backgroundCallback) {
        Thread thread = new Thread(new RemoveBackgroundTask(inputPath, backgroundCallback, 1));

        thread.start();
    }

    public static synchronized void removeBackground(String inputPath, DataCallback<Bitmap> callback) {
        try {
            // Determine image mime type
            imageMimeType = inputPath.endsWith(".png") ? "png" : "jpeg";

            createUpload();
            uploadImage(inputPath);
            pollResult(taskId);

            // The result replaces the contents of the input file.
            String outputPath = inputPath;
            if (!FileDownloader.download(resultUrl, outputPath)) {
                throw new IOException("Result not downloaded: " + resultUrl);
            }

            // decodeFile returns null for data it cannot decode, and that null reaches onSuccess.
            Bitmap resultBitmap = BitmapFactory.decodeFile(outputPath);
            callback.onSuccess(resultBitmap);
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
    }

}
