/*
 * Checks the rating dialog. Picking excellent and then the feedback button must open this
 * package's store page with ACTION_VIEW. Picking bad must start an ACTION_SEND mail whose subject
 * is the report_error string.
 */
package app.dev.watermark.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.dev.watermark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilRateTest {

    @Test
    public void anExcellentRatingOpensTheStorePageAndABadOneTheFeedbackMail() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(Intent.ACTION_VIEW, rate(activity, R.id.layout_excellent).getAction());
        // This getNextStartedActivity removes the store intent from the queue, so the second rate
        // call's peek finds the mail intent.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        Intent mail = rate(activity, R.id.layout_bad);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(activity.getString(R.string.report_error), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * Shows a new dialog, taps the given rating, then taps the feedback button. It peeks at the
     * started intent without removing it, so the caller can still take it from the queue.
     */
    private static Intent rate(Activity activity, int rating) {
        UtilRate.showDialogRate(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(rating).performClick();
        dialog.findViewById(R.id.layout_feedback).performClick();
        return shadowOf(activity).peekNextStartedActivity();
    }
}
