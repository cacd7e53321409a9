package app.dev.watermark.screen.crossads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.dev.watermark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrossNewActivityTest {

    @Test
    public void showsThePromotedAppsTheAdChoicePageAndGoesBack() {
        CrossNewActivity cross = Robolectric.buildActivity(CrossNewActivity.class).setup().get();
        assertTrue(cross.recyclerViewCross.getAdapter() instanceof CrossAdapter);
        cross.txtAdchoice.performClick();
        Intent page = shadowOf(cross).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://ads-info.example/inhouse-ads.html", page.getDataString());
        shadowOf(cross.getMainLooper()).idle();
        cross.findViewById(R.id.img_back).performClick();
        assertTrue(cross.isFinishing());
    }
}
