/*
 * Drives the AI logo flow end to end under Robolectric with native graphics. The templates
 * screen's AI entry starts AILogoActivity, and each non-empty prompt starts LogoGenerateActivity,
 * which in turn starts PreviewImageActivity once its work finishes. The server rule is applied to
 * each test, so two prompts can yield two previews that are told apart by one sampled pixel.
 * Results arrive from other threads, so the helpers poll by sleeping and idling the main looper.
 * preview must be given an AILogoActivity that has already been set up.
 */
package app.dev.watermark.screen.ai_logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import app.dev.watermark.R;
import app.dev.watermark.screen.freetrial.BillingModelAILogoActivity;
import app.dev.watermark.screen.template.TemplateLogosActivity;
import app.dev.watermark.screen.ai_logo.preview_image.PreviewImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AILogoActivityTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void twoPromptsGiveTwoPreviewsAnEmptyOneIsRefusedAndSavingNeedsAPurchase() throws Exception {
        // AILogoActivity is built from the exact intent that the layout_ai click started, so it
        // carries whatever extras the templates screen puts on it.
        TemplateLogosActivity templates = Robolectric.buildActivity(TemplateLogosActivity.class).setup().get();
        templates.findViewById(R.id.layout_ai).performClick();
        AILogoActivity screen = Robolectric.buildActivity(AILogoActivity.class,
                shadowOf(templates).getNextStartedActivity()).setup().get();
        screen.getViewBinding().edPrompt.setText("");
        screen.getViewBinding().generate.performClick();
        // An empty prompt must start no activity at all; getNextStartedActivity returns null when
        // nothing was started.
        assertNull(shadowOf(screen).getNextStartedActivity());

        PreviewImageActivity first = preview(screen, "coffee shop");
        // Only the pixel at (5, 5) is compared, so the two previews must differ at that very
        // point, not merely somewhere in the image.
        assertNotEquals(pixel(first), pixel(preview(screen, "mountain bike")));
        // saving is for buyers: anyone else is sent to the billing screen
        first.findViewById(R.id.tvSave).performClick();
        assertEquals(BillingModelAILogoActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    private static int pixel(PreviewImageActivity preview) {
        // Expects the preview image to hold a BitmapDrawable at least 6 by 6 pixels; a null
        // drawable makes getBitmap throw.
        return ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.imv)).getDrawable()).getBitmap().getPixel(5, 5);
    }

    private PreviewImageActivity preview(AILogoActivity screen, String prompt) throws Exception {
        screen.getViewBinding().edPrompt.setText(prompt);
        screen.getViewBinding().generate.performClick();
        ActivityController<LogoGenerateActivity> generate =
                Robolectric.buildActivity(LogoGenerateActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        Intent preview = null;
        // Polls up to 200 times at 25 ms each, roughly five seconds, until the generate screen
        // starts the preview; each round takes at most one started intent.
        for (int i = 0; i < 200 && preview == null; i++) {
            preview = waitOn(generate.get());
        }
        assertNotNull(preview);
        // Destroying the controller ends the generate screen's lifecycle before the preview is
        // built, so each call leaves no generate activity behind.
        generate.destroy();
        PreviewImageActivity previewScreen = Robolectric.buildActivity(PreviewImageActivity.class, preview).setup().get();
        ImageView imv = previewScreen.findViewById(R.id.imv);
        // The picture may load later, so the same five-second poll waits for a drawable; on
        // timeout the loop ends quietly and pixel then fails.
        for (int i = 0; i < 200 && imv.getDrawable() == null; i++) {
            waitOn(previewScreen);
        }
        return previewScreen;
    }

    private static Intent waitOn(Activity activity) throws InterruptedException {
        // The sleep gives background threads time to post to the main thread, and idle runs
        // everything queued; the next started intent, or null, is returned.
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
