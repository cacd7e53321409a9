/*
 * Lays out the AI logo, project, saved-logo, share, mockup and notification screens under native
 * graphics at 360 by 640dp, and checks each with ShownControls.assertShown under a name. The three
 * shown overloads share one path: each reduces its argument to a view root, runs the main looper
 * for a second and then checks it. Activities after the first are built by hand from the intent
 * the previous one started. CropActivityTest.waitFor polls until lists and images have loaded, and
 * logo writes the picture files that the file-backed screens list.
 */
package app.dev.watermark.screen;

import static org.junit.Assert.assertEquals;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ShownControls;
import app.dev.watermark.notify.OpenNotificatoinActivity;
import app.dev.watermark.notify.TNotification;
import app.dev.watermark.screen.ai_logo.AILogoActivity;
import app.dev.watermark.screen.ai_logo.LogoGenerateActivity;
import app.dev.watermark.screen.ai_logo.preview_image.PreviewImageActivity;
import app.dev.watermark.screen.my_project.MyProjectActivity;
import app.dev.watermark.screen.save.SavedActivity;
import app.dev.watermark.screen.share.ShareActivity;
import app.dev.watermark.screen.share.mockup.FullscreenMockupActivity;
import app.dev.watermark.screen.share.suggested.Suggested;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServerRule;

