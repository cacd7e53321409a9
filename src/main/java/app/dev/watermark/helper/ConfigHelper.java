/*
 * Keeps two app-wide settings, an eraser lock flag and a Pixabay key, in public static fields.
 * getConfigApp first loads the last saved values from shared preferences, then starts an
 * asynchronous Remote Config fetch. The fields are overwritten and saved again only when that
 * fetch succeeds, so a failed fetch leaves the cached values in place. Code that reads the fields
 * before the fetch completes sees the cached or initial values.
 */
package app.dev.watermark.helper;

import android.content.Context;
import android.util.Log;

import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.util.SharePreferenceUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class ConfigHelper {
    public static boolean IS_LOCK_ERASER = false;
    public static String KEY_PIXA = "YOUR_PIXABAY_API_KEY";
    public static String TAG = "firebaseConfig";
    public static void getConfigApp(Context context){
        try {
            Log.i("firebaseConfig", "getting Config");
            // The current field value is passed as the fallback, so on a first run with nothing
            // saved the flag keeps its initial false.
            IS_LOCK_ERASER = SharePreferenceUtil.getBooleanPerferences(context, "is_lock_eraser_sticker", IS_LOCK_ERASER);
            KEY_PIXA = SharePreferenceUtil.getStringPereferences(context, "key_pixabay", KEY_PIXA);
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(Temp.isDebugMode?1:3600)
                    .build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // Runs later on the task's callback, so these assignments can land after
                    // getConfigApp has returned.
                    IS_LOCK_ERASER = firebaseRemoteConfig.getBoolean("is_lock_eraser_sticker");
                    SharePreferenceUtil.saveBooleanPereferences(context, "is_lock_eraser_sticker", IS_LOCK_ERASER);
                    KEY_PIXA = firebaseRemoteConfig.getString("key_pixabay");
                    SharePreferenceUtil.saveStringPereferences(context, "key_pixabay", KEY_PIXA);
                    Log.i(TAG, "is_lock_eraser_sticker : "+IS_LOCK_ERASER);
                    Log.i(TAG, "key_pixabay : "+KEY_PIXA);
                } else {
                    Log.i(TAG, "getConfig: error");
                }
            });
        }catch (Exception e){

        }
    }
}
