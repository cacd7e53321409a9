/*
 * Static helpers that share no state: a Remote Config boolean lookup, two float formulas, string
 * joining, and small wrappers that set a window background, null-check a view, attach an
 * option-fragment click listener and log an analytics event.
 */
package androidx.appcompat.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.dev.watermark.screen.sub_option.ButtonClickListener;
import app.dev.watermark.screen.sub_option.OptionFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

/**
 * The app's static helpers that the minified build merged into this class.
 */
public final class o4_2 {

    // remote-config flag
    public static boolean A(String key) {
        // Reads from the process-wide Remote Config instance; a key with no fetched or default
        // value yields false, the library's boolean default.
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    // degrees of the angle whose tangent is a / b
    public static double atanDegrees(float a, float b, float c, float d) {
        // Float division happens before atan: a = 1, b = 1 gives 45; b = 0 with a positive gives
        // Infinity and so 90; a = b = 0 gives NaN.
        return Math.toDegrees(Math.atan(a / b));
    }

    // (a - b) * c + d
    public static float subtractMultiplyAdd(float a, float b, float c, float d) {
        // For example a = 5, b = 3, c = 2, d = 1 gives (5 - 3) * 2 + 1 = 5.
        return (a - b) * c + d;
    }

    public static String concat(String a, int b, String c, int d) {
        // Concatenates left to right with ints in decimal, so ("x", 1, "y", 2) gives "x1y2".
        return a + b + c + d;
    }

    public static String concat(String a, String b, String c) {
        // A null part is written as the text "null".
        return a + b + c;
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        // The colour is an ARGB int, so its alpha carries through: 0 paints the window fully
        // transparent.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void requireNonNull(View view) {
        // Throws NullPointerException for a null view; the return value is dropped, so the call
        // serves only as a check.
        Objects.requireNonNull(view);
    }

    public static void setButtonClickListener(OptionFragment fragment, int kind, View view) {
        // Each call installs a new ButtonClickListener holding this fragment and kind, replacing
        // any listener the view had.
        view.setOnClickListener(new ButtonClickListener(fragment, kind));
    }

    public static void logEvent(FirebaseAnalytics analytics, String event) {
        // The event is sent with an empty parameter bundle.
        analytics.logEvent(event, new Bundle());
    }
}
