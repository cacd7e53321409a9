/*
 * Wraps one private SharedPreferences file named app_preference behind a shared instance, with
 * typed getters and setters for boolean, int, long and String values under keys the caller
 * chooses. A getter returns the given default when the key is absent. A setter writes with apply,
 * so later reads see the value at once while the disk write finishes in the background.
 */
package app.dev.watermark.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags, counters and saved values, all in one SharedPreferences file.
 */
public class AppPreference {
    private static AppPreference instance;
    private final Context application;
    private final SharedPreferences preferences;

    private AppPreference(Context context) {
        // Holding the application context rather than the caller's keeps the shared instance from
        // pinning an activity.
        application = context.getApplicationContext();
        preferences = application.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two first calls cannot build two instances.
     */
    public static synchronized AppPreference getInstance(Context context) {
        // The instance is rebuilt only when the caller's application context differs from the one
        // held; otherwise the first instance is reused.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new AppPreference(context);
        }
        return instance;
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type.
     */
    public boolean getKeyRate(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setKeyRate(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getKeyShowAds(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setKeyShowAds(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getKeyMyLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void setKeyMyLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getKeyMyString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setKeyMyString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
