/*
 * Wraps the user messaging platform consent flow for an activity. init() requests a consent info
 * update, optionally after clearing stored consent. On success it either loads and shows the
 * consent form or finishes at once, and on failure it shows a toast. onLoadDone runs on each of
 * these paths, so a caller can continue its startup after init() in every outcome. granted() reads
 * the stored purpose-consent string, and md5() is a standalone hex digest helper.
 */
package app.dev.watermark.screen.splash.ump;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UMPUtils {
    private static final String TAG = "umpUtils";

    /**
     * A toast shows the error message and startup still continues through onLoadDone.
     */
    public static void onConsentFormError(Activity activity,Runnable onLoadDone,FormError formError){
        Toast.makeText(activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
        onLoadDone.run();
    }
    /**
     * onLoadDone runs whether or not the form reports an error.
     */
    public static void showConsentFormIfRequired(Activity activity,ConsentInformation information,Runnable onLoadDone){
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
            ConsentInformation.PrivacyOptionsRequirementStatus consentStatus = information.getPrivacyOptionsRequirementStatus();
            if (consentStatus == ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN) {

            }
            onLoadDone.run();
        });
    }
    /**
     * Reads the default shared preferences file. An empty or missing string gives false; otherwise
     * only its first character is checked, so "1..." gives true.
     */
    public static boolean granted(Activity context){
        String tcString = context.getSharedPreferences(context.getPackageName()+"_preferences", Activity.MODE_PRIVATE).getString("IABTCF_PurposeConsents", "");
        if(tcString.isEmpty())return false;
        else {
            return tcString.charAt(0) == '1';
        }
    }
    @SuppressLint("HardwareIds")
    public static void init(Activity activity, Runnable onLoadDone, boolean resetConsent, boolean showConsentForm) {
        Log.i(TAG, "init: ");
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings).setTagForUnderAgeOfConsent(false)
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        if(resetConsent)consentInformation.reset();
        // If showConsentForm is set, success goes on to showConsentFormIfRequired with these same
        // three objects. Otherwise onLoadDone runs directly.
        consentInformation.requestConsentInfoUpdate(activity, params, () -> {
            if (showConsentForm) showConsentFormIfRequired(activity, consentInformation, onLoadDone);
            else onLoadDone.run();
        }, formError -> onConsentFormError(activity, onLoadDone, formError));
    }
    public interface GDPRLoadDone{
        void loadSuccess();
    }
    /**
     * Hashes the string's bytes in the platform default charset and returns lowercase hex, or ""
     * if MD5 is unavailable.
     */
    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // The mask keeps negative bytes to two digits: byte -1 becomes "ff", not
                // "ffffffff", and byte 10 becomes "a", padded to "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2) h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
}
