/*
 * Shows a saved logo and the ways to use it: sharing the file to one app or through the chooser,
 * previews of the logo on mockup images, suggested templates and a premium offer. onCreate picks
 * the file path, then starts the mockup rendering on a background thread and two template
 * downloads. The mockup bitmaps collect in mockupBitmaps until the UI thread attaches their
 * adapter. Picking a template records its topic for later suggestions, downloads its project and
 * opens the editor for a result.
 */
package app.dev.watermark.screen.share;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.databinding.ActivityShareBinding;
import app.dev.watermark.databinding.DialogRemoveWatermarkBinding;
import app.dev.watermark.databinding.LayoutShareAppBinding;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.api.template.TemplateAPI;
import app.dev.watermark.notify.TNotification;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.share.mockup.FullscreenMockupActivity;
import app.dev.watermark.screen.share.mockup.MockupAdapter;
import app.dev.watermark.screen.share.mockup.MockupItem;
import app.dev.watermark.screen.share.suggested.Suggested;
import app.dev.watermark.screen.share.suggested.TemplateAdapterSuggested;
import app.dev.watermark.screen.share.suggested.TopicTemplateAdapterSuggested;
import app.dev.watermark.screen.template.TemplateLogosActivity;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.util.AppPreference;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shown after a save (and from My logos and the notification): the saved logo, the share row,
 * the logo on mockups, templates like the one used, and the remove-watermark offer.
 */