/**
 * The AI logo, My projects, My logos, share, mockup and notification screens (and their dialogs,
 * sheet and the notification itself) show each control that their code wires, on a phone-sized
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContentScreensShownTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    private static void shown(String name, View root) throws Exception {
        // A second of looper time lets posted layout passes and image loads finish before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShownControls.assertShown(name, root);
    }

    private static void shown(String name, Activity activity) throws Exception {
        shown(name, activity.getWindow().getDecorView());
    }

    private static void shown(String name, Dialog dialog) throws Exception {
        shown(name, dialog.getWindow().getDecorView());
    }

    /**
     * Makes any missing parent folders, then writes a 400 px square PNG: a light yellow fill with
     * a green circle of radius 140 at the centre, which leaves 60 px of margin on each side (200
     * minus 140).
     */
    private static File logo(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 224, 130));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(46, 125, 50));
        new Canvas(bitmap).drawCircle(200, 200, 140, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aiLogoItsDialogsTheGenerateScreenThePreviewAndAFullscreenMockup() throws Exception {
        AILogoActivity screen = Robolectric.buildActivity(AILogoActivity.class).setup().get();
        RecyclerView templates = screen.getViewBinding().reTemplate;
        // Both lists fill after setup, so the check waits until reStyle and reTemplate each have
        // items.
        waitFor(() -> screen.getViewBinding().reStyle.getAdapter().getItemCount() > 0
                && templates.getAdapter().getItemCount() > 0);
        shown("content-ai-logo", screen);
        screen.getViewBinding().nestedScroll.fullScroll(View.FOCUS_DOWN);
        shown("content-ai-logo-scrolled", screen);
        // The screen is scrolled back to the top before the click so reStyle's item 1 is on
        // screen, because findViewHolderForAdapterPosition gives null for a position with no
        // laid-out holder.
        screen.getViewBinding().nestedScroll.scrollTo(0, 0);
        screen.getViewBinding().reStyle.findViewHolderForAdapterPosition(1).itemView.performClick();
        shown("content-ai-logo-style-picked", screen);

        templates.findViewHolderForAdapterPosition(0).itemView.performClick();
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, here the prompt
        // that the template click opened.
        Dialog prompt = ShadowDialog.getLatestDialog();
        waitFor(() -> ((ImageView) prompt.findViewById(R.id.imv)).getDrawable() != null);
        shown("content-ai-logo-prompt", prompt);
        // The dialog's generate button is clicked, and the screen beneath is checked afterwards.
        prompt.findViewById(R.id.generate).performClick();
        shown("content-ai-logo-prompt-used", screen);

        screen.getViewBinding().edPrompt.setText("coffee shop");
        screen.getViewBinding().generate.performClick();
        // Robolectric does not start activities itself, so the intent the screen recorded is used
        // to build LogoGenerateActivity.
        LogoGenerateActivity generate = Robolectric.buildActivity(LogoGenerateActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        shown("content-logo-generate", generate);
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still finds it.
        waitFor(() -> shadowOf(generate).peekNextStartedActivity() != null);
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class,
                shadowOf(generate).getNextStartedActivity()).setup().get();
        RecyclerView mockups = preview.findViewById(R.id.rvMockups);
        // The check waits for both the preview image and the mockup list's adapter.
        waitFor(() -> ((ImageView) preview.findViewById(R.id.imv)).getDrawable() != null
                && mockups.getAdapter() != null);
        shown("content-preview-image", preview);

        // Tapping the first mockup starts FullscreenMockupActivity, which is built from the
        // recorded intent.
        mockups.findViewHolderForAdapterPosition(0).itemView.performClick();
        shown("content-fullscreen-mockup", Robolectric.buildActivity(FullscreenMockupActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get());
    }

    @Test
    public void myProjectsEmptyAndWithADraft() throws Exception {
        MyProjectActivity empty = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        // With no saved projects, tvNoData becomes visible, which marks the list as loaded.
        waitFor(() -> empty.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        shown("content-my-projects-empty", empty);

        // A folder under projects that holds thumb.png is enough for one draft to be listed, as
        // the wait below expects.
        File draft = new File(RuntimeEnvironment.getApplication().getFilesDir(), "projects/1700000000000");
        logo(new File(draft, "thumb.png"));
        MyProjectActivity projects = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView list = projects.findViewById(R.id.reProjects);
        // Waits for a single item whose thumbnail has been drawn, not just bound.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imvThumb)).getDrawable() != null);
        shown("content-my-projects", projects);
        // "No data" and "Create" are for an empty list only
        assertEquals(View.GONE, projects.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, projects.findViewById(R.id.tvCreate).getVisibility());
    }

    @Test
    public void myLogosAndTheSheetOfALogo() throws Exception {
        // The saved-logo screen reads from a folder in shared Pictures; the checks below use
        // adapter position 1.
        logo(new File(Environment.getExternalStorageDirectory(), "Pictures/Logo Maker - Northwind Apps/SGN_01_01_2024_1.png"));
        SavedActivity saved = Robolectric.buildActivity(SavedActivity.class).setup().get();
        RecyclerView list = saved.findViewById(R.id.reCreated);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && ((ImageView) list
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imv)).getDrawable() != null);
        shown("content-my-logos", saved);

        // the remote flag that has a tap on a logo open the sheet rather than the share screen
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("key_show_bottom_sheet_dialog", true));
        try {
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imv).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            waitFor(() -> ((ImageView) sheet.findViewById(R.id.imvThumb)).getDrawable() != null);
            shown("content-my-logos-sheet", sheet);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        }
    }

    @Test
    public void shareAfterASaveItsDialogAndMockupTheNotificationAndItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TNotification.tNotification = null;
        File logo = logo(new File(app.getFilesDir(), "logo.png"));
        // The topic is set on the Suggested singleton before the share screen is built, and
        // reTopicTemplateSuggested is then waited on.
        Suggested.getInstance().setNameTopic("Business");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(app, ShareActivity.class).putExtra("EXTRA_SAVED", logo.getPath())).setup().get();
        RecyclerView mockups = share.findViewById(R.id.rvMockups);
        waitFor(() -> mockups.getAdapter() != null
                && ((RecyclerView) share.findViewById(R.id.reTopicTemplate)).getAdapter().getItemCount() > 0
                && ((RecyclerView) share.findViewById(R.id.reTopicTemplateSuggested)).getAdapter().getItemCount() > 0);
        shown("content-share", share);
        ((NestedScrollView) share.findViewById(R.id.llContent).getParent()).fullScroll(View.FOCUS_DOWN);
        shown("content-share-scrolled", share);

        // layout_remove_watermark opens a dialog, which is checked as the latest one shown and
        // then dismissed before moving on.
        share.findViewById(R.id.layout_remove_watermark).performClick();
        shown("content-share-remove-watermark", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();

        mockups.findViewHolderForAdapterPosition(0).itemView.performClick();
        shown("content-share-fullscreen-mockup", Robolectric.buildActivity(FullscreenMockupActivity.class,
                shadowOf(share).getNextStartedActivity()).setup().get());

        // the notification of the save, as the system lays it out in a 360dp wide panel
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The remote view needs a parent and a pass of measure and layout of its own, since it is
        // not in any window.
        FrameLayout panel = new FrameLayout(share);
        panel.addView(shadowOf(manager).getAllNotifications().get(0).contentView.apply(share, panel));
        // 360dp at xhdpi density 2.0 gives 720 px; the height is left unspecified, so the content
        // sets it.
        int width = Math.round(360 * share.getResources().getDisplayMetrics().density);
        panel.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());
        shown("content-notification", panel);

        // Clicking the notification's root starts OpenNotificatoinActivity through the
        // application, whose shadow holds the intent.
        panel.getChildAt(0).performClick();
        shown("content-open-notification", Robolectric.buildActivity(OpenNotificatoinActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get());
    }
}
