package app.dev.watermark.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.dev.watermark.screen.widgets.cross.CrossItem;

import java.util.ArrayList;

public class CheckInfoApp {

    public static boolean appInstalledOrNot(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The promoted apps of the cross-promotion views. No promotion list ships with the project, so
     * it is empty.
     */
    public static ArrayList<CrossItem> getListCrossOld() {
        return new ArrayList<>();
    }
}
