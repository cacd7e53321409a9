/*
 * Static helpers over the app's default SharedPreferences, a file separate from AppPreference's
 * app_preference store, so a key written here is not seen there. Each call looks the preferences
 * up again, a read returns defValue when the key is missing, and a save uses apply, which writes
 * to disk asynchronously.
 */
package app.dev.watermark.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Static reads and writes on the default SharedPreferences (language, tutorial flags, config).
 */
public class SharePreferenceUtil {

    public static boolean getBooleanPerferences(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void saveBooleanPereferences(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getStringPereferences(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void saveStringPereferences(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
