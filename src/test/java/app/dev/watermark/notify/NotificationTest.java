/*
 * Follows the notification posted when ShareActivity opens with a saved path. Clicking its remote
 * view starts OpenNotificatoinActivity, after which no notification remains, and that screen's
 * buttons start a share, CreateActivity, SavedActivity and ShareActivity again. A second test
 * opens that screen with no extras and expects its share and saved buttons to start nothing. The
 * static TNotification.tNotification is cleared first in the first test.
 */
package app.dev.watermark.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.save.SavedActivity;
import app.dev.watermark.screen.share.ShareActivity;
import app.dev.watermark.service.TTTService;

import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {


    @Test
    public void theNotificationOfASaveOpensTheNotificationScreenWhoseControlsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TNotification.tNotification = null;
        File logo = new File(app.getFilesDir(), "logo.png");
        FileOutputStream out = new FileOutputStream(logo);
        // A real 10 by 10 PNG is written, so the path names a decodable image.
        Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Robolectric.buildActivity(ShareActivity.class,
                new Intent(app, ShareActivity.class).putExtra("EXTRA_SAVED", logo.getPath())).setup();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected from setting up ShareActivity.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // apply inflates the RemoteViews into real views, and clicking the inflated root is
        // expected to start the next screen, which is recorded on the application's shadow.
        shadowOf(manager).getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app)).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenNotificatoinActivity.class.getName(), open.getComponent().getClassName());

        OpenNotificatoinActivity screen = Robolectric.buildActivity(OpenNotificatoinActivity.class, open).setup().get();
        // Once the screen is open, the manager holds no notifications.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        screen.findViewById(R.id.ln_save_share_more).performClick();
        // ln_save_share_more starts an ACTION_SEND intent whose EXTRA_STREAM points at the saved
        // file.
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("logo.png"));
        screen.findViewById(R.id.layout_cteate_watermark).performClick();
        assertEquals(CreateActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.layout_saved).performClick();
        assertEquals(SavedActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.img_cancel).performClick();
        // img_cancel starts ShareActivity again, and that intent is replayed to build the share
        // screen.
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), back.getComponent().getClassName());

        // back on the share screen, the logo kept for the notification is shown again
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, back).setup().get();
        assertEquals(logo.getPath(), ((android.widget.TextView) share.findViewById(R.id.tvPath)).getText().toString());

        // An empty RemoteMessage is handed to TTTService; the test only needs the call to return
        // without an exception.
        Robolectric.setupService(TTTService.class).onMessageReceived(new RemoteMessage());
    }

    @Test
    public void withNoSavedLogoTheNotificationScreensButtonsDoNothing() {
        OpenNotificatoinActivity screen = Robolectric.buildActivity(OpenNotificatoinActivity.class).setup().get();
        screen.findViewById(R.id.ln_save_share_more).performClick();
        screen.findViewById(R.id.layout_saved).performClick();
        // A null result here means that neither click started any activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
