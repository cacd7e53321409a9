/*
 * Covers the two ways out of the splash screen. On a first run the welcome layout shows, and Let's
 * start hides it and starts a timer whose ticks run only when the main looper is idled. The test
 * sleeps past the ticks, checks nothing has started yet, then idles until OnboardingActivity is
 * started. A user with the lifetime purchase flag is sent to MainActivity at once, and the splash
 * finishes.
 */
package app.dev.watermark.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.dev.watermark.R;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.splash.onboard.OnboardingActivity;
import app.dev.watermark.util.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsTheWelcomeAndLetsStartTicksOnTheMainLooperOnToOnboarding() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View welcome = splash.findViewById(R.id.layout_first_splash);
        assertEquals(View.VISIBLE, welcome.getVisibility());

        splash.findViewById(R.id.txt_let_start).performClick();
        assertEquals(View.GONE, welcome.getVisibility());
        Thread.sleep(4500); // past the timer's fourth one-second tick
        assertNull(shadowOf(splash).getNextStartedActivity()); // its ticks wait on the main looper
        Intent next = null;
        // Up to 50 rounds of idling with 100 ms sleeps, about five seconds in all. The pending
        // ticks only run when the looper is idled, so each round may advance the timer.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull(next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBuyerGoesStraightHome() {
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setKeyRate("PRE_BUY_LIFE_TIME", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
