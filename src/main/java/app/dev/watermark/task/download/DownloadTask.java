/*
 * Downloads a URL into a local file on an AsyncTask worker thread. The constructor normalizes the
 * link. doInBackground installs a TLSv1.2 socket factory as the process-wide HTTPS default and
 * streams the response body into the output file. It reports start, byte progress and errors to
 * the listener from that worker thread, then returns the path, or an empty string after a failure.
 * onPostExecute passes that result to onEndDownload on the main thread.
 */
package app.dev.watermark.task.download;

import android.os.AsyncTask;

import app.net.Tls12SocketFactory2;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class DownloadTask extends AsyncTask<Void, Void, String> {

    String link, output;
    OnDownloadListener onDownloadListener;

    public DownloadTask(String url, String output, OnDownloadListener onDownloadListener) {
        // Spaces become %20 and a doubled slash after master collapses to one, so "x/master//a
        // b.png" becomes "x/master/a%20b.png".
        this.link = url.replace(" ", "%20").replace("master//", "master/");
        this.output = output;
        this.onDownloadListener = onDownloadListener;
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Void... strings) {
        // Runs on the background thread, so the listener must not touch views directly here or in
        // onProgress and onError.
        onDownloadListener.onStartDownload();
        try {

            URL u = new URL(link);

            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);

            // Replaces the default factory for every later HttpsURLConnection in the process, not
            // only this connection.
            HttpsURLConnection.setDefaultSSLSocketFactory(new Tls12SocketFactory2(sslContext.getSocketFactory()));

            HttpURLConnection c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
            try {
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                try (InputStream inputStream = c.getInputStream()) {
                    int total = c.getContentLength();
                    // The buffer is one hundredth of the length, e.g. 250000 bytes gives 2500.
                    // Lengths under 100, or an unknown length of -1 (since -1 / 100 is 0), fall
                    // back to 8 bytes.
                    int bufferSize = total / 100;
                    if (bufferSize == 0) bufferSize = 8;
                    // get file data
                    try (FileOutputStream fos = new FileOutputStream(output)) {
                        byte[] data = new byte[bufferSize];
                        int len, downloaded = 0;
                        while ((len = inputStream.read(data)) != -1) {
                            fos.write(data, 0, len);
                            downloaded += len;
                            onDownloadListener.onProgress((int) (downloaded * 100f / total), downloaded, total);

                        }
                        fos.flush();
                    }
                }
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            String error = e.getClass().getName() + " " + String.valueOf(e.getMessage()).replace("https://raw.githubusercontent.com/sample-owner/sample-data/master/", "");
            onDownloadListener.onError(error);
            // The empty result still reaches onPostExecute, so after onError the listener also
            // gets onEndDownload with an empty path.
            return "";
        }
        return output;
    }

    @Override
    public void onPostExecute(String filePath) {
        super.onPostExecute(filePath);
        onDownloadListener.onEndDownload(filePath);
    }

}
