/*
 * Walks the app from its launcher through each screen the previous one starts, building activities
 * by hand and saving a picture of each. launch and next both end in open: launch feeds it the
 * package's launch intent, and next feeds it the intent the current screen started. open sets the
 * activity up, lets the main looper run for a second, draws the window and writes a PNG numbered
 * by the shared shots counter.
 */
package app.dev.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.util.AppPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StandInServerRule;

/**
 * The start command: launches the manifest's launcher with the stand-in server up, goes on to each
 * screen that the one before opens (clicking as a person would where a screen waits for it), and
 * writes a PNG of each under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();
    /**
     * JUnit makes a new instance for each test, so numbering restarts at 1; the third picture of
     * run "first" is named first-3-<activity>.png.
     */
    private int shots;

    @Test
    public void firstRunGoesFromWelcomeThroughOnboardingAndPaywallsToHome() throws Exception {
        Activity screen = launch("first");
        screen.findViewById(R.id.txt_let_start).performClick();
        screen = next(screen, "first");
        // The loop clicks tvNext three times on the same activity, and only after that does next
        // look for a started screen.
        for (int page = 0; page < 3; page++) {
            screen.findViewById(R.id.tvNext).performClick();
        }
        screen = next(screen, "first");
        // Each paywall is left through img_cancel, and the second one is expected to lead to
        // MainActivity.
        screen.findViewById(R.id.img_cancel).performClick();
        screen = next(screen, "first");
        screen.findViewById(R.id.img_cancel).performClick();
        assertEquals(MainActivity.class, next(screen, "first").getClass());
    }

    @Test
    public void laterRunGoesFromSplashThroughPaywallToHome() throws Exception {
        AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        // The three stored keys are all set to false before launch, which is the state the
        // later-run path is expected from.
        preference.setKeyRate("KEY_CHECK_SPLASH_FIRST", false);
        preference.setKeyRate("key_first_open_onboard", false);
        preference.setKeyRate("PRE_SHOW_7_DAY_FREE_TRIAL", false);
        // The launcher screen is not clicked here; next waits for it to start the following screen
        // on its own.
        Activity screen = next(launch("later"), "later");
        screen.findViewById(R.id.img_cancel).performClick();
        assertEquals(MainActivity.class, next(screen, "later").getClass());
    }

    private Activity launch(String run) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no launcher entry, and open
        // then fails on getComponent.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), run);
    }

    /** Waits (up to 15 s; the splash timer runs in real time) for the screen to start the next. */
    private Activity next(Activity screen, String run) throws Exception {
        Intent intent = null;
        for (int i = 0; i < 150 && intent == null; i++) {
            // Each round advances the looper clock by 100 ms for posted delays and, if nothing has
            // started yet, sleeps 100 ms of wall time, so timers of either kind can fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // handed on only once.
            intent = shadowOf(screen).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull(screen.getClass().getSimpleName() + " opened nothing", intent);
        return open(intent, run);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent, String run) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's own size, for example 720 px wide at 360dp and density
        // 2.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Pictures go to a start folder under the build.dir system property, or under target when
        // that property is unset.
        File dir = new File(System.getProperty("build.dir", "target"), "start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, run + "-" + (++shots) + "-" + type.getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screen;
    }
}
