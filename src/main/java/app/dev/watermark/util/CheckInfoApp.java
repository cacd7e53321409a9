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
     * The promoted apps of the cross-promotion views: the other app that LogoAdActivity links to
     * (the share texts link to this app itself).
     */
    public static ArrayList<CrossItem> getListCrossOld() {
        ArrayList<CrossItem> list = new ArrayList<>();
        list.add(new CrossItem("Speed Test", "Test the speed of your internet connection", "com.dev.speedtest.internet"));
        return list;
    }
}
