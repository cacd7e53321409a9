/*
 * Decides whether ads or reward ads are shown by checking whether the network country code appears
 * in a dash-separated list read from remote config. The two methods differ only in the config key
 * they read.
 */
package app.dev.watermark.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.dev.watermark.screen.main.remoteconfig.AppConfigs;

import java.util.Locale;

public class UtilAdCounrty {
    public static boolean showAdCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only a null code is rejected; an empty code matches only if the list has an empty entry,
        // as a doubled dash in "a--b" produces.
        String countryCode = telephonyManager.getNetworkCountryIso();
        if (countryCode == null)
            return false;
        // "us-gb-in" splits into three codes, and each is compared in lower case with Locale.ROOT,
        // so a network code "US" matches "us".
        String[] countries = AppConfigs.getInstance().getConfig().getString("key_show_ad_country").split("\\-");
        boolean found = false;
        for (int i = 0; i < countries.length; i++) {
            if (countries[i].toLowerCase(Locale.ROOT).equals(countryCode.toLowerCase(Locale.ROOT))) {
                found = true;
            }
        }
        return found;
    }

    public static boolean showAdRewardCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = telephonyManager.getNetworkCountryIso();
        if (countryCode == null)
            return false;
        String[] countries = AppConfigs.getInstance().getConfig().getString("key_show_reward_country").split("\\-");
        boolean found = false;
        for (int i = 0; i < countries.length; i++) {
            if (countries[i].toLowerCase(Locale.ROOT).equals(countryCode.toLowerCase(Locale.ROOT))) {
                found = true;
            }
        }
        return found;
    }
}
