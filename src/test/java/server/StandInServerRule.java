package server;

import org.junit.rules.ExternalResource;

/** Starts the stand-in server for a test and points the app's hosts at it (the watermark.server setting). */
public class StandInServerRule extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("watermark.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("watermark.server");
        server.stop();
    }

    public String url() {
        return server.url();
    }
}
