package loader;

import app.config.RemoteConfig;

/**
 * Loads the remote allow-list (kind 0) on the thread that runs it.
 */
public final class ConfigLoadRunnable implements Runnable {
    public ConfigLoadRunnable(int kind) {
    }

    @Override
    public final void run() {
        RemoteConfig.loadConfig();
    }
}
