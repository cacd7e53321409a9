/*
 * Blocking form of the same download: it does the same URL cleanup, the same global TLSv1.2
 * factory setup and the same buffered copy on the caller's thread, so it belongs off the main
 * thread. The listener is optional. When one is given, it gets onEndDownload only after a
 * successful copy, and onError with the raw exception message on any failure.
 */
package app.dev.watermark.task.download;

import app.net.Tls12SocketFactory2;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class DownloadTaskSync {
    public static void download(String link, String output) {
        // With a null listener there are no callbacks, and any failure passes without notice.
        download(link, output, null);
    }

    public static void download(String link, String output, OnDownloadListener onDownloadListener) {
        // This runs before the try, so a null link throws to the caller instead of reaching
        // onError.
        link = link.replace("master//", "master/");
        if (onDownloadListener != null)
            onDownloadListener.onStartDownload();
        try {
            // Spaces are encoded here, after the master// cleanup, giving the same final URL as
            // DownloadTask.
            link = link.replace(" ", "%20");
            URL u = new URL(link);
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(new Tls12SocketFactory2(sslContext.getSocketFactory()));
            HttpURLConnection c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
            try {
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                try (InputStream inputStream = c.getInputStream()) {
                    int total = c.getContentLength();
                    int bufferSize = total / 100;
                    if (bufferSize == 0) bufferSize = 8;
                    // get file data
                    try (FileOutputStream fos = new FileOutputStream(output)) {
                        byte[] data = new byte[bufferSize];
                        int len, downloaded = 0;
                        while ((len = inputStream.read(data)) != -1) {
                            fos.write(data, 0, len);
                            downloaded += len;
                            if (onDownloadListener != null)
                                onDownloadListener.onProgress((int) (downloaded * 100f / total), downloaded, total);
                        }
                        fos.flush();
                    }
                }
            } finally {
                c.disconnect();
            }
            // Reached only when the copy finished and the connection closed without an exception.
            if (onDownloadListener != null)
                onDownloadListener.onEndDownload(output);
        } catch (Exception e) {
            if (onDownloadListener != null)
                onDownloadListener.onError(e.getMessage());
        }

    }

}
