/*
 * Leaving ThreeSeventActivity with back, when its interstitial fails to load under Robolectric,
 * must still reach MainActivity and finish the trial screen.
 */
package app.dev.watermark.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dev.watermark.screen.freetrial.threeserventtrial.ThreeSeventActivity;
import app.dev.watermark.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingTest {

    @Test
    public void whenTheInterstitialFailsToLoadTheTrialScreenGoesOnHome() {
        ThreeSeventActivity trial = Robolectric.buildActivity(ThreeSeventActivity.class).setup().get();
        trial.onBackPressed();
        // Nothing starts during onBackPressed itself; the move to MainActivity happens only once
        // queued main-looper work runs.
        assertNull(shadowOf(trial).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(trial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(trial.isFinishing());
    }
}
