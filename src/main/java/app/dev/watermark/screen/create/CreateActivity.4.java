package app.dev.watermark.screen.create;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.local.logo.DAOLogo;
import app.dev.watermark.data.model.GalleryItem;
import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.screen.background.BackgroundFragment;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.layer.LayerItem;
import app.dev.watermark.screen.draw.DrawFragment;
import app.dev.watermark.screen.share.SingerTonResolution;
import app.dev.watermark.screen.share.mockup.FullscreenMockupActivity;
import app.dev.watermark.screen.share.mockup.MockupAdapterSmall;
import app.dev.watermark.screen.share.mockup.MockupItem;
import app.dev.watermark.screen.sticker.StickerFragment;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Editing screen: holds the layer container and the option, sticker, background and draw
 * fragments, and runs the save, export, mockup and ad flows.
 */
public class CreateActivity extends BaseActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    StickerFragment stickerFragment;
    OptionFragment optionFragment;

    RelativeLayout llContainer;
    WSPipView wsPipView;
    private BackgroundFragment backgroundFragment;
    private DrawFragment newDrawFragment;
    private String pathSaved = "";
    private int resolution = 0;
    private String pathProject;
    private int action = 1;

    View loadUndo, loadRedo;
    View btnUndo, btnRedo;
    View maskUndo, maskRedo;
    String formatSave = "png";
    ProgressDialog progressDialog;
    ProgressBar progressBar;

    List<LayerItem> layerItemList;
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;

    private Disposable disposableReward;

    private TextWatcher widthTextWatcher, heightTextWatcher;

    private boolean checkEarnedReward = false;
    private boolean checkInterstitialGoogleLoaded;
    private boolean candrawBg = true;
    private StickerView.StickerViewEditModeListener stickerListener;
    private TextTouchCanvas.TextListener textListener;

    /**
     * Shows the rewarded ad once it is loaded; gives up after more than 8 ticks.
     */
    private void showRewardAfterLoad(final ProgressDialog progressDialog, Long refreshCount) {
        // refreshCount comes from the caller's ticker. Ticks up to and including 8 keep polling,
        // and a tick with no loaded ad does nothing. From the ninth tick on, the wait ends with an
        // error toast.
        if (refreshCount <= 8) {
            // Read the field once into a local so the null check and show() act on the same ad
            // instance.
            final RewardedAd rewardedAd = mRewardedAd;
            if (rewardedAd != null) {
                progressDialog.dismiss();
                // Disposing the ticker here stops later ticks, so the ad is shown at most once per
                // request.
                disposableReward.dispose();
                rewardedAd.show(CreateActivity.this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // Set only when the user earns the reward. Closing the ad early leaves the
                        // flag false.
                        checkEarnedReward = true;
                    }
                });
            }
        } else {
            progressDialog.dismiss();
            Toast.makeText(CreateActivity.this, getString(R.string.load_error_reward), Toast.LENGTH_SHORT).show();
            disposableReward.dispose();
        }
    }

    private void loadAdsInterstitial() {
        // The completion listener is empty, and the load below is issued right away without
        // waiting for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        String unitId = getString(R.string.admob_full_screen_click_save);
        InterstitialAd.load(this,
                unitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // This flag and mInterstitialAd are set together here. Both are reset
                        // together on dismissal and on load failure.
                        checkInterstitialGoogleLoaded = true;
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Stores the dismissal time in epoch milliseconds under
                                // "lastAdFullDisplayTime".
                                AppPreference.getInstance(CreateActivity.this)
                                        .setKeyMyLong("lastAdFullDisplayTime",
                                                System.currentTimeMillis());
                                // An interstitial instance is shown once, so the reference is
                                // dropped and a new load is needed before the next show.
                                mInterstitialAd = null;
                                checkInterstitialGoogleLoaded = false;
                                AppPreference.getInstance(CreateActivity.this)
                                        .setKeyShowAds("KEY_SHOW_INTERSTITIAL_AD", 0);
                                // In this path the share screen opens only after the ad is
                                // dismissed.
                                goToShare();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Only the ad reference is cleared here. The loaded flag is left
                                // as it is, and goToShare() is not called.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdImpression() {

                            }

                            @Override
                            public void onAdClicked() {

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        checkInterstitialGoogleLoaded = false;
                        mInterstitialAd = null;
                    }
                });
    }

    private void loadProjectToEdit() {
        // The flag passed to readProject is true only when action is 2.
        boolean isNewProject = action == 2;
        // Requires the launching Intent to carry extras with "path_project". getExtras() must not
        // be null here.
        pathProject = getIntent().getExtras().getString("path_project");
        // The progress bar is shown on start and hidden on both the end and the fail path.
        ProjectTask.readProject(this, pathProject, wsPipView, llContainer, new ProjectTask.OnProjectTaskListener() {
            @Override
            public void onStartTask() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEndTask(Object data) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailTask(String message) {
                progressBar.setVisibility(View.GONE);
            }
        }, stickerListener, textListener, isNewProject);
    }

    private void saveBitmap() {
        try {
            // resolution is whatever the size dialog last assigned.
            Bitmap bitmap = AppUtils.resizeImage(getResultBitmap(), resolution);
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();

            File dir = new File(filePath + "/Pictures/Logo Maker - Northwind Apps/");
            if (!dir.exists()) {
                dir = new File(filePath + "/Pictures/Logo Maker - Northwind Apps/");
                // Tạo các thư mục
                if (!dir.exists()) {
                    // mkdir() creates only the last path segment, so the parent folders must
                    // already exist for this to succeed.
                    dir.mkdir();
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The name has the form SGN_<MM_dd_yyyy>_<epoch millis>.<formatSave>. The millisecond
            // suffix keeps saves made on the same day apart.
            String dateFormat_FileName = "SGN_" + new SimpleDateFormat("MM_dd_yyyy").format(new Date(currentTimeMillis))
                    + "_" + currentTimeMillis + "." + formatSave;
            File file = new File(dir, dateFormat_FileName);
            // With no background drawn, the output is forced to PNG, because JPEG cannot keep the
            // transparent pixels.
            if (!candrawBg) {
                formatSave = "png";
            }

            try {
                // lưu file
                FileOutputStream fOut = new FileOutputStream(file);
                if (formatSave.equals("png")) {
                    // PNG is lossless and ignores the quality value. For JPEG, 100 is the highest
                    // quality.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                }else{
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                }

                // Asks the media scanner to index the new file so it shows up in gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                fOut.flush();
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached whether or not the inner write threw, because the inner catch only prints
            // the exception.
            pathSaved = file.getAbsolutePath();

        } catch (Exception e1) {
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);
        } catch (OutOfMemoryError e1) {
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);
        }
    }

    private void saveBitmapPdf() {
        try {
            // PDF export always renders at 1920, whatever size was chosen before. The new value
            // stays in the resolution field afterwards.
            resolution = 1920;
            Bitmap bitmap = AppUtils.resizeImage(getResultBitmap(), resolution);

            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            boolean isCreatedActionCamera = true;

            // Lưu ảnh vào thư mực DCIM/Camera/
            File dir = new File(filePath + "/DCIM/Camera/");
            // isCreatedActionCamera stays true only when DCIM/Camera already exists. Otherwise the
            // file goes to the Pictures folder.
            if (!dir.exists()) {
                isCreatedActionCamera = false;
                dir = new File(filePath + "/Pictures/Logo Maker - Northwind Apps/");
                // Tạo các thư mục
                if (!dir.exists()) {
                    dir.mkdir();
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            String date = "SGN_" + new SimpleDateFormat("MM_dd_yyyy").format(new Date(currentTimeMillis))
                    + "_" + currentTimeMillis + "." + formatSave;
            File file = new File(dir, date);
            // formatSave stays "pdf" after this call, so later image saves see that value.
            formatSave = "pdf";

            if ("pdf".equals("pdf")) {
                saveBitmapAsPdf(bitmap, file);
            } else {

                try {
                    FileOutputStream fOut = new FileOutputStream(file);
                    if (formatSave.equals("png")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    }else{
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    }

                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pathSaved = file.getAbsolutePath();
            // The gallery entry is recorded in the local DAO only for files written under
            // DCIM/Camera.
            if (isCreatedActionCamera) {
                GalleryItem galleryItem = new GalleryItem();
                galleryItem.setDate(new Date(System.currentTimeMillis()));
                galleryItem.setPath(pathSaved);
                new DAOLogo(this).addLogo(galleryItem);
            }
        } catch (Exception e) {
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);
        } catch (OutOfMemoryError e) {
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);

        }
    }

    private void saveProject(boolean isExit) {
        o4_2.x(mFirebaseAnalytics, "scr_create_dialog_click_save");
        Bitmap bitmap = optionFragment.drawTempBitmap();
        // The project title is the current epoch time in milliseconds as a decimal string.
        String title = System.currentTimeMillis() + "";
        ProjectTask.saveProject(CreateActivity.this, title, bitmap, wsPipView, llContainer, new ProjectTask.OnProjectTaskListener() {
            @Override
            public void onStartTask() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEndTask(Object data) {
                progressBar.setVisibility(View.GONE);
                // When action is 2, the caller receives result code RESULT_OK with
                // "what_action_from_intent" = 5 and the project path under "bundleModel".
                if (action == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("what_action_from_intent", 5);
                    intent.putExtra("bundleModel", pathProject);
                    setResult(RESULT_OK, intent);
                }
                // finish() waits for the save to end, so exiting never drops an unfinished project
                // write.
                if (isExit) {
                    finish();
                }
            }

            @Override
            public void onFailTask(String message) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(CreateActivity.this, getString(R.string.error_memory), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Accepts a custom size from 256 to 2048 inclusive. Empty input or an out-of-range value shows
     * a toast and keeps the dialog open.
     */
    private void processSaveLogo(EditText etCustomSize, CheckBox cbSaveProject, Dialog dialog) {
        if (etCustomSize.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            int size = Integer.parseInt(etCustomSize.getText().toString());
            resolution = size;
            if (size < 256) {
                Toast.makeText(this, "Custom size cannot be less than 256", Toast.LENGTH_SHORT).show();
                return;
            }
            if (size > 2048) {
                Toast.makeText(this, "Custom size cannot be greater than 2048", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes only after the size passes both bounds.
            dialog.dismiss();
            // With the checkbox ticked, the project is written first and the watermark save runs
            // from onEndTask. Otherwise the watermark is saved directly.
            if (cbSaveProject.isChecked()) {
                Bitmap bitmap = optionFragment.drawTempBitmap();
                ProjectTask.saveProject(CreateActivity.this, "" + System.currentTimeMillis(), bitmap, wsPipView, llContainer, new ProjectTask.OnProjectTaskListener() {
                    @Override
                    public void onStartTask() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onEndTask(Object data) {
                        savedCreateWatermark();
                    }

                    @Override
                    public void onFailTask(String message) {
                        progressDialog.dismiss();
                        Toast.makeText(CreateActivity.this, getString(R.string.error_memory), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                savedCreateWatermark();
            }
        } catch (Exception e) {
            // an invalid number is ignored
        }
    }

    /**
     * Size bands: under 10 is rejected, 10 to 479 opens the low-size warning, over 2048 is
     * rejected, and 480 to 2048 proceeds to save.
     */
    private void processSaveLogoFree(int resolution, boolean saveProject) {
        try {
            this.resolution = resolution;
            if (resolution < 10) {
                Toast.makeText(this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                return;
            }
            if (resolution < 480) {
                // The warning dialog continues through onWarningSaveConfirmed, which saves without
                // a project.
                showWarningSaveLogo();
                return;
            }
            if (resolution > 2048) {
                Toast.makeText(this, getString(R.string.size_larger_2048), Toast.LENGTH_SHORT).show();
                return;
            }
            if (saveProject) {
                Bitmap bitmap = optionFragment.drawTempBitmap();
                ProjectTask.saveProject(CreateActivity.this, "" + System.currentTimeMillis(), bitmap, wsPipView, llContainer, new ProjectTask.OnProjectTaskListener() {
                    @Override
                    public void onStartTask() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onEndTask(Object data) {
                        savedCreateWatermark();
                    }

                    @Override
                    public void onFailTask(String message) {
                        progressDialog.dismiss();
                        Toast.makeText(CreateActivity.this, getString(R.string.error_memory), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                savedCreateWatermark();
            }
        } catch (Exception e) {
        }
    }

    private void resetBuildView() {
        // xoá view đang hiển thị trên actiivty
        llContainer.removeAllViews();
        for (LayerItem layerItem : layerItemList) {
            llContainer.addView(layerItem.view);
        }
    }

    private Bitmap resizeBitmapToDefault(Bitmap bitmap) {
        // The output is always 2048x2048 ARGB_8888, about 16 MB of pixels.
        Bitmap resized = Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888);
        new Canvas(resized).drawBitmap(bitmap, MatrixUtils.getCropStart(new Rect(0, 0, 2048, 2048), bitmap), null);
        // The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
        bitmap.recycle();
        return resized;
    }

    /**
     * Puts the redo button back and hides its loading indicator and mask.
     */
    private void restoreRedoButton() {
        btnRedo.setVisibility(View.VISIBLE);
        loadRedo.setVisibility(View.INVISIBLE);
        maskRedo.setVisibility(View.INVISIBLE);
    }

    /**
     * Puts the undo button back and hides its loading indicator and mask.
     */
    private void restoreUndoButton() {
        btnUndo.setVisibility(View.VISIBLE);
        loadUndo.setVisibility(View.INVISIBLE);
        maskUndo.setVisibility(View.INVISIBLE);
    }

    private void onWarningSaveConfirmed(DialogInterface dialogInterface, int which) {
        // The save runs before the warning dialog is dismissed.
        savedCreateWatermark();
        dialogInterface.dismiss();
    }

    private static void hideLayerView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    private void applyHdResolution(View btHd2048, View regIcon256, View regIcon512, View regIcon1024, View regIcon2048, TextView lbMoreThanText, EditText etCustomSize1, EditText etCustomSize2, View btnSave) {
        resolution = 2048;
        // Shares the chosen 2048 through SingerTonResolution, so other screens reading it see the
        // same size.
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_HD_Plus");
        btHd2048.setBackgroundResource(R.drawable.bg_selected_size);
        regIcon256.setBackgroundResource(R.drawable.solid_primary_5);
        regIcon512.setBackgroundResource(R.drawable.solid_primary_5);
        regIcon1024.setBackgroundResource(R.drawable.solid_primary_5);
        regIcon2048.setBackgroundResource(R.drawable.solid_primary_5);
        lbMoreThanText.setVisibility(View.GONE);
        etCustomSize1.setCursorVisible(false);
        hidenKeyboard(etCustomSize1);
        // Both watchers are detached before setText and attached again after, so the programmatic
        // text change does not fire them.
        etCustomSize2.removeTextChangedListener(heightTextWatcher);
        etCustomSize1.removeTextChangedListener(widthTextWatcher);
        etCustomSize2.setText(String.valueOf(resolution));
        etCustomSize2.addTextChangedListener(heightTextWatcher);
        etCustomSize1.addTextChangedListener(widthTextWatcher);
    }

    private void dismissResolutionDialog(EditText etCustomSize2, Dialog dialog, View btSave) {
        hidenKeyboard(etCustomSize2);
        dialog.dismiss();
    }

    private void saveLogoFromDialog(EditText etCustomSize1, CheckBox cbSaveProject, Dialog dialog, View btSave) {
        processSaveLogo(etCustomSize1, cbSaveProject, dialog);
    }

    public static void runOpenImageText(CreateActivity act, Bitmap bitmap, String text) {
        act.openImageTextLayer(bitmap, text);
    }

    private static void closeDialog(Dialog dialogCenter, View view) {
        dialogCenter.dismiss();
    }

    private void openFullscreenMockup(Bitmap mockupBitmap) {
        mFirebaseAnalytics.logEvent("scr_share_click_item_mockup", new Bundle());
        Intent intent = new Intent(this, FullscreenMockupActivity.class);
        // The bitmap is handed over through a static field rather than an Intent extra. It stays
        // referenced there until replaced.
        FullscreenMockupActivity.bitmapHolder = mockupBitmap;
        intent.putExtra("KEY_SCR_CREATE_LOGO", "VALUE_SCR_CREATE_LOGO");
        startActivity(intent);
    }

    private void setupMockupAdapter(List<Bitmap> mockupItems, RecyclerView rcMockup) {
        rcMockup.setAdapter(new MockupAdapterSmall(mockupItems, new CreateActivityCallbacks(this, 2)));
    }

    /**
     * Every mockup is rendered into a bitmap, but the list gets all of them except the first.
     */
    private void buildSaveMockups(List<MockupItem> mockups, Bitmap resultBitmap, List<Bitmap> mockupBitmaps, RecyclerView rcMockup) {
        boolean isFirst = true;
        // Duyệt để vẽ mockup vào trong bitmap
        for (MockupItem expectedData : mockups) {
            // loadBitmapFromAssets returns null when the asset is missing or cannot be decoded,
            // and that null is passed on to createMockup.
            final Bitmap mockupBitmap = loadBitmapFromAssets("images/" + expectedData.image);
            final Bitmap createJob = createMockup(mockupBitmap, resultBitmap, expectedData);
            // the first mockup is left out of the list
            if (isFirst) {
                isFirst = false;
                continue;
            }
            mockupBitmaps.add(createJob);
        }
        // The adapter is set from the UI thread, so this method can run on a worker thread.
        runOnUiThread(new MockupListRunnable(this, mockupBitmaps, rcMockup, 1));
    }

    /**
     * Returns null on any failure instead of throwing.
     */
    private Bitmap loadBitmapFromAssets(String path) {
        try {
            return BitmapFactory.decodeStream(getAssets().open(path));
        } catch (Exception e) {

        }
        return null;
    }

    private List<MockupItem> loadMockupJson() {
        try {
            InputStream is = getAssets().open("mockup_preview_iap.json");
            // The buffer is sized from available(), and a single read() fills it with the whole
            // asset.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            String json = new String(buffer);
            Type mockupItemList = new TypeToken<List<MockupItem>>() {
            }.getType();
            // Any failure in reading or parsing falls through to an empty list, so callers then
            // see no mockups.
            return new Gson().fromJson(json, mockupItemList);
        } catch (Exception e) {

        }
        return new ArrayList<>();
    }

    private void openWatchFullscreenMockup(Bitmap mockupBitmap) {
        mFirebaseAnalytics.logEvent("scr_share_click_item_mockup", new Bundle());
        Intent intent = new Intent(this, FullscreenMockupActivity.class);
        FullscreenMockupActivity.bitmapHolder = mockupBitmap;
        startActivity(intent);
    }

    private void setupWatchMockupAdapter(List<Bitmap> mockupItems, RecyclerView rcMockup) {
        rcMockup.setAdapter(new MockupAdapterSmall(mockupItems, new CreateActivityCallbacks(this, 4)));
    }

    private void buildWatchMockups(List<MockupItem> mockups, Bitmap resultBitmap, List<Bitmap> mockupBitmaps, RecyclerView rcMockup) {
        boolean isFirst = true;
        // Duyệt để vẽ mockup vào trong bitmap
        for (MockupItem expectedData : mockups) {
            final Bitmap mockupBitmap = loadBitmapFromAssets("images/" + expectedData.image);
            final Bitmap createJob = createMockup(mockupBitmap, resultBitmap, expectedData);
            // the first mockup is left out of the list
            if (isFirst) {
                isFirst = false;
                continue;
            }
            mockupBitmaps.add(createJob);
        }
        // Same as the save flow except for the callback code passed to the runnable.
        runOnUiThread(new MockupListRunnable(this, mockupBitmaps, rcMockup, 0));
    }

    public static void runSelectResolutionRadio(CreateActivity act, RadioButton btHd2048, RadioButton btFree, EditText etCustomSize1, View tvLabelCustomLogoOption) {
        act.selectResolutionRadio(btHd2048, btFree, etCustomSize1, tvLabelCustomLogoOption);
    }

    public static void runOpenEraser(CreateActivity act, Bitmap bm) {
        act.openEraserEditor(bm);
    }

    public static void runOpenImageBackgroundText(CreateActivity act, Bitmap bgBitmap, String imgResultPath) {
        act.openImageBackgroundTextLayer(bgBitmap, imgResultPath);
    }

    private void openBackgroundFragment() {
        // The fragment is looked up by tag so that only one instance is added. The callback is set
        // only when the fragment is created.
        backgroundFragment = (BackgroundFragment) getSupportFragmentManager().findFragmentByTag("backgroundFragment");
        if (backgroundFragment == null) {
            backgroundFragment = new BackgroundFragment();
            backgroundFragment.setCallback(new CreateActivityCallbacks(this, 0));
            addFragment(backgroundFragment, "backgroundFragment");
        }
        showFragment(backgroundFragment);
    }

    private void openDrawFragment() {
        // A visible draw fragment is left alone. Otherwise a new instance is added each time.
        if (newDrawFragment != null && newDrawFragment.isVisible())
            return;
        newDrawFragment = DrawFragment.getInstance();
        newDrawFragment.setDrawCallback(new DrawFragment.DrawCallback() {
            @Override
            public void onDone(Bitmap result) {
                // The finished drawing is added as a sticker layer with an empty text.
                addStickerView(result, "");
            }
        });
        addFragment(newDrawFragment, DrawFragment.TAG);
        showFragment(newDrawFragment);
        optionFragment.animationSubFragment();
    }

    private void openStickerFragment(String keySearch) {
        // The topic is applied only when the fragment is first created. Later calls with another
        // keySearch reuse the existing fragment unchanged.
        stickerFragment = (StickerFragment) getSupportFragmentManager().findFragmentByTag("stickerFragment");
        if (stickerFragment == null) {
            stickerFragment = new StickerFragment();
            stickerFragment.setOnStickerFragmentCallBack(new CreateActivityCallbacks(this, 10));
            stickerFragment.setTopicDefault(keySearch);
            addFragment(stickerFragment, "stickerFragment");
        }
        showFragment(stickerFragment);
    }

    public static void runDownloadPixa(CreateActivity act, PixaModel pixa) {
        act.downloadPixaBody(pixa);
    }

    public static void runLoadingUndoTask(CreateActivity act) {
        act.loadUndoTask();
    }

    public static void runShowDialogBack(CreateActivity act) {
        act.showDialogBackBody();
    }

    public static void runWatchRewardMockups(CreateActivity act, List<MockupItem> items, Bitmap bm, List<Bitmap> bms, RecyclerView rcMockup) {
        act.buildWatchMockups(items, bm, bms, rcMockup);
    }

    public static void runInitClickView(CreateActivity act, View view) {
        act.handleInitClick(view);
    }

    public static void runShowDialogResolution(CreateActivity act, View btHd2048, View regIcon256, View regIcon512, View regIcon1024, View regIcon2048, TextView lbMoreThanText, EditText etCustomSize1, EditText etCustomSize2, View btnSave) {
        act.showDialogResolutionBody(btHd2048, regIcon256, regIcon512, regIcon1024, regIcon2048, lbMoreThanText, etCustomSize1, etCustomSize2, btnSave);
    }

    public static void runShowDialogResolutionReward(CreateActivity act, View btHd2048, View regIcon256, View regIcon512, View regIcon1024, View regIcon2048, TextView lbMoreThanText, EditText etCustomSize1, EditText etCustomSize2, View btnSave) {
        act.showDialogResolutionRewardBody(btHd2048, regIcon256, regIcon512, regIcon1024, regIcon2048, lbMoreThanText, etCustomSize1, etCustomSize2, btnSave);
    }

    public static void dismissDialogClick(Dialog dialog, View v) {
        closeDialog(dialog, v);
    }
}
