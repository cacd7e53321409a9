package app.dev.watermark.screen.main.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Entry point of the screens to the remote flags (keys in RemoteKey). A key that was never
 * fetched reads as Remote Config's own default: false, 0 or "".
 */
public class AppConfigs {
    private static final AppConfigs ourInstance = new AppConfigs();

    private AppConfigs() {
    }

    public static AppConfigs getInstance() {
        return ourInstance;
    }

    public FirebaseRemoteConfig getConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}