public class ShareActivity extends BaseActivity {
    ActivityShareBinding binding;
    /**
     * Path of the shown file; every share and the offer dialog decode or send this same file.
     */
    String pathSaved;
    /**
     * Filled on the background thread before the adapter is attached on the UI thread; the adapter
     * gets this same list.
     */
    final List<Bitmap> mockupBitmaps = new ArrayList<>();
    /**
     * Created in setupTemplates and reused by openTemplate for every template download.
     */
    TemplateAPI templateAPI;
    TopicTemplateAdapterSuggested topicAdapter;
    TemplateAdapterSuggested templateAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppPreference pref = AppPreference.getInstance(this);
        // Back from the notification screen brings no path: the one kept for it is shown again.
        if (getIntent().hasExtra("KEY_PATH_LOGO_FROM_NOTIFI")) {
            // Uses the path stored by the last normal opening of this screen.
            pathSaved = pref.getKeyMyString("KEY_SAVED_PATH_LOGO_NOTIFI", "");
        } else {
            pathSaved = getIntent().getStringExtra("EXTRA_SAVED");
            // Kept so a later return from the notification can show the same file.
            pref.setKeyMyString("KEY_SAVED_PATH_LOGO_NOTIFI", pathSaved);
            // A logo just saved in the editor (not one opened from My logos) is announced, and
            // leaving this screen then closes the editor too (its request 845 gets RESULT_OK).
            if (!getIntent().hasExtra("EXTRA_SAVED_ACTIVITY")) {
                TNotification.instance(getApplicationContext()).showNotify();
                setResult(RESULT_OK);
            }
        }
        binding.tvPath.setText(pathSaved);
        // decodeFile gives null for an unreadable file; the preview is then empty and no mockups
        // are made.
        Bitmap logo = BitmapFactory.decodeFile(pathSaved);
        binding.imvPreview.setImageBitmap(logo);
        if (logo != null) {
            // The mockup work gets a new thread with the decoded logo, which keeps the drawing off
            // the UI thread.
            new Thread(new ShareArgRunnable(4, this, logo)).start();
        }
        binding.btnBack.setOnClickListener(new ShareClickListener(this, 1));
        // Hidden for buyers. It is checked only here, so a purchase made while this screen is open
        // shows only once the screen is created again.
        binding.layoutRemoveWatermark.setVisibility(CheckBuyIAP.getInstance().checkBuyPurchased(this) ? View.GONE : View.VISIBLE);
        binding.layoutRemoveWatermark.setOnClickListener(v -> showDialogRemoveWatermark());
        LayoutShareAppBinding share = binding.socialShare;
        share.lnSaveShareFacebook.setOnClickListener(v -> sharePicture("com.facebook.katana"));
        share.lnSaveShareInstagram.setOnClickListener(v -> sharePicture("com.instagram.android"));
        share.lnSaveShareMessenger.setOnClickListener(v -> sharePicture("com.facebook.orca"));
        share.lnSaveShareTwitter.setOnClickListener(v -> sharePicture("com.twitter.android"));
        share.lnSaveShareWechat.setOnClickListener(v -> sharePicture("com.tencent.mm"));
        share.lnSaveShareWhatsapp.setOnClickListener(v -> sharePicture("com.whatsapp"));
        share.lnSaveShareEmail.setOnClickListener(v -> sharePicture("com.google.android.gm"));
        // null means no target app, so the system chooser is shown.
        share.lnSaveShareMore.setOnClickListener(v -> sharePicture(null));
        setupTemplates();
    }

    /**
     * Shares the saved file to the first installed app whose package starts with appPackage, or
     * through the chooser when appPackage is null.
     */
    private void sharePicture(String appPackage) {
        // The authority must match the FileProvider declared for this app (package name plus
        // ".provider"), or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(pathSaved));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        if (appPackage == null) {
            startActivity(Intent.createChooser(intent, null));
            return;
        }
        // The prefix match picks the first resolving activity: for example, "com.example" would
        // also match a package named "com.example.lite".
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.startsWith(appPackage)) {
                intent.setPackage(info.activityInfo.packageName);
                startActivity(intent);
                return;
            }
        }
        // Reached when no installed activity matched the prefix.
        Toast.makeText(this, "You need to install that app to share.", Toast.LENGTH_SHORT).show();
    }

    private void showDialogRemoveWatermark() {
        Dialog dialog = new Dialog(this);
        DialogRemoveWatermarkBinding dialogBinding = DialogRemoveWatermarkBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Decodes the file again for the dialog rather than reusing the preview bitmap.
        dialogBinding.imgLogo.setImageBitmap(BitmapFactory.decodeFile(pathSaved));
        dialogBinding.layoutGetPremium.setOnClickListener(new ShareDialogClickListener(this, dialog, 0));
        dialogBinding.imgClose.setOnClickListener(new ShareDialogClickListener(this, dialog, 1));
        dialog.show();
    }

    public static void onRemoveWatermarkGetClick(ShareActivity activity, Dialog dialog, View view) {
        // Dismissed first so the dialog is not still showing when the user returns from the
        // purchase screen.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, IAPActivity.class));
    }

    public static void onRemoveWatermarkCloseClick(ShareActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Both back controls reuse the activity's normal back handling.
     */
    public static void onBackButtonClick(ShareActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onInviteBackClick(ShareActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Runs off the UI thread: draws the logo onto every mockup of mockup_preview.json, then has
     * the list set up on the UI thread.
     */
    public static void applyMockups(ShareActivity activity, Bitmap logo) {
        // A missing or unreadable mockup_preview.json yields an empty list, so no mockups are
        // drawn but the list is still set up.
        for (MockupItem item : activity.loadMockupJson()) {
            // Each item names its image under the images folder of the assets.
            Bitmap mockup = activity.createMockup(activity.loadBitmapFromAssets("images/" + item.image), logo, item);
            // A null result means the mockup asset could not be loaded, and that item is skipped.
            if (mockup != null) {
                activity.mockupBitmaps.add(mockup);
            }
        }
        activity.runOnUiThread(new ShareRunnable(0, activity));
    }

    public static void setupMockupAdapter(ShareActivity activity) {
        // A horizontal row whose adapter opens a tapped mockup full screen.
        activity.binding.rvMockups.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.rvMockups.setAdapter(new MockupAdapter(activity.mockupBitmaps, activity::openFullscreenMockup));
    }

    private void openFullscreenMockup(Bitmap mockup) {
        // The bitmap goes through a static field, not the Intent, so it must be set before the
        // screen starts.
        FullscreenMockupActivity.bitmapHolder = mockup;
        startActivity(new Intent(this, FullscreenMockupActivity.class));
    }

    // Maps the logo's corners onto the mockup's four points; the mockup comes back as it was when
    // either bitmap is missing.
    private Bitmap createMockup(Bitmap mockup, Bitmap logo, MockupItem item) {
        if (mockup == null || logo == null) {
            return mockup;
        }
        // A mutable ARGB_8888 copy is needed because Canvas draws only into a mutable bitmap; the
        // asset bitmap itself is left untouched.
        Bitmap result = mockup.copy(Bitmap.Config.ARGB_8888, true);
        float w = logo.getWidth();
        float h = logo.getHeight();
        // Logo corners in the order top-left, top-right, bottom-right, bottom-left, and the mockup
        // points x1 to x4 must follow the same order. A 200 by 100 logo gives {0,0, 200,0,
        // 200,100, 0,100}.
        float[] src = {0, 0, w, 0, w, h, 0, h};
        float[] dst = {item.x1, item.y1, item.x2, item.y2, item.x3, item.y3, item.x4, item.y4};
        Matrix matrix = new Matrix();
        // With four point pairs the matrix is a perspective transform, so the logo corner (200,0)
        // lands on (x2,y2) and the logo can follow a tilted surface.
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        new Canvas(result).drawBitmap(logo, matrix, null);
        return result;
    }

    private Bitmap loadBitmapFromAssets(String path) {
        // try-with-resources closes the stream; any failure, such as a missing asset, gives null.
        try (InputStream is = getAssets().open(path)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            return null;
        }
    }

    private List<MockupItem> loadMockupJson() {
        try {
            InputStream is = getAssets().open("mockup_preview.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // The JSON must be an array of MockupItem objects; any read or parse failure falls to
            // the empty list below.
            MockupItem[] items = new Gson().fromJson(new String(buffer), MockupItem[].class);
            List<MockupItem> list = new ArrayList<>();
            for (MockupItem item : items) {
                list.add(item);
            }
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Templates of the topic last opened in the editor (Suggested): the topic row and the grid.
     */
    private void setupTemplates() {
        topicAdapter = new TopicTemplateAdapterSuggested();
        // Topic row listener: templates open through openTemplate, and See all opens that topic's
        // list with action 7.
        topicAdapter.setOnTopicTemplateListener(new TopicTemplateAdapterSuggested.OnTopicTemplateListener() {
            @Override
            public void onTemplateClick(TemplateModel templateModel) {
                openTemplate(templateModel);
            }

            @Override
            public void onSeeAll(TemplateTopic templateTopic) {
                Intent intent = new Intent(ShareActivity.this, TemplateLogosActivity.class);
                intent.putExtra("what_action_from_intent", 7);
                intent.putExtra("name_topic_template", templateTopic);
                startActivity(intent);
            }

            @Override
            public void onLoadedComplete() {
                // Runs when the topic adapter reports that it has finished loading.
                runOnUiThread(new ShareRunnable(1, ShareActivity.this));
            }
        }, "TYPE_SUGGESTED");
        binding.reTopicTemplateSuggested.setLayoutManager(new LinearLayoutManager(this));
        binding.reTopicTemplateSuggested.setAdapter(topicAdapter);
        templateAdapter = new TemplateAdapterSuggested();
        // The horizontal grid opens templates the same way; the position is not used.
        templateAdapter.setOnTemplateListener((templateModel, position) -> openTemplate(templateModel));
        binding.reTopicTemplate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.reTopicTemplate.setAdapter(templateAdapter);
        binding.progressBar.setVisibility(View.VISIBLE);
        templateAPI = new TemplateAPI();
        // Two separate downloads of the template list, each feeding its own callback, so their
        // answers can arrive in either order.
        templateAPI.getTemplate(new ShareSuggestedTopicCallback(this));
        templateAPI.getTemplate(new ShareMoreTemplatesCallback(this));
    }

    public static void showTemplateList(ShareActivity activity) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // The may-like header shows only when the topic row has items.
        activity.binding.txtMayLike.setVisibility(activity.topicAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    final void showSuggestedTopic(TemplateResponse response) {
        // Passes every topic to the topic row together with the topic name held by Suggested.
        topicAdapter.setData(this, response.topic, "", Suggested.getInstance().getNameTopic());
    }

    // The grid lists the templates of the first topic whose name matches the suggested one either
    // way round, as the topic row matches it.
    final void showMoreTemplates(TemplateResponse response) {
        // For example, a suggested "Food" matches a topic "Fast Food" since "fast food" contains
        // "food", and a suggested "Fast Food" also matches a topic "Food".
        String topic = Suggested.getInstance().getNameTopic().toLowerCase(Locale.ROOT);
        // A response with no topics hides the more-like header, just as no match does.
        if (response.topic != null) {
            for (TemplateTopic templateTopic : response.topic) {
                String name = templateTopic.name.toLowerCase(Locale.ROOT);
                if (name.contains(topic) || topic.contains(name)) {
                    templateAdapter.setData(templateTopic.data);
                    binding.txtMoreLike.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        binding.txtMoreLike.setVisibility(View.GONE);
    }

    /**
     * A premium template goes to the purchase screen for users who have not bought; otherwise its
     * project is downloaded and opened in the editor.
     */
    final void openTemplate(TemplateModel templateModel) {
        if (templateModel.iap && !CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            startActivity(new Intent(this, IAPActivity.class));
            return;
        }
        // Recorded before the download, so later suggestions use this template's topic even when
        // the download fails.
        Suggested.getInstance().setNameTopic(templateModel.topic);
        templateAPI.getJsonTemplate(templateModel.topic + "/" + templateModel.template_name, new DataCallback<String>() {
            @Override
            public void onFail(String message) {
                // The failure is handed to the main thread along with a fresh project task
                // listener.
                runOnUiThread(new ShareArgRunnable(1, new ShareProjectTaskListener(ShareActivity.this), message));
            }

            @Override
            public void onSuccess(String json) {
                // The conversion is started from the main thread.
                runOnUiThread(() -> ProjectTask.convertAndReadProjectOnline(ShareActivity.this, json, new ShareProjectTaskListener(ShareActivity.this)));
            }
        });
    }

    // Action 3 opens the project JSON given as path_project.
    final void openEdit(String projectJson) {
        Intent intent = new Intent(this, CreateActivity.class);
        intent.putExtra("what_action_from_intent", 3);
        intent.putExtra("path_project", projectJson);
        startActivityForResult(intent, 845);
    }
}
