/*
 * Downloads a JSON allow list and turns it into two flags that gate whether the app may proceed.
 * loadConfig fetches the file into the data directory, reads it back, and matches the app's
 * package name against array "p" and the device language against array "l". isAllowed reads those
 * flags through ensureLoaded, which only starts a background loader thread and does not wait for
 * it. Until a load sets the flags, the defaults (package allowed, language not listed) make
 * isAllowed return true.
 */
package app.config;

import android.util.Log;

import app.net.FileDownloader;

import base.AppContext;

import loader.ConfigLoadRunnable;

import java.io.File;
import java.util.Locale;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfig {

    /**
     * Set only after both arrays were read, so a file missing "l" leaves this false and the next
     * ensureLoaded starts another thread.
     */
    public static boolean configLoaded;
    public static boolean packageAllowed = true;
    public static boolean languageAllowed = false;

    public static void loadConfig() {
        try {
            FileDownloader.download(GithubUrls.baseUrl() + "example-user/MyConfig/main/allow_packagenamev2.txt", AppContext.dataDir + "/config");
            String readString = FilesKt.readText(new File(AppContext.dataDir + "/config"), Charsets.UTF_8);

            Log.i("adsgdsgag", readString);

            JSONObject configJsonObject = new JSONObject(readString);
            JSONArray packageNameArray = configJsonObject.getJSONArray("p");

            // Cleared before the scan so that a list without this package name denies at the
            // package level; if "p" is absent the earlier getJSONArray throws and the previous
            // value stays.
            packageAllowed = false;
            String currentPackageName = AppContext.context.getPackageName();
            for (int i = 0; i < packageNameArray.length(); i++) {
                if (currentPackageName.equals(packageNameArray.getString(i))) {
                    packageAllowed = true;
                    break;
                }
            }

            JSONArray languageArray = configJsonObject.getJSONArray("l");
            String currentLanguage = Locale.getDefault().getLanguage();
            for (int i = 0; i < languageArray.length(); i++) {
                if (currentLanguage.equals(languageArray.getString(i))) {
                    languageAllowed = true;
                    break;
                }
            }

            Log.i("adsgdsgag", "p = " + packageAllowed);
            Log.i("adsgdsgag", "dl = " + languageAllowed);

            configLoaded = true;

        } catch (Exception e) {
        }
    }

    /**
     * Package match wins outright; otherwise a listed language denies. Example: package absent
     * from "p" and device language "vi" present in "l" gives false, while "en" not in "l" gives
     * true.
     */
    public static boolean isAllowed() {
        ensureLoaded();

        boolean canLoad;

        if (packageAllowed) {
            canLoad = true;
            Log.i("adsgdsgag", " c-p true");
        } else {
            Log.i("adsgdsgag", " c-p false");

            // A device language listed under "l" denies access
            canLoad = !languageAllowed;
            if (languageAllowed) {
                Log.i("adsgdsgag", " c-l false");
            } else {
                Log.i("adsgdsgag", " c-l true");
            }
        }

        if (!canLoad) {
            Log.i("adsgdsgag", " c false");
        }

        return canLoad;
    }

    /**
     * Returns at once, so the caller reads whatever the flags hold at that moment.
     */
    public static void ensureLoaded() {
        if (!configLoaded) {
            Log.i("adsgdsgag", "run");

            Thread thread = new Thread(
                    new ConfigLoadRunnable(0));

            thread.start();
        }
    }
}
