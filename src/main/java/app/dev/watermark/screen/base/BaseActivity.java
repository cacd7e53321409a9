package app.dev.watermark.screen.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dev.watermark.util.SharePreferenceUtil;

import java.util.Locale;

/**
 * Base of the app's screens. Each screen opens in the language saved under "language" (default
 * "en"), set before its layout is inflated.
 */
public class BaseActivity extends AppCompatActivity {
    private Runnable pendingAction;

    /**
     * Leaves an action for runPendingAction, which the screen's deferred dispatch calls.
     */
    protected void setPendingAction(Runnable action) {
        pendingAction = action;
    }

    /**
     * Runs the action the screen left, once; nothing when there is none.
     */
    public static void runPendingAction(BaseActivity activity) {
        Runnable action = activity.pendingAction;
        activity.pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applySavedLanguage();
        super.onCreate(savedInstanceState);
    }

    private void applySavedLanguage() {
        Locale locale = new Locale(SharePreferenceUtil.getStringPereferences(this, "language", "en"));
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
}
