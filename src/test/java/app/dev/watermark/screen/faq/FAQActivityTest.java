/*
 * Follows the help link from the purchase screen into the FAQ screen in one test. It checks that
 * 34 questions are listed and that tapping the first one flips its answer's visibility. It also
 * checks that the feedback row starts a send intent with fixed recipients and subject.
 */
package app.dev.watermark.screen.faq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {

    @Test
    public void helpFromThePurchaseScreenListsTheQuestionsAndDraftsTheHelpMail() {
        IAPActivity iap = Robolectric.buildActivity(IAPActivity.class).setup().get();
        iap.findViewById(R.id.txt_help).performClick();
        Intent help = shadowOf(iap).getNextStartedActivity();
        assertEquals(FAQActivity.class.getName(), help.getComponent().getClassName());

        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, help).setup().get();
        RecyclerView questions = faq.findViewById(R.id.reFAQ);
        assertEquals(34, questions.getAdapter().getItemCount());
        // A measure spec of 0 means UNSPECIFIED with size 0. The layout of 1080x1920 that follows
        // is what makes the RecyclerView create child views; without a layout getChildAt(0) would
        // be null.
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        View first = questions.getChildAt(0);
        View answer = first.findViewById(R.id.tvContent);
        // The starting visibility is not assumed. The assertion only requires that a click swaps
        // GONE and VISIBLE in either direction.
        int before = answer.getVisibility();
        first.performClick();
        assertEquals(before == View.GONE ? View.VISIBLE : View.GONE, answer.getVisibility());

        faq.findViewById(R.id.layout_feedback).performClick();
        Intent mail = shadowOf(faq).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The intent is pinned to one package rather than left open to any app that handles
        // ACTION_SEND.
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(Constant.MAIL_LIST, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(faq.getString(R.string.ask_for_help_faq), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
