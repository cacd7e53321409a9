/*
 * Screen opened from the app's notification that shows the most recently saved logo and lets the
 * user share it or move to other screens. onCreate loads the logo path from AppPreference and
 * draws it with Glide. It routes every click through dispatchClick to handleViewClick, which turns
 * the path into a shareable Uri and acts on the clicked view's id. Share buttons target one app by
 * package prefix in sharePictureApplication, or use a plain send intent for "more". Back and
 * cancel lead to ShareActivity, and a launch marked as coming from the notification clears all
 * posted notifications.
 */
package app.dev.watermark.notify;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.o4_2;
import androidx.core.content.FileProvider;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.save.SavedActivity;
import app.dev.watermark.screen.share.ShareActivity;
import app.dev.watermark.util.AppPreference;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Iterator;


public class OpenNotificatoinActivity extends AppCompatActivity {
    ImageView imgLogo;
    /**
     * Read once in onCreate; handleViewClick ignores every click while it is null or empty.
     */
    private String pathLogo;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Opens ShareActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing ShareActivity in the task
     * is brought forward and the activities above it are closed. The launch carries the
     * notification marker extra, and this screen then finishes.
     */
    private void checkBackPress() {
        Intent share = new Intent(this, ShareActivity.class);
        share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        share.putExtra("KEY_PATH_LOGO_FROM_NOTIFI", "VALUE_PATH_LOGO_FROM_NOTIFI");
        startActivity(share);
        finish();
    }

    /**
     * Static entry used by the click lambda in setOnclickView; it only forwards to
     * handleViewClick.
     */
    public static void dispatchClick(OpenNotificatoinActivity openNotificatoinActivity, View v) {
        openNotificatoinActivity.handleViewClick(v);
    }

    public void onViewClicked(View view) {
        handleViewClick(view);
    }

    private void handleViewClick(View view) {
        String str = this.pathLogo;
        // With no saved path nothing happens for any view, including cancel and the create and
        // saved buttons; only the back key still leaves.
        if (str != null && !str.isEmpty()) {
            File fileLogo = new File(str);
            Uri uriLogo;
            if (Build.VERSION.SDK_INT >= 24) {
                uriLogo = FileProvider
                        .getUriForFile(this, "com.dev.logomaker.logocreator.designer.provider", fileLogo);
            } else {
                uriLogo = Uri.fromFile(fileLogo.getAbsoluteFile());
            }

            // The Uri is built before this switch, so it exists for every branch even though only
            // the share cases use it.
            switch (view.getId()) {
                case R.id.img_cancel:
                    checkBackPress();
                    break;
                // Create and saved each log an analytics event, open their screen with CLEAR_TOP
                // and close this one.
                case R.id.layout_cteate_watermark:
                    mFirebaseAnalytics.logEvent("scr_main_click_create_logo", new Bundle());
                    Intent create = new Intent(this, CreateActivity.class);
                    create.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(create);
                    finish();
                    break;
                case R.id.layout_saved:
                    mFirebaseAnalytics.logEvent("scr_main_click_saved", new Bundle());
                    Intent saved = new Intent(this, SavedActivity.class);
                    saved.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(saved);
                    finish();
                    break;
                case R.id.ln_save_share_facebook:
                    o4_2.logEvent(this.mFirebaseAnalytics, "scr_notifie_click_facebook");
                    sharePictureApplication(this, "com.facebook.katana", uriLogo);
                    break;
                case R.id.ln_save_share_google:
                    o4_2.logEvent(this.mFirebaseAnalytics, "scr_notifi_click_google");
                    shareApp("com.google.android.apps.plus", uriLogo);
                    break;
                case R.id.ln_save_share_instagram:
                    o4_2.logEvent(this.mFirebaseAnalytics, "scr_notifi_click_instagram");
                    shareApp("com.instagram.android", uriLogo);
                    break;
                case R.id.ln_save_share_messenger:
                    o4_2.logEvent(this.mFirebaseAnalytics, "scr_notifi_click_messenger");
                    shareApp("com.facebook.orca", uriLogo);
                    break;
                // "More" pins no package, so the system decides which app handles the send.
                case R.id.ln_save_share_more:
                    o4_2.logEvent(this.mFirebaseAnalytics, "scr_notifi_click_more");
                    shareImageUri(uriLogo);
                    break;
                case R.id.ln_save_share_twitter:
                    o4_2.logEvent(this.mFirebaseAnalytics, "scr_notifi_click_twitter");
                    shareApp("com.twitter.android", uriLogo);
                    break;
                case R.id.ln_save_share_wechat:
                    o4_2.logEvent(this.mFirebaseAnalytics, "scr_notifi_click_wechat");
                    shareApp("com.tencent.mm", uriLogo);
                    break;
                case R.id.ln_save_share_whatsapp:
                    o4_2.logEvent(this.mFirebaseAnalytics, "scr_notifi_click_whatsapp");
                    shareApp("com.whatsapp", uriLogo);
                    break;
            }
        }
    }

