/*
 * Stores one boolean flag in a private SharedPreferences file, with static methods to read, set
 * and clear it. A flag that was never written reads as false.
 */
package app.dev.watermark.screen.create;

import android.content.Context;

public class PremiumPrefs {
    private static final String PREF_NAME = "premium_prefs";
    private static final String KEY_TEMPLATE_PREMIUM = "key_template_premium";

    public static boolean isPremium(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_TEMPLATE_PREMIUM, false);
    }

    /**
     * apply writes to disk asynchronously, but the in-memory value is visible to isPremium at
     * once.
     */
    public static void setPremium(Context context, boolean value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_TEMPLATE_PREMIUM, value)
                .apply();
    }

    /**
     * Writes false instead of removing the key, which reads the same through isPremium.
     */
    public static void clearPremium(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_TEMPLATE_PREMIUM, false)
                .apply();
    }
}
