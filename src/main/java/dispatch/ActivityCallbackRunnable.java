/*
 * Defers one UI or lifecycle call so it can be posted and run later. kind picks the action, and
 * target is its only argument, cast in each case to the type that action needs. A target of the
 * wrong type for its kind throws ClassCastException when run. Kinds 1 and 4 to 13 call into the
 * app's activities and fragments, with kind 7 taking a message string and kind 13 a view. Every
 * other kind does nothing.
 */
package dispatch;

import android.view.View;

import androidx.activity.ComponentActivity;
//import androidx.activity.k_2;
//import androidx.activity.q_2;

import app.dev.watermark.databinding.ActivityAiLogoBinding;
import app.dev.watermark.screen.ai_logo.AILogoActivity;
import app.dev.watermark.screen.ai_logo.LogoGenerateActivity;
import app.dev.watermark.screen.ai_logo.preview_image.PreviewImageActivity;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.draw.DrawFragment;
import app.dev.watermark.screen.splash.SplashActivity;
import app.dev.watermark.screen.splash.SplashActivityUMP;
import app.dev.watermark.screen.sub_option.OptionFragment;

//import com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2;
import com.google.firebase.installations.FirebaseInstallations;

public final class ActivityCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityCallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Kinds 1, 4, 6 and 8 call a method on the target and throw NullPointerException when it
        // is null. The static calls pass it on as it is.
        Object target = this.target;
        // Only kinds 1 to 14 are matched. Any other value, including 0 or a negative, falls
        // through to the default.
        switch (kind) {
            // Asks the activity to rebuild its options menu.
            case 1:
                ((ComponentActivity) target).invalidateOptionsMenu();
                break;
            // Cases 2, 3, 14 and the default call library internals that the published libraries
            // do not offer.
            case 2:
                //k_2.a((k_2) target);
                break;
            case 3:
                //((q_2) target).c();
                break;
            case 4:
                ((AILogoActivity) target).refreshViews();
                break;
            case 5:
                // Here the target is a view binding, not an activity.
                AILogoActivity.updateBinding((ActivityAiLogoBinding) target);
                break;
            case 6:
                ((LogoGenerateActivity) target).runCountTimer();
                break;
            case 7:
                // Here the target is the failure message string itself.
                LogoGenerateActivity.reportFail((String) target);
                break;
            case 8:
                ((PreviewImageActivity) target).dispatchMockupAdapterSetup();
                break;
            case 9:
                BaseActivity.runPendingAction((BaseActivity) target);
                break;
            case 10:
                DrawFragment.onDoneAction((DrawFragment) target);
                break;
            case 11:
                SplashActivity.onUmpConsentResult((SplashActivity) target);
                break;
            case 12:
                SplashActivityUMP.forwardUmpConsentShown((SplashActivityUMP) target);
                break;
            case 13:
                // Here the target is a plain View, not a fragment.
                OptionFragment.runHideAnimationSub((View) target);
                break;
            case 14:
                //n_2.b((n_2) target);
                break;
            default:
                //FirebaseInstallations.b((FirebaseInstallations) target);
                break;
        }
    }
}