    /**
     * Every listed view, the logo image included, shares one listener. The logo has no case in
     * handleViewClick, so its clicks do nothing.
     */
    private void setOnclickView() {
        ImageView image = (ImageView) findViewById(R.id.img_logo);
        ImageView imgCancel = (ImageView) findViewById(R.id.img_cancel);
        View viewTwiter = findViewById(R.id.ln_save_share_twitter);
        View viewWechat = findViewById(R.id.ln_save_share_wechat);
        View viewInstagram = findViewById(R.id.ln_save_share_instagram);
        View viewMessenger = findViewById(R.id.ln_save_share_messenger);
        View viewFacebook = findViewById(R.id.ln_save_share_facebook);
        View viewWhatsapp = findViewById(R.id.ln_save_share_whatsapp);
        View viewGoogle = findViewById(R.id.ln_save_share_google);
        View viewMore = findViewById(R.id.ln_save_share_more);
        View linearLayout = findViewById(R.id.layout_cteate_watermark);
        View linearLayout2 = findViewById(R.id.layout_saved);
        View.OnClickListener viewClickRouter = v -> dispatchClick(this, v);
        image.setOnClickListener(viewClickRouter);
        imgCancel.setOnClickListener(viewClickRouter);
        viewTwiter.setOnClickListener(viewClickRouter);
        viewWechat.setOnClickListener(viewClickRouter);
        viewInstagram.setOnClickListener(viewClickRouter);
        viewMessenger.setOnClickListener(viewClickRouter);
        viewFacebook.setOnClickListener(viewClickRouter);
        viewWhatsapp.setOnClickListener(viewClickRouter);
        viewGoogle.setOnClickListener(viewClickRouter);
        viewMore.setOnClickListener(viewClickRouter);
        linearLayout.setOnClickListener(viewClickRouter);
        linearLayout2.setOnClickListener(viewClickRouter);
    }

    private void shareApp(String shareAppPackage, Uri imageUri) {
        sharePictureApplication(this, shareAppPackage, imageUri);
    }

    /**
     * Sends the image without a target package; FLAG_GRANT_READ_URI_PERMISSION lets the receiving
     * app read the content Uri built on API 24 and later.
     */
    private void shareImageUri(Uri imageUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/jpg");
        startActivity(shareIntent);
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen; it takes the same ShareActivity route as
        // cancel.
        checkBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_notifi);
        this.imgLogo = findViewById(R.id.img_logo);
        setOnclickView();
        // Analytics is ready before any click is handled, because clicks arrive only after
        // onCreate returns.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.mFirebaseAnalytics.logEvent("scr_notifi_open", new Bundle());
        this.pathLogo = AppPreference.getInstance(this).getKeyMyString("KEY_SAVED_PATH_LOGO_NOTIFI", "");
        // Glide loads the image straight from this path string, and handleViewClick shares the
        // same path.
        Glide.with(this).load(OpenNotificatoinActivity.this.pathLogo).into(OpenNotificatoinActivity.this.imgLogo);
        // onCreate passes the launch intent through onNewIntent itself, because Android calls
        // onNewIntent only for later intents delivered to an existing instance.
        if (getIntent() != null) {
            onNewIntent(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            String from = intent.getStringExtra("from");
            // Only a launch carrying from=fromNotify, as set by TNotification's PendingIntent,
            // clears the posted notifications.
            if (from != null && from.equals("fromNotify")) {
                TNotification.instance(this).clearAll();
            }
        }
    }

    /**
     * Builds an image/jpg send intent, asks the PackageManager which activities can take it, and
     * pins the first one whose lowercased package name starts with shareAppPackage. For example,
     * the prefix "com.whatsapp" matches "com.whatsapp" and any other package name beginning with
     * it. If no activity matches, a Toast is shown and nothing is started.
     */
    public void sharePictureApplication(Context context, String shareAppPackage, Uri imageUri) {
        boolean installed;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/jpg");
        Iterator it = context.getPackageManager().queryIntentActivities(shareIntent, 0).iterator();
        while (true) {
            if (it.hasNext()) {
                ResolveInfo info = (ResolveInfo) it.next();
                if (info.activityInfo.packageName.toLowerCase().startsWith(shareAppPackage)) {
                    installed = true;
                    shareIntent.setPackage(info.activityInfo.packageName);
                    break;
                }
            } else {
                installed = false;
                break;
            }
        }
        if (installed) {
            context.startActivity(shareIntent);
        } else {
            Toast.makeText(context, "You need to install that app to share.", Toast.LENGTH_SHORT).show();
        }
    }
}
