package app.dev.watermark.network;

/**
 * The one setting for every server host: with the system property watermark.server set (say
 * http://127.0.0.1:8765), https://host/path becomes http://127.0.0.1:8765/host/path.
 */
public class Hosts {

    public static String url(String url) {
        String server = System.getProperty("watermark.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server.replaceAll("/+$", "") + "/" + url.substring(url.indexOf("://") + 3);
    }
}
