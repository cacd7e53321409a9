/*
 * Builds and saves a layered logo: a WSPipView in llPip draws the background, StickerView and
 * TextTouchCanvas children of llContainer stack above it in child order, the layer list mirrors
 * those children, and OptionFragment edits the selected layer. Sizing waits for the first layout
 * of llContainer, which builds the pip view; setDefault then attaches OptionFragment and may load
 * a project. Save dialogs set the shared fields resolution, formatSave and candrawBg, which
 * getResultBitmap reads when it composites every visible layer into pip-bitmap coordinates. Public
 * static methods forward to private members so the package's listener and runnable classes can
 * reach them.
 */
package app.dev.watermark.screen.create;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.screen.background.BackgroundChildFragment;
import app.dev.watermark.screen.background.BackgroundFragment;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.layer.ItemMoveCallback;
import app.dev.watermark.screen.create.layer.LayerAdapter;
import app.dev.watermark.screen.create.layer.LayerItem;
import app.dev.watermark.screen.create.layer.TTItemTouchHelper;
import app.dev.watermark.screen.draw.DrawFragment;
import app.dev.watermark.screen.eraser.EraserFragment;
import app.dev.watermark.screen.font.FontsFragment;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.pixa.PixabayFragment;
import app.dev.watermark.screen.share.SingerTonResolution;
import app.dev.watermark.screen.share.mockup.MockupItem;
import app.dev.watermark.screen.sticker.StickerFragment;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.BaseWSView;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.dialog.BackPopup;
import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.disposables.Disposable;
import java.util.List;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import app.dev.watermark.admob.Advertising;
import app.dev.watermark.data.local.logo.DAOLogo;
import app.dev.watermark.data.model.GalleryItem;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.screen.crop.CropActivity;
import app.dev.watermark.screen.font.FontDetailsModel;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.iap.LogoAfterWatermark;
import app.dev.watermark.screen.main.testpremium.TestPremium;
import app.dev.watermark.screen.my_project.MyProjectActivity;
import app.dev.watermark.screen.share.ShareActivity;
import app.dev.watermark.screen.share.mockup.FullscreenMockupActivity;
import app.dev.watermark.screen.share.mockup.MockupAdapterSmall;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.task.HistoryEditTask;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.task.download.DownloadTaskSync;
import app.dev.watermark.ws_view.text.TextCanvas;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Logo editor screen. It hosts the pip canvas, the stacked sticker and text layers, the option
 * fragment, undo and redo, and saving, with a rewarded-ad route to the resolution dialog.
 */
// Editor screen: click handlers, text dialogs, back dialog and the resolution/save dialogs.
public class CreateActivity extends BaseActivity {


    /**
     * Same value that goToShare passes to startActivityForResult for ShareActivity;
     * onActivityResult compares against the literal 845, and a result of -1 for it makes this
     * screen set its own result and finish.
     */
    public static final int REQUEST_ACTIVITY = 845;
    /**
     * Created near the end of onCreate. Its price callback builds the premium bottom sheet and its
     * purchase callback reopens the resolution dialog. Several dialog buttons start its billing
     * flow, so they depend on onCreate having completed.
     */
    public BillingManager billingManager;
    private static final String ID_FULL_FACEBOOK = "YOUR_FACEBOOK_PLACEMENT_ID";
    /**
     * Same values as the action codes showDialogAddText compares against: 2 builds the add-text
     * dialog and 3 builds the edit dialog for the selected text.
     */
    private static final int REQUEST_ADD_TEXT = 2;
    private static final int REQUEST_EDIT = 3;

    RelativeLayout btnDone;

    /**
     * Width and height of llContainer, captured once on its first global layout. They stay 0 until
     * then, and every fit-center matrix for the pip view, new stickers and new text is computed
     * from them.
     */
    int widthAble, heightAble;
    /**
     * Parent of every layer view. Child index is the stacking order: later children draw on top,
     * getResultBitmap composites them in the same order, and the layer list is built from it.
     */
    RelativeLayout llContainer;
    RelativeLayout llBackground;
    RelativeLayout llGallery;
    RelativeLayout llSticker;
    RelativeLayout llText;
    RelativeLayout llDraw;
    /**
     * Holds the single WSPipView that buildPipView adds after the first layout.
     */
    RelativeLayout llPip;
    ImageButton btnBack;

    /**
     * Undo and redo each have three views: the button, a loading spinner and a mask. The reset,
     * restore and loading helpers switch between the states by toggling these views together.
     */
    View btnUndo;
    View btnRedo;
    View btnToggleGrid;
    View loadUndo;
    View maskUndo;
    View loadRedo;
    View maskRedo;
    ImageView btnToggleLayer;

    ImageButton imgDone;
    StickerFragment stickerFragment;
    PixabayFragment pixabayFragment;
    /**
     * Made visible in onCreate only when no purchase is recorded and PremiumPrefs.isPremium
     * returns true.
     */
    private ImageView imgPremiumSave;
    /**
     * Assigned in dialogSaveGetPremium, which runs once the billing manager reports a price; it
     * stays null before that, and a later price update replaces it with a new dialog.
     */
    private BackPopup bottomSheetDialog;
    private View viewNative;
    /**
     * Absolute path of the most recently written image or PDF, handed to ShareActivity as
     * "EXTRA_SAVED".
     */
    private String pathSaved = "";
    /**
     * Target size handed to AppUtils.resizeImage when the result is rendered. Presets set 480,
     * 720, 1080, 1920 or 2048, the custom field can set any parsed integer, and saveBitmapPdf
     * forces 1920.
     */
    private int resolution = 0;
    /**
     * Taken from the "what_action_from_intent" extra in setDefault with a default of 1. Values 2
     * and 3 load a saved project, 6 opens the sticker picker, and 2 also makes saveProject return
     * the project path as the activity result.
     */
    private int action = 1;
    /**
     * Either "png" or "jpeg" as chosen in the resolution dialogs. "jpeg" makes getResultBitmap
     * fill white first, saveBitmap switches back to "png" when candrawBg is false, and
     * saveBitmapPdf overwrites it with "pdf".
     */
    String formatSave = "png";
    ImageButton btnIAP;


    RecyclerView reLayer;


    private LayerAdapter layerAdapter;

    /**
     * Created in initListenerView before any layer view exists; every text and sticker view built
     * by this screen gets one of these two listeners so its edit events reach OptionFragment.
     */
    private TextTouchCanvas.TextListener textListener;
    private StickerView.StickerViewEditModeListener stickerListener;
    private BackgroundChildFragment backgroundImageFragment;
    private EraserFragment eraserFragment;
    private FontsFragment fontsFragment;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * 2048 by 2048 placeholder scaled from the bg_layer drawable; changeBg installs it whenever
     * the background is cleared and marks the pip view with isNullbg.
     */
    private Bitmap noneBg;
    SwipeRefreshLayout refreshLayout;

    /**
     * Null until the first layout of llContainer has run buildPipView.
     */
    WSPipView wsPipView;
    OptionFragment optionFragment;
    /**
     * Snapshot of the layers built by getAllChildView. After a drag in the layer list it takes the
     * adapter's order and resetBuildView re-adds the views in that order.
     */
    List<LayerItem> layerItemList;
    ProgressDialog progressDialog;
    /**
     * Set when a rewarded ad loads and cleared when loading fails, when the ad is dismissed or
     * when it fails to show; showRewardAfterLoad polls this field until it is non-null.
     */
    private RewardedAd mRewardedAd;
    /**
     * True from a successful interstitial load until that ad is dismissed or a load fails;
     * showInterstitialGG goes straight to sharing while it is false.
     */
    private boolean checkInterstitialGoogleLoaded;
    private boolean checkInterstitialFacebookLoaded;
    /**
     * True between onResume and onStop, so showInterstitialGG only tries to show an ad while the
     * screen is in the foreground.
     */
    private boolean checkOnForegroundFullFB;

    /**
     * Both watchers are rebuilt each time a resolution dialog opens and keep the width and height
     * fields equal. The preset handlers detach them around their own setText calls.
     */
    private TextWatcher widthTextWatcher;
    private TextWatcher heightTextWatcher;
    ProgressBar progressBar;
    private BackgroundFragment backgroundFragment;
    DrawFragment drawFragment;

    private DrawFragment newDrawFragment;
    private InterstitialAd mInterstitialAd;

    private Dialog dialogLoading;
    Handler handler;
    private String pathProject;
    private boolean hasWatermark = true;
    /**
     * Subscription of the one-second polling started by showReward; showRewardAfterLoad disposes
     * it once the ad is shown or the wait runs out.
     */
    private Disposable disposableReward;
    private io.reactivex.Observer mObserver;
    /**
     * Set by the reward callback while the rewarded ad is on screen and read when the ad is
     * dismissed to decide whether the reward resolution dialog opens.
     */
    private boolean checkEarnedReward = false;
    /**
     * Set to true whenever a resolution dialog opens and to false by the transparent-save button;
     * getResultBitmap draws the background and filter only while it is true.
     */
    private boolean candrawBg = true;

    /**
     * Forwards a tap on the layer container. This and the other invokeX methods hold no logic of
     * their own; each passes its arguments unchanged to one member.
     */
    public static void invokeInitClickView6(CreateActivity createActivity, View view) {
        createActivity.onContainerClick(view);
    }

    /**
     * The view argument is accepted only to match the click signature and is not read by
     * toggleRewardCheckBox.
     */
    public static void invokeShowDialogResolutionReward36(CheckBox checkBox, View view) {
        toggleRewardCheckBox(checkBox, view);
    }

    /**
     * Switches the save format to JPEG, which makes getResultBitmap paint a white base under the
     * layers.
     */
    public static void invokeShowDialogResolution24(CreateActivity createActivity, RadioButton radioButton, RadioButton radioButton2, EditText editText, View view) {
        createActivity.dispatchJpegFormat(radioButton, radioButton2, editText, view);
    }

    /**
     * Hides OptionFragment's sub-menu, when it exists, and then rebuilds the layer list.
     */
    public static void invokeInitListenerView4(CreateActivity createActivity) {
        createActivity.runHideSubMenuAndUpdateLayer();
    }

    public static void invokeShowDialogResolution23(CreateActivity createActivity, RadioButton radioButton, RadioButton radioButton2, EditText editText, View view) {
        createActivity.dispatchPngFormat(radioButton, radioButton2, editText, view);
    }

    /**
     * Puts the redo button in its masked state; restoreRedoButton is the counterpart that removes
     * the mask.
     */
    public static void invokeDisableRedoView73(CreateActivity createActivity) {
        createActivity.resetRedoView();
    }

    public static void invokeShowRedoView71(CreateActivity createActivity) {
        createActivity.restoreRedoButton();
    }

    /**
     * Confirms the edit-text dialog; the dialog closes only when a selected text with text data
     * exists.
     */
    public static void invokeShowDialogAddText52(CreateActivity createActivity, EditText editText, InputMethodManager inputMethodManager, Dialog dialog, View view) {
        createActivity.dispatchEditTextConfirm(editText, inputMethodManager, dialog, view);
    }

    public static void invokeShowWarningSaveLogo46(CreateActivity createActivity, DialogInterface dialogInterface, int i) {
        createActivity.onWarningSaveConfirmed(dialogInterface, i);
    }

    /**
     * The first view passed is the one highlighted as the 720 preset; the remaining four are
     * reset.
     */
    public static void invokeShowDialogResolutionReward38(CreateActivity createActivity, View view, View view2, View view3, View view4, View view5, EditText editText, EditText editText2, View view6) {
        createActivity.dispatchRewardResolutionHq(view, view2, view3, view4, view5, editText, editText2, view6);
    }

    public static void invokeDisableUndoView72(CreateActivity createActivity) {
        createActivity.resetUndoView();
    }

    public static void invokeShowDialogResolutionReward35(CreateActivity createActivity, RadioButton radioButton, RadioButton radioButton2, EditText editText, View view) {
        createActivity.dispatchRewardJpegFormat(radioButton, radioButton2, editText, view);
    }

    /**
     * Renders and writes the result, then hands control to the interstitial or share step.
     */
    public static void invokeSavedCreateWatermark53(CreateActivity createActivity) {
        createActivity.runSaveWatermarkResult();
    }

    public static void invokeShowUndoView69(CreateActivity createActivity) {
        createActivity.restoreUndoButton();
    }

    public static void invokeInitClickView18(CreateActivity createActivity, View view) {
        createActivity.onRedoClick(view);
    }

    /**
     * Applies the 1080 preset; the first view becomes the highlighted panel.
     */
    public static void invokeShowDialogResolution28(CreateActivity createActivity, View view, View view2, View view3, View view4, View view5, TextView textView, EditText editText, EditText editText2, View view6) {
        createActivity.dispatchResolutionHd(view, view2, view3, view4, view5, textView, editText, editText2, view6);
    }

    public static void invokeShowDialogResolution25(CheckBox checkBox, View view) {
        toggleCheckBox(checkBox, view);
    }

    /**
     * Applies the 480 preset; the first view becomes the highlighted panel.
     */
    public static void invokeShowDialogResolution26(CreateActivity createActivity, View view, View view2, View view3, View view4, View view5, TextView textView, EditText editText, EditText editText2, View view6) {
        createActivity.dispatchResolutionSd(view, view2, view3, view4, view5, textView, editText, editText2, view6);
    }

    public static void invokeInitClickView12(CreateActivity createActivity, View view) {
        createActivity.onTextClick(view);
    }

    /**
     * Attaches the mockup previews of the save dialog to its RecyclerView.
     */
    public static void invokeShowDialogSaveLogo60(CreateActivity createActivity, List list, RecyclerView recyclerView) {
        createActivity.setupMockupAdapter(list, recyclerView);
    }

    /**
     * Focuses the edit field and selects all of its text so typing replaces the current content.
     */
    public static void invokeShowDialogAddText50(CreateActivity createActivity, EditText editText) {
        createActivity.focusAndSelectAddText(editText);
    }

    public static void invokeShowWarningSaveLogo45(DialogInterface dialogInterface, int i) {
        AppUtils.onErrorDialogClick(dialogInterface, i);
    }

    /**
     * Enters the capped free-save path, which either saves or finishes the screen.
     */
    public static void invokeShowDialogBack21(CreateActivity createActivity) {
        createActivity.runABTestingSaveLogo();
    }

    /**
     * Hides the keyboard for the given field and closes the resolution dialog.
     */
    public static void invokeShowDialogResolution31(CreateActivity createActivity, EditText editText, Dialog dialog, View view) {
        createActivity.dispatchResolutionCancel(editText, dialog, view);
    }

    public static void invokeShowDialogWatchReward62(CreateActivity createActivity, Bitmap bitmap) {
        createActivity.openWatchFullscreenMockup(bitmap);
    }

    /**
     * Hides the progress bar only if it is currently visible.
     */
    public static void invokeSetDefault1(CreateActivity createActivity) {
        createActivity.hideProgressIfVisible();
    }

    public static void invokeBuildPipView5(CreateActivity createActivity, DialogInterface dialogInterface, int i) {
        createActivity.finishFromDialog(dialogInterface, i);
    }

    public static void invokeInitClickView10(CreateActivity createActivity, View view) {
        createActivity.onBackgroundClick(view);
    }

    public static void invokeShowDialogResolution33(Dialog dialog, View view) {
        dispatchDialogDismiss(dialog, view);
    }

    public static void invokeInitClickView16(CreateActivity createActivity, View view) {
        createActivity.onToggleGridClick(view);
    }

    /**
     * Handles the Save choice of the back dialog.
     */
    public static void invokeShowDialogBack20(CreateActivity createActivity, TPDialogConfirmYN tPDialogConfirmYN, View view) {
        createActivity.dispatchBackConfirmYes(tPDialogConfirmYN, view);
    }

    public static void invokeShowDialogSaveLogo59(CreateActivity createActivity, Bitmap bitmap) {
        createActivity.openFullscreenMockup(bitmap);
    }

    /**
     * Called once per tick of the reward polling; the Long is the tick count.
     */
    public static void invokeShowReward65(CreateActivity createActivity, ProgressDialog progressDialog, Long l) {
        createActivity.showRewardAfterLoad(progressDialog, l);
    }

    public static void invokeShowDialogWatchReward63(CreateActivity createActivity, List list, RecyclerView recyclerView) {
        createActivity.setupWatchMockupAdapter(list, recyclerView);
    }

    public static void invokeInitClickView7(CreateActivity createActivity, View view) {
        createActivity.onResolutionClick(view);
    }

    /**
     * Retries the save step after a short delay, falling back to restoring the Done button and
     * showing a memory error if posting fails.
     */
    public static void invokeSavedCreateWatermark54(CreateActivity createActivity) {
        createActivity.runSaveWatermarkError();
    }

    public static void invokeInitClickView8(CreateActivity createActivity, View view) {
        createActivity.onIapClick(view);
    }

    public static void invokeCopyText2(CreateActivity createActivity, TextTouchCanvas textTouchCanvas) {
        createActivity.animateCopiedText(textTouchCanvas);
    }

    /**
     * Applies the picked background, then closes the picker through onBackPressed.
     */
    public static void invokeOpenBackgroundFragment56(CreateActivity createActivity, Bitmap bitmap, String str) {
        createActivity.runChangeBackground(bitmap, str);
    }

    /**
     * Hides a view without removing it from layout flow.
     */
    public static void invokeToggleAniLayer55(View view) {
        hideLayerView(view);
    }

    /**
     * Shares the "KEY_SAVE_LOGO_FREE" counter with ABTestingSaveProjectFree. The counter is only
     * written when the new count is within the remote "key_max_save_logo_free" limit, so once the
     * limit is reached it stays there and later calls keep taking the else branch.
     */
    private void ABTestingSaveLogoFree() {
        // Example: with a limit of 3 and a stored 2, count becomes 3, is stored and the logo is
        // saved; with a stored 3, count becomes 4 and the screen finishes without saving.
        int count = AppPreference.getInstance(this).getKeyShowAds("KEY_SAVE_LOGO_FREE", 0) + 1;
        if (count <= (int) AppConfigs.getInstance().getConfig().getLong("key_max_save_logo_free")) {
            AppPreference.getInstance(this).setKeyShowAds("KEY_SAVE_LOGO_FREE", count);
            // Uses the resolution last stored in SingerTonResolution by a preset, and always asks
            // for the project to be saved as well.
            processSaveLogoFree(SingerTonResolution.getInstance().getMyNumber(), true);
        } else {
            finish();
        }
    }

    /**
     * Same counter and limit as ABTestingSaveLogoFree, but when the limit is passed the project is
     * saved and the screen finishes after the save completes instead of finishing at once.
     */
    private void ABTestingSaveProjectFree() {
        int count = AppPreference.getInstance(this).getKeyShowAds("KEY_SAVE_LOGO_FREE", 0) + 1;
        if (count <= (int) AppConfigs.getInstance().getConfig().getLong("key_max_save_logo_free")) {
            AppPreference.getInstance(this).setKeyShowAds("KEY_SAVE_LOGO_FREE", count);
            processSaveLogoFree(SingerTonResolution.getInstance().getMyNumber(), true);
        } else {
            saveProject(true);
        }
    }

    /**
     * Adds the fragment into llFragment under the tag later used by findFragmentByTag, and shows
     * it in the same transaction; commit is asynchronous, so the fragment is not attached when
     * this returns.
     */
    private void addFragment(Fragment fragment, String str) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.llFragment, fragment, str);
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Adds a new sticker layer at 30 percent of the fit-center size around the pip view's center,
     * selects it and enters sticker editing in OptionFragment.
     */
    final void addStickerView(Bitmap bitmap, String path) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
            // Converts bytes to MB, then picks the sticker's maximum size by memory tier: under
            // 1024 MB gives 300, under 2048 gives 600, under 3072 gives 1000, otherwise 1500.
            // Example: 1536 MB total selects 600.
            long totalMemMb = memoryInfo.totalMem / 1048576L;
            // Devices with less memory get a smaller sticker bitmap
            int maxSize = totalMemMb < 1024L ? 300 : totalMemMb < 2048L ? 600 : totalMemMb < 3072L ? 1000 : 1500;
            // Downscaling happens before the view is built, so the sticker keeps only the reduced
            // bitmap.
            Bitmap resized = AppUtils.resizeImage(bitmap, maxSize);
            StickerView stickerView = new StickerView(this, resized);
            if (wsPipView != null) {
                // Gives the sticker the pip view's matrix so its own matrix can be related to pip
                // coordinates.
                stickerView.setMatrixOffRoot(wsPipView.getCanvasMatrix());
            }
            stickerView.setEditModeListener(stickerListener);
            stickerView.path = path;
            llContainer.addView(stickerView);
            // Called after addView so the new sticker is part of the rebuilt layer list.
            updateLayer();
            stickerView.setCanvasMatrix(getDefaultMatrix(resized));
            stickerView.viewSelected = true;
            stickerView.setCenterPoint(wsPipView.getCenterPoint());
            stickerView.invalidate();
            try {
                // Failures inside OptionFragment are swallowed so the sticker stays on the canvas
                // even if the option panel cannot switch to it.
                optionFragment.enterSticker(stickerView, false);
                optionFragment.upSticker(false);
            } catch (Exception ignored) {
            }
            stickerView.invalidate();
        } catch (Exception e) {
            // Any other failure while building the sticker ends in the generic error dialog; a
            // view already added stays in the container.
            e.printStackTrace();
            AppUtils.showDialogError(this);
        }
    }

    /**
     * Same as addStickerView, but keeps the bitmap at its own size and places it with the matrix
     * the caller gives instead of the default 30 percent fit-center matrix.
     */
    private void addStickerViewNoneResize(Bitmap bitmap, String path, Matrix matrix) {
        try {
            StickerView stickerView = new StickerView(this, bitmap);
            if (wsPipView != null) {
                stickerView.setMatrixOffRoot(wsPipView.getCanvasMatrix());
            }
            stickerView.setEditModeListener(stickerListener);
            stickerView.path = path;
            llContainer.addView(stickerView);
            updateLayer();
            stickerView.setCanvasMatrix(matrix);
            stickerView.viewSelected = true;
            stickerView.setCenterPoint(wsPipView.getCenterPoint());
            stickerView.invalidate();
            try {
                optionFragment.enterSticker(stickerView, false);
                optionFragment.upSticker(false);
            } catch (Exception ignored) {
            }
            stickerView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showDialogError(this);
        }
    }

    /**
     * New text takes its parent size from the pip bitmap, so text metrics relate to the
     * background's pixel size rather than to the screen.
     */
    private void addText(String content) {
        TextData defaultTextData = TextData.getDefaultTextData(this);
        defaultTextData.widthParent = wsPipView.getPipBitmap().getWidth();
        defaultTextData.heightParent = wsPipView.getPipBitmap().getHeight();
        defaultTextData.content = content;
        addText(defaultTextData);
    }

    /**
     * Animates the view's scale from 0.01 up to its current scale over one second with a bounce;
     * applyScaleUpdate turns each animated value into a relative postScale.
     */
    private void animationCopy(BaseWSView view) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.01F, MatrixUtils.getScale(view.canvasMatrix));
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> applyScaleUpdate(view, animation));
        animator.start();
    }

    /**
     * Must run after widthAble and heightAble are known, since the pip view is fitted into that
     * area; it runs from the first global layout of llContainer.
     */
    private void buildPipView() {
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_layer);
            // The placeholder is fixed at 2048 by 2048, the same size resizeBitmapToDefault gives
            // real backgrounds, and the decoded source is recycled right after scaling.
            noneBg = Bitmap.createScaledBitmap(bitmap, 2048, 2048, false);
            bitmap.recycle();
            wsPipView = new WSPipView(this);
            wsPipView.setCanvasMatrix(MatrixUtils.getFitCenter(noneBg, widthAble, heightAble));
            wsPipView.isNullbg = true;
            llPip.addView(wsPipView);
            // Installs noneBg and marks the pip view as having no background.
            changeBg(null);
        } catch (OutOfMemoryError e) {
            // Out-of-memory while building the placeholder shows the memory error dialog instead
            // of crashing.
            AppUtils.showDialogError(this, getResources().getString(R.string.error_memory), new CreateDialogClickListener(this, 1));
        }
    }

    /**
     * Wires the layer list to llContainer: one LayerItem per sticker or text child, drag support
     * from ItemMoveCallback, and callbacks that push list changes back to the canvas.
     */
    private void buildReLayer() {
        LayerAdapter.LayerListener layerListener = new LayerAdapter.LayerListener() {
            @Override
            public void onEndMove() {
                // After a drag ends, the adapter's order becomes the new layer order and the
                // container children are rebuilt to match it.
                layerItemList = layerAdapter.getData();
                resetBuildView();
            }

            @Override
            public void onLockClick() {
                // The lock toggle only needs the option panel refreshed when OptionFragment is on
                // screen.
                if (optionFragment != null && optionFragment.isVisible()) {
                    optionFragment.checkShowOption();
                }
            }

            @Override
            public void onTapClick(BaseWSView view) {
                optionFragment.selectedView(view);
            }
        };
        layerItemList = getAllChildView(llContainer);
        layerAdapter = new LayerAdapter(layerItemList);
        layerAdapter.setLayerListener(layerListener);
        // With the third argument true the layout is reversed, so item 0 sits at the bottom and
        // the last child of llContainer, which draws on top, sits at the top of the list.
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, true);
        manager.setStackFromEnd(true);
        layerAdapter.setLinearLayoutManager(manager);
        reLayer.setLayoutManager(manager);
        reLayer.setAdapter(layerAdapter);
        ItemMoveCallback callback = new ItemMoveCallback(layerAdapter);
        new TTItemTouchHelper(callback).attachToRecyclerView(reLayer);
    }

    /**
     * Null-guarded because OptionFragment is created only after the first layout.
     */
    private void changeImageBackgroundText(Bitmap bitmap) {
        if (optionFragment != null) {
            optionFragment.changeImageBackgroundText(bitmap);
        }
    }

    private void changeImageText(Bitmap bitmap) {
        if (optionFragment != null) {
            optionFragment.changeImageText(bitmap);
        }
    }

    /**
     * False both for a null fragment and for one that is added but hidden.
     */
    final boolean checkFragmentAlive(Fragment fragment) {
        return fragment != null && fragment.isVisible();
    }

    /**
     * Interstitial ads are loaded only when no purchase is recorded.
     */
    private void checkLoadAds() {
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            loadAdsInterstitial();
        }
    }

    /**
     * Duplicates a text layer: the text data is cloned and the matrix copied into a new Matrix, so
     * moving the copy does not move the original. The original is deselected, the copy is added on
     * top, selected and put into edit mode, and a deferred runnable receives the copy 200 ms
     * later.
     */
    final void copyText(TextTouchCanvas canvas) {
        if (canvas != null && canvas.textData != null) {
            TextData data = TextData.cloneTextData(canvas.textData);
            TextTouchCanvas copy = new TextTouchCanvas(this, data);
            copy.setCanvasMatrix(new Matrix(canvas.canvasMatrix));
            copy.setTextListener(textListener);
            canvas.viewSelected = false;
            canvas.invalidate();
            copy.viewSelected = true;
            copy.invalidate();
            llContainer.addView(copy);
            textListener.enterEditMode(copy);
            updateLayer();
            new Handler(Looper.getMainLooper()).postDelayed(new CreateDeferredRunnable(1, this, copy), 200L);
        }
    }

    // Draws the overlay onto a copy of the mockup, mapping its corners to the mockup's four points
    private Bitmap createMockup(Bitmap mockup, Bitmap overlay, MockupItem item) {
        // When either bitmap is null the mockup is returned untouched, which may itself be null.
        Bitmap result = mockup;
        if (mockup != null && overlay != null) {
            mockup.getWidth();
            mockup.getHeight();
            // Works on a mutable ARGB_8888 copy so the mockup bitmap passed in is not drawn on.
            result = mockup.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            float width = overlay.getWidth();
            float height = overlay.getHeight();
            // Source corners run top-left, top-right, bottom-right, bottom-left. Example: a 100 by
            // 50 overlay gives {0,0, 100,0, 100,50, 0,50}, so (x1,y1) receives the top-left corner
            // and (x4,y4) the bottom-left one.
            float[] src = {0.0F, 0.0F, width, 0.0F, width, height, 0.0F, height};
            float[] dst = {item.x1 * 1.0F, item.y1 * 1.0F, item.x2 * 1.0F, item.y2 * 1.0F, item.x3 * 1.0F,
                    item.y3 * 1.0F, item.x4 * 1.0F, item.y4 * 1.0F};
            Matrix matrix = new Matrix();
            // Four point pairs give a perspective mapping, so the overlay can be drawn onto a
            // tilted surface in the mockup.
            matrix.setPolyToPoly(src, 0, dst, 0, 4);
            canvas.drawBitmap(overlay, matrix, null);
        }
        return result;
    }

    /**
     * Renders the result, resizes it to resolution and copies it onto a cleared ARGB_8888 bitmap
     * of the same size; returns null after showing the memory dialog on any error.
     */
    private Bitmap createTempBitmap() {
        try {
            Bitmap resized = AppUtils.resizeImage(getResultBitmap(), resolution);
            Bitmap temp = Bitmap.createBitmap(resized.getWidth(), resized.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(temp);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(resized, 0.0F, 0.0F, null);
            return temp;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);
            return null;
        }
    }

    /**
     * Builds the premium bottom sheet with the billing price inserted into its label, for example
     * "<price>/month after 3-day FREE trial". The dialog is only built here, not shown; other
     * paths call show on bottomSheetDialog.
     */
    private void dialogSaveGetPremium(String price) {
        bottomSheetDialog = new BackPopup(this, R.style.BottomSheetDialog);
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.getWindow().setFlags(1024, 1024);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        params.width = -1;
        params.height = -2;
        bottomSheetDialog.getWindow().setAttributes(params);
        bottomSheetDialog.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        viewNative = getLayoutInflater().inflate(R.layout.dialog_get_premium, null, false);
        bottomSheetDialog.setContentView(viewNative);
        bottomSheetDialog.getBehavior().disableShapeAnimations();
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(3);
        Button buttonMonthly = viewNative.findViewById(R.id.button_monthly_subscription);
        ((TextView) viewNative.findViewById(R.id.txt_price)).setText(price + "/month after 3-day FREE trial");
        buttonMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_create_dialog_get_premium");
                // The subscribe button logs an event and starts the billing flow directly from the
                // sheet.
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });
    }

    /**
     * The progress dialog is shown on the calling thread, and the download work runs in a
     * CreateDeferredRunnable on a new thread.
     */
    private void downloadPixa(PixaModel model) {
        progressDialog.show();
        progressDialog.setMessage(getString(R.string.downloading));
        new Thread(new CreateDeferredRunnable(2, this, model)).start();
    }


    /**
     * Loads one rewarded ad and installs callbacks on it. On dismissal the ad is dropped, so
     * showing another needs a new load; if a reward was earned, the selection is cleared and the
     * reward resolution dialog opens.
     */
    private void initReward() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, getString(R.string.admob_reward_save_logo_iap), adRequest, new RewardedAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mRewardedAd = null;
                        // The resolution dialog opens only when onUserEarnedReward set the flag
                        // during this ad.
                        if (checkEarnedReward) {
                            if (optionFragment != null) {
                                if (optionFragment.textSelect != null) {
                                    optionFragment.textSelect.viewSelected = false;
                                    optionFragment.textSelect.invalidate();
                                } else if (optionFragment.stickerViewSelected != null) {
                                    optionFragment.stickerViewSelected.viewSelected = false;
                                    optionFragment.stickerViewSelected.invalidate();
                                }
                                optionFragment.hideSubMenu();
                            }
                            showDialogResolutionReward();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
            }
        });
    }

    /**
     * Each CreateActivityClickListener is built with this activity and its own case number.
     * imgDone is handled inline with the same clear-selection, hide-sub-menu and resolution-dialog
     * sequence as onResolutionClick.
     */
    private void initClickView() {
        llContainer.setOnClickListener(new CreateActivityClickListener(this, 0));

        btnDone.setOnClickListener(new CreateActivityClickListener(this, 4));
        imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selected text or, failing that, the selected sticker, and redraws it,
                // so no layer is left marked selected while the dialog is open.
                if (optionFragment != null) {
                    if (optionFragment.textSelect != null) {
                        optionFragment.textSelect.viewSelected = false;
                        optionFragment.textSelect.invalidate();
                    } else if (optionFragment.stickerViewSelected != null) {
                        optionFragment.stickerViewSelected.viewSelected = false;
                        optionFragment.stickerViewSelected.invalidate();
                    }
                    optionFragment.hideSubMenu();
                }
                showDialogResolution();
            }
        });
        btnIAP.setOnClickListener(new CreateActivityClickListener(this, 5));
        btnBack.setOnClickListener(new CreateActivityClickListener(this, 6));

        llBackground.setOnClickListener(new CreateActivityClickListener(this, 7));

        llDraw.setOnClickListener(new CreateActivityClickListener(this, 8));

        llText.setOnClickListener(new CreateActivityClickListener(this, 9));

        llSticker.setOnClickListener(new CreateActivityClickListener(this, 10));

        llGallery.setOnClickListener(new CreateActivityClickListener(this, 11));
        btnToggleLayer.setOnClickListener(new CreateActivityClickListener(this, 12));

        btnToggleGrid.setOnClickListener(new CreateActivityClickListener(this, 1));

        btnUndo.setOnClickListener(new CreateActivityClickListener(this, 2));
        btnRedo.setOnClickListener(new CreateActivityClickListener(this, 3));

    }


    /**
     * Registers the one-time layout hook that sizes the editor, and builds the text and sticker
     * listeners. Those listeners dereference optionFragment without a check, and it is only
     * created in setDefault after the first layout.
     */
    private void initListenerView() {
        refreshLayout.setOnRefreshListener(new CreateActivityCallbacks(this, 9));
        llContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the setup below run once; otherwise every
                // later layout pass would build another pip view.
                llContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                widthAble = llContainer.getWidth();
                heightAble = llContainer.getHeight();
                ViewGroup.LayoutParams params = refreshLayout.getLayoutParams();
                // The layer panel takes two thirds of the container width. Example: a 1080-pixel
                // wide container gives 720.
                params.width = widthAble * 2 / 3;

                // The pip view must exist before setDefault, since initOptionFragment hands it to
                // OptionFragment.
                buildPipView();
                setDefault();
            }
        });

        textListener = new TextTouchCanvas.TextListener() {
            @Override
            public void enterEditMode(TextTouchCanvas view) {
                optionFragment.enterText(view);
            }

            @Override
            public void exitEditMode(TextTouchCanvas view) {
                optionFragment.exitText();
            }

            @Override
            public void move(boolean cover) {

            }

            @Override
            public void remove(TextTouchCanvas view) {
                optionFragment.showDialogRemove(view);
            }

            @Override
            public void up() {
                optionFragment.upText();
            }
        };

        stickerListener = new StickerView.StickerViewEditModeListener() {
            @Override
            public void enterEditMode(StickerView view) {
                optionFragment.enterSticker(view, true);
            }

            @Override
            public void exitEditMode(StickerView view) {
                optionFragment.exitSticker();
            }

            @Override
            public void move(boolean cover) {

            }

            @Override
            public void remove(StickerView view) {
                optionFragment.showDialogRemove(view);
            }

            @Override
            public void up() {
                optionFragment.upSticker(true);
            }
        };
    }

    /**
     * OptionFragment receives the pip view, the measured size and both containers before it is
     * attached. The transaction is skipped when the activity is finishing or its state is saved,
     * which would otherwise throw on commit; in that case the fragment is created but never
     * attached.
     */
    private void initOptionFragment() {
        optionFragment = new OptionFragment();
        optionFragment.setPipView(wsPipView);
        optionFragment.setSizeAble(widthAble, heightAble);
        optionFragment.setLLPip(llPip);
        optionFragment.setLlContainer(llContainer);
        optionFragment.setOptionListener(new CreateActivityOptionListener(this));
        if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            FragmentManager transaction = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = transaction.beginTransaction();
            fragmentTransaction.replace(R.id.llSubOption, optionFragment, "optionFragment");
            fragmentTransaction.commit();
        }
    }

    /**
     * Resolves every view reference used by the click and layout setup; it must run before
     * initListenerView and initClickView.
     */
    private void initView() {
        llBackground = findViewById(R.id.llBackground);
        llDraw = findViewById(R.id.llDraw);
        llText = findViewById(R.id.llText);
        llSticker = findViewById(R.id.llSticker);
        llGallery = findViewById(R.id.llGallery);

        llContainer = findViewById(R.id.llContainer);
        reLayer = findViewById(R.id.reLayer);
        btnBack = findViewById(R.id.btnBack);
        btnDone = findViewById(R.id.layout_done);
        imgDone = findViewById(R.id.btnDone);
        btnIAP = findViewById(R.id.btn_iap);
        btnToggleLayer = findViewById(R.id.btnToggleLayer);
        llPip = findViewById(R.id.llPipView);
        btnToggleGrid = findViewById(R.id.btnToggleGrid);
        refreshLayout = findViewById(R.id.refreshLayer);

        btnUndo = findViewById(R.id.btnUndo);
        btnRedo = findViewById(R.id.btnRedo);
        loadRedo = findViewById(R.id.progressRedo);
        loadUndo = findViewById(R.id.progressUndo);
        maskUndo = findViewById(R.id.maskUndo);
        maskRedo = findViewById(R.id.maskRedo);
        imgPremiumSave = findViewById(R.id.img_premium_save);
    }

    private void finishFromDialog(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Does nothing if the input service or the field is missing.
     */
    private void hidenKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Downloads a picked image into files/stickers/downloaded. The parent folder is created first
     * because mkdir only creates one level.
     */
    private void downloadPixaSticker(PixaModel pixaModel) {
        File rootStickersFile = new File(getFilesDir(), "stickers");
        if (!rootStickersFile.exists()) {
            rootStickersFile.mkdir();
        }
        File downloadedStickersFile = new File(rootStickersFile, "downloaded");
        if (!downloadedStickersFile.exists()) {
            downloadedStickersFile.mkdir();
        }
        String imageUrl = pixaModel.largeImageURL;
        // The file name is the last URL path segment. Example: ".../abc/flower_1280.png" becomes
        // "flower_1280.png", so the same URL always maps to the same file.
        String filename = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        File des = new File(downloadedStickersFile, filename);
        DownloadTaskSync.download(pixaModel.largeImageURL, des.getAbsolutePath(), new CreateActivityDownloadListener(this));
    }

    /**
     * A tap on empty canvas first slides the layer panel away if it is showing, then lets
     * OptionFragment update its panel.
     */
    private void onContainerClick(View v) {
        if (refreshLayout.getVisibility() == View.VISIBLE) {
            toggleAniLayer();
        }
        optionFragment.checkShowOption();
    }

    private void onBackgroundClick(View v) {
        mFirebaseAnalytics.logEvent("scr_create_logo_click_background", new Bundle());
        openBackgroundFragment();
    }

    private void handleDrawClick(View v) {
        mFirebaseAnalytics.logEvent("scr_create_logo_click_draw", new Bundle());
        openDrawFragment();
    }

    private void onTextClick(View v) {
        mFirebaseAnalytics.logEvent("scr_create_logo_click_text", new Bundle());
        showDialogAddText(2);
    }

    private void onStickerClick(View v) {
        mFirebaseAnalytics.logEvent("scr_create_logo_click_sticker", new Bundle());
        openStickerFragment();
    }

    private void onGalleryClick(View v) {
        mFirebaseAnalytics.logEvent("scr_create_logo_click_gallery", new Bundle());
        // Request code 3 brings the picked image back to onActivityResult, which crops it freely
        // and then adds it as a sticker.
        AppUtils.openGallery(this, 3);
    }

    private void onToggleLayerClick(View v) {
        mFirebaseAnalytics.logEvent("scr_create_logo_click_toggle_layer", new Bundle());
        toggleAniLayer();
    }

    private void onToggleGridClick(View v) {
        wsPipView.toggleGrid();
    }

    /**
     * Undo and redo history is owned by OptionFragment; this screen only forwards the taps.
     */
    private void onUndoClick(View v) {
        optionFragment.undo();
    }

    private void onRedoClick(View v) {
        optionFragment.redo();
    }

    /**
     * Opens the project list and closes this editor.
     */
    private void goMyProject() {
        Intent intent = new Intent(CreateActivity.this, MyProjectActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Fits the bitmap into the container, maps the bitmap's center through that matrix, then
     * scales by 0.3 around that point. Example: if the center maps to (540, 800), the result stays
     * centered there at 30 percent of the fitted size.
     */
    private Matrix getDefaultMatrix(Bitmap drawable) {
        Matrix matrix = MatrixUtils.getFitCenter(drawable, widthAble, heightAble);
        float mapRadio[] = {drawable.getWidth() / 2f, drawable.getHeight() / 2f};
        matrix.mapPoints(mapRadio);
        matrix.postScale(0.3f, 0.3f, mapRadio[0], mapRadio[1]);
        return matrix;
    }

    private void animateCopiedText(TextTouchCanvas textTouchCanvas) {
        animationCopy(textTouchCanvas);
    }

    /**
     * Converts an absolute target scale into a relative step. Example: an animated value of 1.0
     * with a current scale of 0.5 gives postScale(2.0), bringing the view to 1.0. Views that are
     * neither stickers nor text are left alone.
     */
    private static void applyScaleUpdate(BaseWSView canvasTouchView, ValueAnimator animation) {
        float newValue = (float) animation.getAnimatedValue();
        float currentValue = MatrixUtils.getScale(canvasTouchView.canvasMatrix);
        float valueScale = newValue / currentValue;
        if (canvasTouchView instanceof StickerView) {
            StickerView ogV = (StickerView) canvasTouchView;
            ogV.postScale(valueScale);
        } else if (canvasTouchView instanceof TextTouchCanvas) {
            TextTouchCanvas tv = (TextTouchCanvas) canvasTouchView;
            tv.postScale(valueScale);
        }

    }

    /**
     * Composites the final image at the pip bitmap's pixel size and config. Order: optional white
     * base, background, filter, then every visible child of llContainer in stacking order, each
     * moved from screen space into pip-bitmap space with the inverse of the pip view's matrix.
     */
    private Bitmap getResultBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(wsPipView.getPipBitmap().getWidth(), wsPipView.getPipBitmap().getHeight(), wsPipView.getPipBitmap().getConfig());

        Canvas canvas = new Canvas(bitmap);

        // JPEG has no alpha, so a white base keeps transparent areas from turning black.
        if (formatSave.equals("jpeg")) {
            canvas.drawColor(Color.WHITE);
        }

        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        // The transparent-save path clears candrawBg so only the layers are drawn.
        if (candrawBg) {

            Bitmap drawable = null;
            // The noneBg placeholder is never exported; only a real background is drawn.
            if (!wsPipView.isNullbg) {
                drawable = wsPipView.getPipBitmap();
            }

            if (drawable != null) {
                canvas.drawBitmap(drawable, 0, 0, paint);
            }
            //filter bitmap
            if (wsPipView.getFilterBitmap() != null) {
                // The filter bitmap is drawn over the background at the pip view's filter opacity.
                paint.setAlpha(wsPipView.getOpacityFilter());
                canvas.drawBitmap(wsPipView.getFilterBitmap(), 0, 0, paint);
            }

        }

        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View v = llContainer.getChildAt(i);
            // Invisible and gone layers are left out of the export.
            if (v.getVisibility() != View.INVISIBLE && v.getVisibility() != View.GONE) {
                if (v instanceof StickerView) {
                    StickerView canvasTouchView = (StickerView) v;
                    canvasTouchView.viewSelected = false;
                    // Stickers without a border are drawn at their own bitmap size; bordered
                    // stickers need the larger border bitmap instead.
                    if (canvasTouchView.colorBorder == 0) {
                        Bitmap bitmapNew = Bitmap.createBitmap(canvasTouchView.getStickerBitmap().getWidth(), canvasTouchView.getStickerBitmap().getHeight(), canvasTouchView.getStickerBitmap().getConfig());
                        Canvas canvas1 = new Canvas(bitmapNew);
                        Matrix matrixTRS = new Matrix();
                        // Inverting the pip matrix and post-concatenating it turns the sticker's
                        // screen matrix into a matrix relative to the pip bitmap, so the sticker
                        // lands where it appears on screen.
                        wsPipView.getCanvasMatrix().invert(matrixTRS);
                        Matrix canvasMatrix = canvasTouchView.getCanvasMatrix();
                        canvasMatrix.postConcat(matrixTRS);
                        canvas.concat(canvasMatrix);
                        // With an identity matrix the sticker view draws its bitmap unscaled at
                        // the origin of bitmapNew; the transform is applied by the main canvas
                        // instead.
                        canvasTouchView.setCanvasMatrix(new Matrix());
                        v.draw(canvas1);
                        paint.setAlpha(canvasTouchView.getBitmapAlpha());
                        canvas.drawBitmap(bitmapNew, 0, 0, paint);
                    } else {
                        Bitmap bitmapNew = Bitmap.createBitmap(canvasTouchView.borderBitmap.getWidth(), canvasTouchView.borderBitmap.getHeight(), canvasTouchView.getStickerBitmap().getConfig());
                        Canvas canvas1 = new Canvas(bitmapNew);
                        Matrix matrixTRS = new Matrix();
                        wsPipView.getCanvasMatrix().invert(matrixTRS);
                        Matrix canvasMatrix = canvasTouchView.getCanvasMatrix();
                        canvasMatrix.postConcat(matrixTRS);
                        canvas.concat(canvasMatrix);
                        // the border bitmap is larger than the sticker, so draw it shifted by half the border
                        Matrix matrix = new Matrix();
                        // Example: with a MAX_BORDER of 40 the sticker is drawn 20 pixels in from
                        // each edge of the border bitmap, and the border bitmap is then drawn 20
                        // pixels up and left so the sticker itself stays aligned.
                        matrix.postTranslate(canvasTouchView.MAX_BORDER / 2, (int) canvasTouchView.MAX_BORDER / 2);
                        canvasTouchView.setCanvasMatrix(matrix);
                        v.draw(canvas1);
                        paint.setAlpha(canvasTouchView.getBitmapAlpha());
                        canvas.drawBitmap(bitmapNew, -canvasTouchView.MAX_BORDER / 2, -canvasTouchView.MAX_BORDER / 2, paint);

                    }

                    // Resets the canvas so the next layer does not inherit this sticker's
                    // transform.
                    canvas.setMatrix(null);

                } else if (v instanceof TextTouchCanvas) {

                    // Text layers are drawn at full pip-bitmap size with their own pip-relative
                    // matrix, instead of through the canvas matrix as stickers are.
                    TextCanvas canvasTouchView = (TextCanvas) v;
                    canvasTouchView.viewSelected = false;
                    canvasTouchView.isImageTextChange = true;

                    Matrix matrixTRS = new Matrix();
                    wsPipView.getCanvasMatrix().invert(matrixTRS);
                    // Works on a new Matrix, so the view's previous matrix object is left
                    // unmodified; the view's field is then pointed at the pip-relative copy.
                    Matrix matrixSave = new Matrix(canvasTouchView.canvasMatrix);
                    matrixSave.postConcat(matrixTRS);
                    canvasTouchView.canvasMatrix = matrixSave;

                    Bitmap bitmapNew = Bitmap.createBitmap(wsPipView.getPipBitmap().getWidth(), wsPipView.getPipBitmap().getHeight(), wsPipView.getPipBitmap().getConfig());
                    Canvas canvas1 = new Canvas(bitmapNew);

                    canvasTouchView.draw(canvas1);
                    canvas.setMatrix(null);
                    canvas.drawBitmap(bitmapNew, 0, 0, paint);
                }
            }

        }

        return bitmap;
    }

    /**
     * Renders a sticker at its own bitmap size with an identity matrix and then restores its
     * original matrix, giving an untransformed image for the layer thumbnail.
     */
    private Bitmap getStickerBitmap(StickerView sticker) {
        sticker.viewSelected = false;
        Bitmap bitmap = Bitmap.createBitmap(sticker.getStickerBitmap().getWidth(), sticker.getStickerBitmap().getHeight(), sticker.getStickerBitmap().getConfig());
        Canvas canvas = new Canvas(bitmap);
        Matrix matrixTRS = new Matrix();
        wsPipView.getCanvasMatrix().invert(matrixTRS);
        Matrix canvasMatrix = sticker.getCanvasMatrix();
        sticker.setCanvasMatrix(new Matrix());
        sticker.draw(canvas);
        sticker.setCanvasMatrix(canvasMatrix);
        sticker.invalidate();
        return bitmap;
    }

    /**
     * Disabled look for redo: the button stays visible and the mask covers it; restoreRedoButton
     * removes the mask again.
     */
    private void resetRedoView() {
        btnRedo.setVisibility(View.VISIBLE);
        loadRedo.setVisibility(View.INVISIBLE);
        maskRedo.setVisibility(View.VISIBLE);
    }

    private void resetUndoView() {
        btnUndo.setVisibility(View.VISIBLE);
        loadUndo.setVisibility(View.INVISIBLE);
        maskUndo.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the crop ratio by request code: 4 forces "1:1", 3 crops freely, and 5 or 6 use the
     * current item's ratio. Example: a 300 by 150 item sends "300.0:150.0", since RectF sizes are
     * floats.
     */
    private void goToCrop(int requestCode) {
        Intent cropIntent = null;
        if (requestCode == 4) {
            cropIntent = new Intent(CreateActivity.this, CropActivity.class);
            cropIntent.putExtra("ratio_of_crop", "1:1");
        } else if (requestCode == 3) {
            cropIntent = new Intent(CreateActivity.this, CropActivity.class);
        } else if (requestCode == 5 || requestCode == 6) {
            cropIntent = new Intent(CreateActivity.this, CropActivity.class);
            RectF rectF = optionFragment.getCurrentItemRatio();
            cropIntent.putExtra("ratio_of_crop", rectF.width() + ":" + rectF.height());
        }
        startActivityForResult(cropIntent, requestCode);
    }

    /**
     * Counts successful saves in "PRE_COUNT_NUMBER_CREATE_LOGO" and reports the count as a user
     * property before opening ShareActivity with the saved path.
     */
    private void goToShare() {
        mFirebaseAnalytics.logEvent("scr_create_save_logo_success", new Bundle());
        int countSave = AppPreference.getInstance(this).getKeyShowAds("PRE_COUNT_NUMBER_CREATE_LOGO", 0);
        countSave += 1;
        AppPreference.getInstance(this).setKeyShowAds("PRE_COUNT_NUMBER_CREATE_LOGO", countSave);
        mFirebaseAnalytics.setUserProperty("count_logo_user", String.valueOf(countSave));
        Intent intentFinal = new Intent(CreateActivity.this, ShareActivity.class);
        intentFinal.putExtra("EXTRA_SAVED", pathSaved);
        // When ShareActivity returns -1 for this request, onActivityResult passes that on and
        // finishes this screen.
        startActivityForResult(intentFinal, 845);
    }

    // Static bridges called from the listener classes of this screen
    public static void confirmResolution(final CreateActivity createActivity, final EditText edtWidth, final CheckBox checkBox, final Dialog dialog, View v) {
        createActivity.dispatchResolutionSave(edtWidth, checkBox, dialog, v);
    }

    /**
     * Goes straight to processSaveLogo, without the purchase checks dispatchResolutionSave makes.
     */
    public static void confirmRewardResolution(final CreateActivity createActivity, final EditText edtWidth, final CheckBox checkBox, final Dialog dialog, View v) {
        createActivity.saveLogoFromDialog(edtWidth, checkBox, dialog, v);
    }

    public static void showAddTextKeyboard(final CreateActivity createActivity, final EditText edtContent) {
        createActivity.focusAddTextInput(edtContent);
    }

    public static void dismissAddTextDialog(final CreateActivity createActivity, final InputMethodManager imm,
                                            final Dialog dialog, View v) {
        createActivity.dispatchAddTextCancel2(imm, dialog, v);
    }

    /**
     * Applies the 2048 preset; the first view is highlighted.
     */
    public static void setupResolutionDialog(final CreateActivity createActivity, final View btnOption1, final View btnOption2,
                                             final View btnOption3, final View btnOption4, final View btnOption5,
                                             final TextView btnRatio, final EditText edtWidth, final EditText edtHeight,
                                             final View checkBox) {
        createActivity.dispatchResolutionHdPlus(btnOption1, btnOption2, btnOption3, btnOption4, btnOption5, btnRatio,
                edtWidth, edtHeight, checkBox);
    }

    /**
     * Applies the 480 preset of the reward dialog; the first view is highlighted.
     */
    public static void setupRewardResolutionDialog(final CreateActivity createActivity, final View btnOption1, final View btnOption2,
                                                   final View btnOption3, final View btnOption4, final View btnOption5,
                                                   final TextView btnRatio, final EditText edtWidth, final EditText edtHeight,
                                                   final View checkBox) {
        createActivity.dispatchRewardResolutionSd(btnOption1, btnOption2, btnOption3, btnOption4, btnOption5, btnRatio,
                edtWidth, edtHeight, checkBox);
    }

    /**
     * Unlike the private saveLogoFromDialog overload, this one builds the save dialog's mockup
     * previews.
     */
    public static void saveLogoFromDialog(CreateActivity createActivity, List bgs,
                                          Bitmap bg, List objs, RecyclerView reLayerr) {
        createActivity.buildSaveMockups(bgs, bg, objs, reLayerr);
    }

    public static void onDrawClick(CreateActivity createActivity, View v) {
        createActivity.handleDrawClick(v);
    }

    public static void selectPixaSticker(CreateActivity createActivity, PixaModel pixaModel, int typeCurrent) {
        createActivity.selectPixaSticker(pixaModel, typeCurrent);
    }


    /**
     * Clears the current selection and hides the sub-menu before showing the resolution dialog.
     */
    private void onResolutionClick(View view) {
        if (optionFragment != null) {
            if (optionFragment.textSelect != null) {
                optionFragment.textSelect.viewSelected = false;
                optionFragment.textSelect.invalidate();
            } else if (optionFragment.stickerViewSelected != null) {
                optionFragment.stickerViewSelected.viewSelected = false;
                optionFragment.stickerViewSelected.invalidate();
            }
            optionFragment.hideSubMenu();
        }
        showDialogResolution();
    }

    private void onIapClick(View view) {
        startActivity(new Intent(CreateActivity.this, IAPActivity.class));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void runHideSubMenuAndUpdateLayer() {
        if (optionFragment != null) {
            optionFragment.hideSubMenu();
        }
        updateLayer();
    }

    /**
     * Loading state: the button is hidden and the spinner shown in its place.
     */
    private void showRedoLoading() {
        btnRedo.setVisibility(View.INVISIBLE);
        loadRedo.setVisibility(View.VISIBLE);
    }

    private void showUndoLoading() {
        btnUndo.setVisibility(View.INVISIBLE);
        loadUndo.setVisibility(View.VISIBLE);
    }

    private void onDialogFinishClick(DialogInterface dialog, int id) {
        finish();
    }

    /**
     * The background is changed before onBackPressed, which then closes the topmost open fragment.
     */
    private void runChangeBackground(Bitmap bitmap, String pathName) {
        changeBg(bitmap, pathName);
        onBackPressed();
    }

    private void runReplaceEraserSticker(Bitmap bitmap) {
        optionFragment.replaceCurrentSticker(bitmap);
    }

    /**
     * The picked bitmap is parked in the static Temp.bitmap and cropped at the current item's
     * ratio under request code 6; onActivityResult then closes the picker and applies it as the
     * text's background image. A null bitmap just closes the picker.
     */
    private void runOpenImageBackgroundText(Bitmap bitmap, String pathName) {
        if (bitmap != null) {
            Temp.bitmap = bitmap;
            Intent cropIntent = new Intent(this, CropActivity.class);
            RectF ratio = optionFragment.getCurrentItemRatio();
            cropIntent.putExtra("ratio_of_crop", ratio.width() + ":" + ratio.height());
            startActivityForResult(cropIntent, 6);
        } else {
            onBackPressed();
        }
    }

    /**
     * Same as runOpenImageBackgroundText but with request code 5, which onActivityResult applies
     * as the text's image.
     */
    private void runOpenImageText(Bitmap bitmap, String pathName) {
        if (bitmap != null) {
            Temp.bitmap = bitmap;
            Intent cropIntent = new Intent(this, CropActivity.class);
            RectF ratio = optionFragment.getCurrentItemRatio();
            cropIntent.putExtra("ratio_of_crop", ratio.width() + ":" + ratio.height());
            startActivityForResult(cropIntent, 5);
        } else {
            onBackPressed();
        }
    }

    /**
     * The position argument is not used; every pick starts the same download.
     */
    private void selectPixaSticker(PixaModel pixaModel, int position) {
        downloadPixa(pixaModel);
    }

    private void runAddStickerFromFragment(Bitmap bitmap, String pathName) {
        addStickerView(bitmap, pathName);
        onBackPressed();
    }

    /**
     * The temporary logo is kept in LogoAfterWatermark, the file is written, and then the
     * interstitial-or-share step runs.
     */
    private void runSaveWatermarkResult() {
        LogoAfterWatermark.bitmapAfterLogo = optionFragment.drawTempBitmap();
        saveBitmap();
        CreateActivity.this.showInterstitialGG();
    }

    private void runSaveWatermarkError() {
        try {
            // Posts case 5 of CreateActivityRunnable after 100 ms; only a failure to post takes
            // the catch branch.
            new Handler().postDelayed(new CreateActivityRunnable(this, 5), 100L);
        } catch (Exception e) {
            btnDone.setVisibility(View.VISIBLE);
            findViewById(R.id.progress).setVisibility(View.INVISIBLE);
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);

        }
    }

    private void hideProgressIfVisible() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Focuses the field and asks for the soft keyboard; nothing is shown if the input service is
     * missing.
     */
    private void focusAddTextInput(EditText etAddText) {
        etAddText.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imgr != null) {
            imgr.showSoftInput(etAddText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the keyboard for whichever view currently has focus, then closes the dialog.
     */
    private void dispatchAddTextCancel(InputMethodManager imm, Dialog dialog, View dialogView) {
        View view = CreateActivity.this.getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        dialog.dismiss();
    }

    /**
     * An empty entry only shows a toast and keeps the dialog open; otherwise the keyboard is
     * hidden, a new text layer is added and the dialog closes.
     */
    private void dispatchAddTextConfirm(EditText etAddText, InputMethodManager imm, Dialog dialog, View dialogView) {
        String content = etAddText.getText().toString();
        if (content.isEmpty()) {
            Toast.makeText(CreateActivity.this, getString(R.string.error_empty), Toast.LENGTH_SHORT).show();
        } else {
            View view = CreateActivity.this.getCurrentFocus();
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            addText(content);
            dialog.dismiss();
        }
    }

    private void focusAndSelectAddText(EditText etAddText) {
        etAddText.requestFocus();
        etAddText.selectAll();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imgr != null) {
            imgr.showSoftInput(etAddText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Same steps as dispatchAddTextCancel, reached from the edit-text dialog's cancel button.
     */
    private void dispatchAddTextCancel2(InputMethodManager imm, Dialog dialog, View dialogView) {
        View view = CreateActivity.this.getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        dialog.dismiss();
    }

    /**
     * An empty entry shows a toast. A non-empty one replaces the selected text's content and
     * refreshes it, but the dialog only closes when a selected text with text data exists.
     */
    private void dispatchEditTextConfirm(EditText etAddText, InputMethodManager imm, Dialog dialog, View dialogView) {
        if (etAddText.getText().toString().isEmpty()) {
            Toast.makeText(CreateActivity.this, getString(R.string.error_empty), Toast.LENGTH_SHORT).show();
        } else {
            View view = CreateActivity.this.getCurrentFocus();
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            if (optionFragment != null) {
                if (optionFragment.textSelect != null) {
                    if (optionFragment.textSelect.textData != null) {
                        optionFragment.textSelect.textData.content = etAddText.getText().toString();
                        optionFragment.updateViewText();
                        dialog.dismiss();
                    }
                }
            }
        }
    }

    private void runSaveProjectExit() {
        saveProject(true);
    }

    /**
     * Save choice of the back dialog. With PremiumPrefs premium and no purchase, the premium sheet
     * is shown instead of saving. Otherwise an unpaid user may first see a full-screen ad if 35
     * seconds have passed since the last one; in every other case the project is saved and the
     * screen finishes.
     */
    private void dispatchBackConfirmYes(TPDialogConfirmYN dialogSave, View dialogView) {
        dialogSave.dismissDialog();
        if (PremiumPrefs.isPremium(this)) {
            if (!CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_create_dialog_click_save_premium");
                bottomSheetDialog.show();
            } else {
                saveProject(true);
            }
        } else {
            if (!CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
                long timeClickSave = System.currentTimeMillis();
                // Example: last ad at 100,000 ms and now 130,000 ms gives 30,000, below 35,000, so
                // the project is saved without an ad.
                boolean timeEnough = (timeClickSave - AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0L)) >= 35000L;
                if (timeEnough) {
                    Advertising.getInstance(CreateActivity.this).setAdCloseListener(new CreateActivityCallbacks(this, 1));
                    Advertising.getInstance(CreateActivity.this).showAd(CreateActivity.this);
                } else {
                    saveProject(true);
                }
            } else {
                saveProject(true);
            }
        }
    }

    private void runABTestingSaveLogo() {
        ABTestingSaveLogoFree();
    }

    /**
     * Exit choice of the back dialog. A purchased user just leaves. An unpaid user sees an ad when
     * 35 seconds have passed since the last one, otherwise goes through the capped free-save path,
     * which saves the logo or finishes.
     */
    private void dispatchBackConfirmExit(TPDialogConfirmYN dialogSave, View dialogView) {
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("scr_create_dialog_click_exit", bundle);
        dialogSave.dismissDialog();
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
            long timeClickSave = System.currentTimeMillis();
            boolean timeEnough = (timeClickSave - AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0L)) >= 35000L;
            if (timeEnough) {
                Advertising.getInstance(CreateActivity.this).setAdCloseListener(new CreateActivityCallbacks(this, 6));
                Advertising.getInstance(CreateActivity.this).showAd(CreateActivity.this);
            } else {
                ABTestingSaveLogoFree();
            }
        } else {
            finish();
        }
    }

    /**
     * Picking a format also hides the cursor and keyboard of the size field.
     */
    private void dispatchPngFormat(RadioButton rbtnPng, RadioButton rbtnJpeg, EditText etResizeHeight, View deleteTextView) {
        rbtnPng.setChecked(true);
        rbtnJpeg.setChecked(false);
        formatSave = "png";
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
    }

    private void dispatchJpegFormat(RadioButton rbtnPng, RadioButton rbtnJpeg, EditText etResizeHeight, View deleteTextView) {
        rbtnPng.setChecked(false);
        rbtnJpeg.setChecked(true);
        formatSave = "jpeg";
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
    }

    /**
     * Inverts the check box; the view argument is not read.
     */
    private static void toggleCheckBox(CheckBox cbAspectRatio, View deleteTextView) {
        cbAspectRatio.setChecked(!cbAspectRatio.isChecked());
    }

    /**
     * Applies the 480 preset: stores it in SingerTonResolution for the free-save paths, logs it,
     * highlights the first view, resets the other four and hides the size alert.
     */
    private void dispatchResolutionSd(View nen1, View nen2, View nen3, View nen4, View nen5,
                                      TextView tvMaxSize, EditText etResizeHeight, EditText etResizeWidth,
                                      View deleteTextView) {
        resolution = 480;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_SD");
        nen1.setBackgroundResource(R.drawable.bg_selected_size);
        nen2.setBackgroundResource(R.drawable.solid_primary_5);
        nen3.setBackgroundResource(R.drawable.solid_primary_5);
        nen4.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        tvMaxSize.setVisibility(View.GONE);
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
        // The watchers are detached before setText because each watcher's afterTextChanged resets
        // every preset background, which would clear the highlight just applied.
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("480");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Applies the 720 preset; unlike the other presets it leaves the alert, the cursor and the
     * keyboard as they are.
     */
    private void dispatchResolutionApply(View nen2, View nen1, View nen3, View nen4, View nen5,
                                         EditText etResizeWidth, EditText etResizeHeight,
                                         View deleteTextView) {
        resolution = 720;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_HQ");
        nen2.setBackgroundResource(R.drawable.bg_selected_size);
        nen1.setBackgroundResource(R.drawable.solid_primary_5);
        nen3.setBackgroundResource(R.drawable.solid_primary_5);
        nen4.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("720");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Applies the 1080 preset with the same highlight and watcher handling as the 480 one.
     */
    private void dispatchResolutionHd(View nen3, View nen1, View nen2, View nen4, View nen5,
                                      TextView tvMaxSize, EditText etResizeHeight, EditText etResizeWidth,
                                      View deleteTextView) {
        resolution = 1080;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_HD");
        nen3.setBackgroundResource(R.drawable.bg_selected_size);
        nen1.setBackgroundResource(R.drawable.solid_primary_5);
        nen2.setBackgroundResource(R.drawable.solid_primary_5);
        nen4.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        tvMaxSize.setVisibility(View.GONE);
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("1080");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Applies the 1920 preset, the value the dialogs start with.
     */
    private void dispatchResolutionFullHd(View nen4, View nen1, View nen2, View nen3, View nen5,
                                          TextView tvMaxSize, EditText etResizeHeight, EditText etResizeWidth,
                                          View deleteTextView) {
        resolution = 1920;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_FULL_HD");
        nen4.setBackgroundResource(R.drawable.bg_selected_size);
        nen1.setBackgroundResource(R.drawable.solid_primary_5);
        nen2.setBackgroundResource(R.drawable.solid_primary_5);
        nen3.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        tvMaxSize.setVisibility(View.GONE);
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("1920");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Applies the 2048 preset, the largest size processSaveLogo accepts.
     */
    private void dispatchResolutionHdPlus(View nen5, View nen1, View nen2, View nen3, View nen4,
                                          TextView tvMaxSize, EditText etResizeHeight, EditText etResizeWidth,
                                          View deleteTextView) {
        resolution = 2048;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_HD_Plus");
        nen5.setBackgroundResource(R.drawable.bg_selected_size);
        nen1.setBackgroundResource(R.drawable.solid_primary_5);
        nen2.setBackgroundResource(R.drawable.solid_primary_5);
        nen3.setBackgroundResource(R.drawable.solid_primary_5);
        nen4.setBackgroundResource(R.drawable.solid_primary_5);
        tvMaxSize.setVisibility(View.GONE);
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("2048");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Hides the keyboard before dismissing so it does not stay open over the editor.
     */
    private void dispatchResolutionCancel(EditText etResizeHeight, Dialog dialog, View deleteTextView) {
        hidenKeyboard(etResizeHeight);
        dialog.dismiss();
    }

    /**
     * Decides whether the save goes ahead or through the purchase screen. When o4_2.A returns
     * false for "key_show_dialog_save_iap" the save runs at once. Otherwise a purchased user
     * saves, and an unpaid user goes to IAPActivity under request 9 when o4_2.A returns true for
     * "key_save_logo_iap".
     */
    private void dispatchResolutionSave(EditText etResizeHeight, CheckBox cbDontShowAgain,
                                        Dialog dialog, View deleteTextView) {
        if (o4_2.A("key_show_dialog_save_iap")) {
            if (o4_2.A("key_reward_not_open_share")) {
                // When "KEY_OPEN_SCR_SHARE" has never been set, "KEY_REWARD_USE_DONE" is recorded
                // and the save runs without any purchase check.
                if (!AppPreference.getInstance(this).getKeyRate("KEY_OPEN_SCR_SHARE", false)) {
                    AppPreference.getInstance(CreateActivity.this).setKeyRate("KEY_REWARD_USE_DONE", true);
                    processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
                } else if (CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
                    //Neu mua roi: chuyen thang vao luu anh
                    processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
                } else {
                    // The temporary logo is stored in LogoAfterWatermark and also sent as PNG
                    // bytes; PNG is lossless, so the quality value 50 has no effect. A result of
                    // -1 for request 9 reopens the resolution dialog, while a result of 0 shows
                    // the save-logo dialog.
                    if (o4_2.A("key_save_logo_iap")) {
                        Log.i("Dev", "vào save 1");
                        Bitmap bmAfter = optionFragment.drawTempBitmap();
                        LogoAfterWatermark.bitmapHighRes = bmAfter;
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bmAfter.compress(Bitmap.CompressFormat.PNG, 50, stream);
                        Intent intent = new Intent(CreateActivity.this, IAPActivity.class);
                        intent.putExtra("KEY_SAVE_HIGH_RES", stream.toByteArray());
                        startActivityForResult(intent, 9);
                        dialog.dismiss();
                    } else {
                        processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
                    }
                }
            } else {
                // Without the share-screen branch, a purchase alone decides whether the save runs
                // directly.
                if (CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
                    //Neu mua roi: chuyen thang vao luu anh
                    processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
                } else {
                    if (o4_2.A("key_save_logo_iap")) {
                        Bitmap bmAfter = optionFragment.drawTempBitmap();
                        LogoAfterWatermark.bitmapHighRes = bmAfter;
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bmAfter.compress(Bitmap.CompressFormat.PNG, 50, stream);
                        Intent intent = new Intent(CreateActivity.this, IAPActivity.class);
                        intent.putExtra("KEY_SAVE_HIGH_RES", stream.toByteArray());
                        startActivityForResult(intent, 9);
                        dialog.dismiss();
                    } else {
                        processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
                    }
                }
            }
        } else {
            processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
        }
    }

    /**
     * The view argument is not read; only the dialog is dismissed.
     */
    private static void dispatchDialogDismiss(Dialog dialog, View deleteTextView) {
        dialog.dismiss();
    }


    /**
     * Same as dispatchPngFormat, for the reward version of the dialog.
     */
    private void dispatchRewardPngFormat(RadioButton rbtnPng, RadioButton rbtnJpeg, EditText etResizeHeight,
                                         View deleteTextView) {
        rbtnPng.setChecked(true);
        rbtnJpeg.setChecked(false);
        formatSave = "png";
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
    }

    private void dispatchRewardJpegFormat(RadioButton rbtnPng, RadioButton rbtnJpeg, EditText etResizeHeight,
                                          View deleteTextView) {
        rbtnPng.setChecked(false);
        rbtnJpeg.setChecked(true);
        formatSave = "jpeg";
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
    }

    /**
     * Same as toggleCheckBox, for the reward dialog.
     */
    private static void toggleRewardCheckBox(CheckBox cbAspectRatio, View deleteTextView) {
        cbAspectRatio.setChecked(!cbAspectRatio.isChecked());
    }

    /**
     * Reward-dialog 480 preset; identical steps to dispatchResolutionSd.
     */
    private void dispatchRewardResolutionSd(View nen1, View nen2, View nen3, View nen4, View nen5,
                                            TextView tvMaxSize, EditText etResizeHeight,
                                            EditText etResizeWidth, View deleteTextView) {
        resolution = 480;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_SD");
        nen1.setBackgroundResource(R.drawable.bg_selected_size);
        nen2.setBackgroundResource(R.drawable.solid_primary_5);
        nen3.setBackgroundResource(R.drawable.solid_primary_5);
        nen4.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        tvMaxSize.setVisibility(View.GONE);
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("480");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Reward-dialog 720 preset; like dispatchResolutionApply it leaves the alert and keyboard
     * alone.
     */
    private void dispatchRewardResolutionHq(View nen2, View nen1, View nen3, View nen4, View nen5,
                                            EditText etResizeWidth, EditText etResizeHeight,
                                            View deleteTextView) {
        resolution = 720;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_HQ");
        nen2.setBackgroundResource(R.drawable.bg_selected_size);
        nen1.setBackgroundResource(R.drawable.solid_primary_5);
        nen3.setBackgroundResource(R.drawable.solid_primary_5);
        nen4.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("720");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Reward-dialog 1080 preset.
     */
    private void dispatchRewardResolutionHd(View nen3, View nen1, View nen2, View nen4, View nen5,
                                            TextView tvMaxSize, EditText etResizeHeight,
                                            EditText etResizeWidth, View deleteTextView) {
        resolution = 1080;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_HD");
        nen3.setBackgroundResource(R.drawable.bg_selected_size);
        nen1.setBackgroundResource(R.drawable.solid_primary_5);
        nen2.setBackgroundResource(R.drawable.solid_primary_5);
        nen4.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        tvMaxSize.setVisibility(View.GONE);
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("1080");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Reward-dialog 1920 preset.
     */
    private void dispatchRewardResolutionFullHd(View nen4, View nen1, View nen2, View nen3, View nen5,
                                                TextView tvMaxSize, EditText etResizeHeight,
                                                EditText etResizeWidth, View deleteTextView) {
        resolution = 1920;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_FULL_HD");
        nen4.setBackgroundResource(R.drawable.bg_selected_size);
        nen1.setBackgroundResource(R.drawable.solid_primary_5);
        nen2.setBackgroundResource(R.drawable.solid_primary_5);
        nen3.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        tvMaxSize.setVisibility(View.GONE);
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("1920");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }


    /**
     * Shows the rewarded ad once it is loaded; gives up after more than 8 ticks.
     */
    private void showRewardAfterLoad(final ProgressDialog progressDialog, Long refreshCount) {
        // Ticks from the interval start at 0 and arrive one second apart, so ticks 0 to 8 poll for
        // up to nine seconds and tick 9 gives up. Example: an ad that loads after 3.5 s is found
        // on tick 3, four seconds in.
        if (refreshCount <= 8) {
            final RewardedAd rewardedAd = mRewardedAd;
            if (rewardedAd != null) {
                progressDialog.dismiss();
                // Disposing stops the polling, so the ad is shown at most once per showReward
                // call.
                disposableReward.dispose();
                rewardedAd.show(CreateActivity.this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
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

    /**
     * Loads one interstitial. Its dismissal records "lastAdFullDisplayTime", which all 35-second
     * checks read, and then opens the share screen itself, since showInterstitialGG does not call
     * goToShare after showing the ad.
     */
    private void loadAdsInterstitial() {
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
                        checkInterstitialGoogleLoaded = true;
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AppPreference.getInstance(CreateActivity.this)
                                        .setKeyMyLong("lastAdFullDisplayTime",
                                                System.currentTimeMillis());
                                mInterstitialAd = null;
                                checkInterstitialGoogleLoaded = false;
                                AppPreference.getInstance(CreateActivity.this)
                                        .setKeyShowAds("KEY_SHOW_INTERSTITIAL_AD", 0);
                                goToShare();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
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

    /**
     * Reads the project named by the "path_project" extra into the pip view and container,
     * building its layers with this screen's listeners; setDefault only calls it after checking
     * that the extras exist.
     */
    private void loadProjectToEdit() {
        boolean isNewProject = action == 2;
        pathProject = getIntent().getExtras().getString("path_project");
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

    /**
     * Writes the rendered, resized result into a folder under the external storage's Pictures
     * directory and asks the media scanner to index it. Names look like
     * "SGN_<MM_dd_yyyy>_<millis>.png". mkdir creates only the last folder level.
     */
    private void saveBitmap() {
        try {
            Bitmap bitmap = AppUtils.resizeImage(getResultBitmap(), resolution);
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();

            File dir = new File(filePath + "/Pictures/Logo Maker - Northwind Apps/");
            if (!dir.exists()) {
                dir = new File(filePath + "/Pictures/Logo Maker - Northwind Apps/");
                // Tạo các thư mục
                if (!dir.exists()) {
                    dir.mkdir();
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            String dateFormat_FileName = "SGN_" + new SimpleDateFormat("MM_dd_yyyy").format(new Date(currentTimeMillis))
                    + "_" + currentTimeMillis + "." + formatSave;
            File file = new File(dir, dateFormat_FileName);
            if (!candrawBg) {
                formatSave = "png";
            }

            try {
                // lưu file
                FileOutputStream fOut = new FileOutputStream(file);
                // Every value other than "png" is written as JPEG at quality 100.
                if (formatSave.equals("png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                }else{
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                }

                // The broadcast lets gallery apps find the new file.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                fOut.flush();
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            pathSaved = file.getAbsolutePath();

        } catch (Exception e1) {
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);
        } catch (OutOfMemoryError e1) {
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);
        }
    }

    /**
     * Renders at a fixed 1920, writes a PDF into DCIM/Camera when that folder exists and into the
     * app's Pictures folder otherwise, and only the DCIM/Camera case is recorded in DAOLogo.
     */
    private void saveBitmapPdf() {
        try {
            resolution = 1920;
            Bitmap bitmap = AppUtils.resizeImage(getResultBitmap(), resolution);

            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            boolean isCreatedActionCamera = true;

            // Lưu ảnh vào thư mực DCIM/Camera/
            File dir = new File(filePath + "/DCIM/Camera/");
            if (!dir.exists()) {
                isCreatedActionCamera = false;
                dir = new File(filePath + "/Pictures/Logo Maker - Northwind Apps/");
                // Tạo các thư mục
                if (!dir.exists()) {
                    dir.mkdir();
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The extension comes from formatSave as it was before this method sets it to "pdf" on
            // the next line.
            String date = "SGN_" + new SimpleDateFormat("MM_dd_yyyy").format(new Date(currentTimeMillis))
                    + "_" + currentTimeMillis + "." + formatSave;
            File file = new File(dir, date);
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

    /**
     * Saves the whole editable project under a millisecond title with the temporary logo bitmap.
     * On success, action 2 returns the project path to the caller, and isExit closes the screen.
     */
    private void saveProject(boolean isExit) {
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_dialog_click_save");
        Bitmap bitmap = optionFragment.drawTempBitmap();
        String title = System.currentTimeMillis() + "";
        ProjectTask.saveProject(CreateActivity.this, title, bitmap, wsPipView, llContainer, new ProjectTask.OnProjectTaskListener() {
            @Override
            public void onStartTask() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEndTask(Object data) {
                progressBar.setVisibility(View.GONE);
                // Only projects opened with action 2 report "what_action_from_intent" 5 and the
                // path back to the caller.
                if (action == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("what_action_from_intent", 5);
                    intent.putExtra("bundleModel", pathProject);
                    setResult(RESULT_OK, intent);
                }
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
     * Validates the typed size and starts the save. The value is stored in resolution before the
     * range check, so a rejected size stays in the field. Valid sizes are 256 to 2048 inclusive.
     * Example: "200" and "3000" each show a toast and keep the dialog open, while "1080" dismisses
     * it.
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
            dialog.dismiss();
            // With the save-draft box checked, the project is saved first and the image save
            // starts from the task's end callback.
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
     * Checks the size for the no-dialog save paths: below 10 shows a toast, below 480 opens the
     * low-size warning, above 2048 shows a toast, and anything else saves. Example: 1920 saves,
     * 300 warns, 5 and 4096 only toast.
     */
    private void processSaveLogoFree(int resolution, boolean saveProject) {
        try {
            this.resolution = resolution;
            if (resolution < 10) {
                Toast.makeText(this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                return;
            }
            if (resolution < 480) {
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

    /**
     * Stacking order follows child order, so re-adding the views in list order applies the new
     * layer order to the canvas.
     */
    private void resetBuildView() {
        // xoá view đang hiển thị trên actiivty
        llContainer.removeAllViews();
        for (LayerItem layerItem : layerItemList) {
            llContainer.addView(layerItem.view);
        }
    }

    /**
     * Crops the image onto a 2048 by 2048 ARGB_8888 bitmap using MatrixUtils.getCropStart. The
     * input is recycled here, so callers must not use it afterwards.
     */
    private Bitmap resizeBitmapToDefault(Bitmap bitmap) {
        Bitmap resized = Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888);
        new Canvas(resized).drawBitmap(bitmap, MatrixUtils.getCropStart(new Rect(0, 0, 2048, 2048), bitmap), null);
        bitmap.recycle();
        return resized;
    }

    /**
     * Enabled look: spinner and mask hidden, button shown.
     */
    private void restoreRedoButton() {
        btnRedo.setVisibility(View.VISIBLE);
        loadRedo.setVisibility(View.INVISIBLE);
        maskRedo.setVisibility(View.INVISIBLE);
    }

    private void restoreUndoButton() {
        btnUndo.setVisibility(View.VISIBLE);
        loadUndo.setVisibility(View.INVISIBLE);
        maskUndo.setVisibility(View.INVISIBLE);
    }

    /**
     * Confirming the low-size warning saves at the small size anyway.
     */
    private void onWarningSaveConfirmed(DialogInterface dialogInterface, int which) {
        savedCreateWatermark();
        dialogInterface.dismiss();
    }

    private static void hideLayerView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies the 2048 preset, writing the text through String.valueOf(resolution) instead of a
     * literal.
     */
    private void applyHdResolution(View btHd2048, View regIcon256, View regIcon512, View regIcon1024, View regIcon2048, TextView lbMoreThanText, EditText etCustomSize1, EditText etCustomSize2, View btnSave) {
        resolution = 2048;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_resolution_HD_Plus");
        btHd2048.setBackgroundResource(R.drawable.bg_selected_size);
        regIcon256.setBackgroundResource(R.drawable.solid_primary_5);
        regIcon512.setBackgroundResource(R.drawable.solid_primary_5);
        regIcon1024.setBackgroundResource(R.drawable.solid_primary_5);
        regIcon2048.setBackgroundResource(R.drawable.solid_primary_5);
        lbMoreThanText.setVisibility(View.GONE);
        etCustomSize1.setCursorVisible(false);
        hidenKeyboard(etCustomSize1);
        etCustomSize2.removeTextChangedListener(heightTextWatcher);
        etCustomSize1.removeTextChangedListener(widthTextWatcher);
        etCustomSize2.setText(String.valueOf(resolution));
        etCustomSize2.addTextChangedListener(heightTextWatcher);
        etCustomSize1.addTextChangedListener(widthTextWatcher);
    }

    /**
     * Keyboard first, then the dialog.
     */
    private void dismissResolutionDialog(EditText etCustomSize2, Dialog dialog, View btSave) {
        hidenKeyboard(etCustomSize2);
        dialog.dismiss();
    }

    /**
     * Same checks as the main save button, without purchase gating.
     */
    private void saveLogoFromDialog(EditText etCustomSize1, CheckBox cbSaveProject, Dialog dialog, View btSave) {
        processSaveLogo(etCustomSize1, cbSaveProject, dialog);
    }

    public static void runOpenImageText(CreateActivity act, Bitmap bitmap, String text) {
        act.runOpenImageText(bitmap, text);
    }

    private static void closeDialog(Dialog dialogCenter, View view) {
        dialogCenter.dismiss();
    }

    /**
     * The bitmap goes through FullscreenMockupActivity's static bitmapHolder rather than the
     * intent, and the extra marks that the screen was opened from here.
     */
    private void openFullscreenMockup(Bitmap mockupBitmap) {
        mFirebaseAnalytics.logEvent("scr_share_click_item_mockup", new Bundle());
        Intent intent = new Intent(this, FullscreenMockupActivity.class);
        FullscreenMockupActivity.bitmapHolder = mockupBitmap;
        intent.putExtra("KEY_SCR_CREATE_LOGO", "VALUE_SCR_CREATE_LOGO");
        startActivity(intent);
    }

    private void setupMockupAdapter(List<Bitmap> mockupItems, RecyclerView rcMockup) {
        rcMockup.setAdapter(new MockupAdapterSmall(mockupItems, new CreateActivityCallbacks(this, 2)));
    }

    /**
     * Renders each mockup with the logo drawn on it, skips the first rendered entry, then attaches
     * the list on the UI thread. Example: four entries yield three previews. A missing asset gives
     * a null entry.
     */
    private void buildSaveMockups(List<MockupItem> mockups, Bitmap resultBitmap, List<Bitmap> mockupBitmaps, RecyclerView rcMockup) {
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
        runOnUiThread(new ActionRunnable(this, mockupBitmaps, rcMockup, 1));
    }

    /**
     * Returns null on any failure, including a missing asset.
     */
    private Bitmap loadBitmapFromAssets(String path) {
        try (InputStream is = getAssets().open(path)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Reads the mockup list from "mockup_preview_iap.json" in assets and parses it with Gson; any
     * failure gives an empty list, so the preview strip stays empty.
     */
    private List<MockupItem> loadMockupJson() {
        try (InputStream is = getAssets().open("mockup_preview_iap.json")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            String json = new String(buffer);
            Type mockupItemList = new TypeToken<List<MockupItem>>() {
            }.getType();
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

    /**
     * Same as setupMockupAdapter, but with its own callback case for the watch-reward dialog.
     */
    private void setupWatchMockupAdapter(List<Bitmap> mockupItems, RecyclerView rcMockup) {
        rcMockup.setAdapter(new MockupAdapterSmall(mockupItems, new CreateActivityCallbacks(this, 4)));
    }

    /**
     * Same steps as buildSaveMockups, for the watch-reward dialog.
     */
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
        runOnUiThread(new ActionRunnable(this, mockupBitmaps, rcMockup, 0));
    }

    public static void runSelectResolutionRadio(CreateActivity act, RadioButton btHd2048, RadioButton btFree, EditText etCustomSize1, View tvLabelCustomLogoOption) {
        act.dispatchRewardPngFormat(btHd2048, btFree, etCustomSize1, tvLabelCustomLogoOption);
    }

    public static void runOpenEraser(CreateActivity act, Bitmap bm) {
        act.runReplaceEraserSticker(bm);
    }

    public static void runOpenImageBackgroundText(CreateActivity act, Bitmap bgBitmap, String imgResultPath) {
        act.runOpenImageBackgroundText(bgBitmap, imgResultPath);
    }

    /**
     * Reuses the fragment found by tag, so the callback is set only when it is first created.
     */
    private void openBackgroundFragment() {
        backgroundFragment = (BackgroundFragment) getSupportFragmentManager().findFragmentByTag("backgroundFragment");
        if (backgroundFragment == null) {
            backgroundFragment = new BackgroundFragment();
            backgroundFragment.setCallback(new CreateActivityCallbacks(this, 0));
            addFragment(backgroundFragment, "backgroundFragment");
        }
        showFragment(backgroundFragment);
    }

    /**
     * Does nothing while a draw fragment is showing. The drawing comes back as a new sticker with
     * an empty path, and OptionFragment animates its sub-panel when the draw fragment opens.
     */
    private void openDrawFragment() {
        if (newDrawFragment != null && newDrawFragment.isVisible())
            return;
        newDrawFragment = DrawFragment.getInstance();
        newDrawFragment.setDrawCallback(new DrawFragment.DrawCallback() {
            @Override
            public void onDone(Bitmap result) {
                addStickerView(result, "");
            }
        });
        addFragment(newDrawFragment, DrawFragment.TAG);
        showFragment(newDrawFragment);
        optionFragment.animationSubFragment();
    }

    /**
     * The topic is applied only when the fragment is created; reopening an existing fragment with
     * a different topic keeps the first one.
     */
    private void openStickerFragment(String keySearch) {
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
        act.downloadPixaSticker(pixa);
    }

    public static void runLoadingUndoTask(CreateActivity act) {
        act.showUndoLoading();
    }

    public static void runShowDialogBack(CreateActivity act) {
        act.runSaveProjectExit();
    }

    public static void runWatchRewardMockups(CreateActivity act, List<MockupItem> items, Bitmap bm, List<Bitmap> bms, RecyclerView rcMockup) {
        act.buildWatchMockups(items, bm, bms, rcMockup);
    }

    public static void runInitClickView(CreateActivity act, View view) {
        act.onGalleryClick(view);
    }

    public static void runShowDialogResolution(CreateActivity act, View btHd2048, View regIcon256, View regIcon512, View regIcon1024, View regIcon2048, TextView lbMoreThanText, EditText etCustomSize1, EditText etCustomSize2, View btnSave) {
        act.dispatchResolutionFullHd(btHd2048, regIcon256, regIcon512, regIcon1024, regIcon2048, lbMoreThanText, etCustomSize1, etCustomSize2, btnSave);
    }

    public static void runShowDialogResolutionReward(CreateActivity act, View btHd2048, View regIcon256, View regIcon512, View regIcon1024, View regIcon2048, TextView lbMoreThanText, EditText etCustomSize1, EditText etCustomSize2, View btnSave) {
        act.dispatchRewardResolutionFullHd(btHd2048, regIcon256, regIcon512, regIcon1024, regIcon2048, lbMoreThanText, etCustomSize1, etCustomSize2, btnSave);
    }

    public static void dismissDialogClick(Dialog dialog, View v) {
        closeDialog(dialog, v);
    }

    /**
     * Runs after the pip view is built. OptionFragment is attached before any project is loaded,
     * because loaded layers call into it through the listeners. A CreateActivityRunnable case 3
     * follows 200 ms later.
     */
    private void setDefault() {
        refreshLayout.setVisibility(View.INVISIBLE);
        this.initOptionFragment();

        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            this.action = this.getIntent().getExtras().getInt("what_action_from_intent", 1);
            switch (action) {
                case 2:
                case 3:
                    loadProjectToEdit();
                    break;
                case 6:
                    String newTopic = this.getIntent().getExtras().getString("name_new_topic");
                    this.openStickerFragment(newTopic);
                    break;
            }
        }
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new CreateActivityRunnable(this, 3), 200L);
    }

    /**
     * Hides the sub-menu and shows progress, then posts case 4 of CreateActivityRunnable after 500
     * ms.
     */
    private void savedCreateWatermark() {
        this.optionFragment.hideSubMenu();
        this.progressBar.setVisibility(View.VISIBLE);
        Handler h1 = new Handler();
        h1.postDelayed(new CreateActivityRunnable(this, 4), 500L);
    }

    /**
     * Builds the add-text dialog for action 2 and the edit dialog for action 3, which is
     * pre-filled with the selected text and renamed. The dialog cannot be cancelled by touch or
     * back, so its buttons are the way out.
     */
    @SuppressLint("SetTextI18n")
    final void showDialogAddText(int action) {
        AlertDialog.Builder builder;
        LayoutInflater inflater;
        View view;
        AlertDialog dialog;

        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);


        builder = new AlertDialog.Builder(this);
        inflater = LayoutInflater.from(this);
        view = inflater.inflate(R.layout.dialog_add_text, null, false);

        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvAdd = view.findViewById(R.id.tvAdd);
        EditText edText = view.findViewById(R.id.edText);

        edText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edText.requestFocus();

                // Hiển thị bàn phím ảo
                InputMethodManager imm = (InputMethodManager) CreateActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(edText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        builder.setView(view);
        builder.setCancelable(false);

        dialog = builder.create();
        AppUtils.transparentDialog(dialog);
        dialog.show();
        View currentFocus;
        if (action == 2) {
            currentFocus = getCurrentFocus();
            // Clearing the current focus first lets the delayed runnable move focus into the
            // dialog's field.
            if (currentFocus != null) currentFocus.clearFocus();
            Handler handler = new Handler(Looper.getMainLooper());
            // The 500 ms delay gives the dialog time to appear before its field is focused.
            handler.postDelayed(new CreateActivityEditTextRunnable(this, edText, 0), 500);
            tvCancel.setOnClickListener(new CreateActivityDialogClickListener(this, imm, dialog, 0));
            tvAdd.setOnClickListener(new CreateActivityEditDialogClickListener(this, edText, imm, dialog, 0));
        } else {
            if (action == 3) {
                currentFocus = getCurrentFocus();
                if (currentFocus != null) currentFocus.clearFocus();
                if (optionFragment != null && optionFragment.textSelect != null &&
                        optionFragment.textSelect.textData != null)
                    edText.setText(optionFragment.textSelect.textData.content);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new CreateActivityEditTextRunnable(this, edText, 1), 500);
                tvCancel.setOnClickListener(new CreateActivityDialogClickListener(this, imm, dialog, 1));
                tvAdd.setText(getString(R.string.edit));
                TextView title = view.findViewById(R.id.title);
                title.setText(getString(R.string.edit_text));
                tvAdd.setOnClickListener(new CreateActivityEditDialogClickListener(this, edText, imm, dialog, 1));
            }
        }
    }

    /**
     * Save runs dispatchBackConfirmYes and Exit runs dispatchBackConfirmExit through
     * CreateConfirmClickListener.
     */
    private void showDialogBack() {

        TPDialogConfirmYN dialogConfirmYN = TPDialogConfirmYN.instance(this);
        dialogConfirmYN.setMessage(getString(R.string.save_your_design));
        dialogConfirmYN.setClicKOk(getString(R.string.save), new CreateConfirmClickListener(this, dialogConfirmYN, 0));
        dialogConfirmYN.setClicKCancel(getString(R.string.exit), new CreateConfirmClickListener(this, dialogConfirmYN, 1));
        dialogConfirmYN.showDialog();
    }

    /**
     * Shows the premium-template dialog with a thumbnail of either the premium template or the
     * premium project. Paying opens IAPActivity with both paths, one of which is null; saving a
     * draft starts saveProject without finishing and then opens the project list.
     */
    private void showDialogPremium() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        o4_2.setWindowBackgroundColor(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_use_template_premium);
        dialog.setCancelable(true);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

        ImageView imgPremium = dialog.findViewById(R.id.img_premium);
        TextView txtPaySave = dialog.findViewById(R.id.txt_pay_save);
        TextView txtSaveDraft = dialog.findViewById(R.id.txt_save_draft);
        ImageView imgCancel = dialog.findViewById(R.id.img_close);
        String pathTemplate = null, pathProject = null;
        TemplateModel templatePremium = TestPremium.getInstance().getTemplateModel();
        if (templatePremium != null) {
            // The thumbnail is built from topic and template_name under the template host that
            // Hosts.url returns.
            pathTemplate = Hosts.url("https://cdn.example/template/logos/")
                    + templatePremium.topic + "/" + templatePremium.template_name + "/thumb.png";
            Glide.with(this).load(pathTemplate).into(imgPremium);
        } else {
            Glide.with(this).load(new File(TestPremium.getInstance().getProjectPremium())).into(imgPremium);
            pathProject = TestPremium.getInstance().getProjectPremium();
        }
        final String finalPathTemplate = pathTemplate;
        final String finalPathProject = pathProject;
        txtPaySave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CreateActivity.this, IAPActivity.class)
                        .putExtra("KEY_PATH_TEMPLATE", finalPathTemplate)
                        .putExtra("KEY_PATH_PROJECT", finalPathProject));
                dialog.dismiss();
            }
        });

        txtSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveProject(false);
                progressBar.setVisibility(View.GONE);
                goMyProject();
            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Main save dialog. It starts on the 1920 preset with PNG and save-draft checked, rebuilds
     * both text watchers for this dialog's fields, and offers PNG or JPEG save, PDF save and
     * transparent save.
     */
    @SuppressLint("SetTextI18n")
    private void showDialogResolution() {
        // Each opening restores background drawing, undoing a previous transparent save.
        candrawBg = true;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        o4_2.setWindowBackgroundColor(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_resolution_save);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // Full width
            window.setGravity(Gravity.CENTER); // Hiển thị ở giữa màn hình
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        TextView tvSd = dialog.findViewById(R.id.tvSd);
        TextView tvHq = dialog.findViewById(R.id.tvHq);
        TextView tvHd = dialog.findViewById(R.id.tvHd);
        TextView tvFull = dialog.findViewById(R.id.tvFull);
        TextView tvHDPlus = dialog.findViewById(R.id.txt_hd_plus);
        TextView txtAlert = dialog.findViewById(R.id.txt_alert);
        View llHq = dialog.findViewById(R.id.llHq);
        View llSd = dialog.findViewById(R.id.llSd);
        View llHd = dialog.findViewById(R.id.llHd);
        View llFull = dialog.findViewById(R.id.llFull);
        View llHDPlus = dialog.findViewById(R.id.layout_hd_plus);
        View llSaveDraft = dialog.findViewById(R.id.llSaveDraft);
        CheckBox cbSave = dialog.findViewById(R.id.cbSave);
        cbSave.setChecked(true);
        EditText edWidth = dialog.findViewById(R.id.edWidth),
                edHeight = dialog.findViewById(R.id.edHeight);
        View llPNG = dialog.findViewById(R.id.llPNG);
        View llJPG = dialog.findViewById(R.id.llJPG);
        RadioButton cbPNG = dialog.findViewById(R.id.cbPNG);
        cbPNG.setChecked(true);
        RadioButton cbJPG = dialog.findViewById(R.id.cbJPG);
        RelativeLayout layoutSavePdf = dialog.findViewById(R.id.layout_save_pdf);
        RelativeLayout layoutSaveTransparent = dialog.findViewById(R.id.layout_save_transparent);

        llPNG.setOnClickListener(new CreateRadioClickListener(this, cbPNG, cbJPG, edWidth, 2));
        llJPG.setOnClickListener(new CreateRadioClickListener(this, cbPNG, cbJPG, edWidth, 3));
        // The radio cases 2 and 3 and check-box case 1 differ from the reward dialog's cases 0, 1
        // and 0.
        llSaveDraft.setOnClickListener(new CreateCheckBoxClickListener(cbSave, 1));

        resolution = 1920;
        SingerTonResolution.getInstance().setMyNumber(resolution);

        tvSd.setOnClickListener(new CreateFieldsClickListener(this, llSd, llHq, llHDPlus, llHd, llFull, txtAlert,
                edWidth, edHeight, 4));
        tvHq.setOnClickListener(new CreateEditFieldsClickListener(this, llHq, llHDPlus, llHd, llSd, llFull, edHeight,
                edWidth, 1));
        tvHd.setOnClickListener(new CreateFieldsClickListener(this, llHd, llHDPlus, llHq, llSd, llFull, txtAlert,
                edWidth, edHeight, 5));
        tvFull.setOnClickListener(new CreateFieldsClickListener(this, llFull, llHDPlus, llHq, llHd, llSd, txtAlert,
                edWidth, edHeight, 6));
        tvHDPlus.setOnClickListener(new CreateFieldsClickListener(this, llHDPlus, llHq, llHd, llSd, llFull, txtAlert,
                edWidth, edHeight, 7));

        resolution = 1920;

        llFull.setBackgroundResource(R.drawable.bg_selected_size);
        llHq.setBackgroundResource(R.drawable.solid_primary_5);
        llHd.setBackgroundResource(R.drawable.solid_primary_5);
        llSd.setBackgroundResource(R.drawable.solid_primary_5);
        llHDPlus.setBackgroundResource(R.drawable.solid_primary_5);

        edHeight.removeTextChangedListener(heightTextWatcher);
        edWidth.removeTextChangedListener(widthTextWatcher);
        // Runs before this dialog's watchers exist, so the starting value triggers no mirror
        // update.
        edHeight.setText("1920");

        // The cursor shown here is hidden again by the preset and format handlers.
        edWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edWidth.setCursorVisible(true);
                edWidth.requestFocus();

                // Hiển thị bàn phím ảo
                InputMethodManager imm = (InputMethodManager) CreateActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(edWidth, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

// Xử lý khi người dùng nhấn "Done"
        edWidth.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or Enter only hides the keyboard; the size is read when a save button is
                // tapped.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Ẩn bàn phím
                    InputMethodManager imm = (InputMethodManager) CreateActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(edWidth.getWindowToken(), 0);
                    }
                    return true; // Đã xử lý sự kiện
                }
                return false;
            }
        });


        // Typing a width clears every preset highlight. An empty width shows "..." in the height
        // field; otherwise the alert shows for values outside 256 to 2048 and the height copies
        // the width. Example: "3000" shows the alert and sets the height to 3000.
        widthTextWatcher = new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                edHeight.setCursorVisible(true);
                llFull.setBackgroundResource(R.drawable.solid_primary_5);
                llHq.setBackgroundResource(R.drawable.solid_primary_5);
                llHd.setBackgroundResource(R.drawable.solid_primary_5);
                llSd.setBackgroundResource(R.drawable.solid_primary_5);
                llHDPlus.setBackgroundResource(R.drawable.solid_primary_5);
                if (editable.toString().isEmpty()) {
                    // Detaching around setText stops the height watcher from writing back into the
                    // width field.
                    edHeight.removeTextChangedListener(heightTextWatcher);
                    edHeight.setText("...");
                    edHeight.addTextChangedListener(heightTextWatcher);
                } else {
                    try {
                        int size = Integer.parseInt(editable.toString());
                        if (size < 256 || size > 2048) {
                            txtAlert.setVisibility(View.VISIBLE);
                        } else {
                            txtAlert.setVisibility(View.GONE);
                        }
                        edHeight.removeTextChangedListener(heightTextWatcher);
                        edHeight.setText("" + size);
                        edHeight.addTextChangedListener(heightTextWatcher);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        };
        // A numeric height is copied into the width field with the width watcher detached, so the
        // two fields do not loop; a non-numeric height, such as "...", is ignored.
        heightTextWatcher = new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                llFull.setBackgroundResource(R.drawable.solid_primary_5);
                llHq.setBackgroundResource(R.drawable.solid_primary_5);
                llHd.setBackgroundResource(R.drawable.solid_primary_5);
                llSd.setBackgroundResource(R.drawable.solid_primary_5);
                llHDPlus.setBackgroundResource(R.drawable.solid_primary_5);

                try {
                    int size = Integer.parseInt(editable.toString());
                    edWidth.removeTextChangedListener(widthTextWatcher);
                    edWidth.setText("" + size);
                    edWidth.addTextChangedListener(widthTextWatcher);
                } catch (Exception e) {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        };
        edHeight.addTextChangedListener(heightTextWatcher);
        edWidth.addTextChangedListener(widthTextWatcher);

        View btnOk = dialog.findViewById(R.id.btnOk);
        View btnCancel = dialog.findViewById(R.id.btnCancel);
        ImageView imgCancel = dialog.findViewById(R.id.img_cancel);

        imgCancel.setOnClickListener(new CreateTextDialogClickListener(this, edHeight, dialog, 1));
        btnOk.setOnClickListener(new CreateTextCheckClickListener(this, edHeight, cbSave, dialog, 1));
        // PDF save. An unpaid user is sent to IAPActivity under request 9 with the logo as PNG
        // bytes. Otherwise the height field is checked with the same 10, 480 and 2048 limits as
        // the other saves, and the PDF is written from the project-save callback.
        layoutSavePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("scr_create_click_save_pdf", new Bundle());
                String PURCHASE = CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)
                        ? "purchased" : "not_purchase";
                if (PURCHASE.equals("not_purchase")) {
                    Bitmap resultBitmap = optionFragment.drawTempBitmap();
                    LogoAfterWatermark.bitmapHighRes = resultBitmap;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                    byte[] highRes = baos.toByteArray();

                    startActivityForResult(new Intent(CreateActivity.this, IAPActivity.class)
                            .putExtra("KEY_SAVE_HIGH_RES", highRes), 9);
                    dialog.dismiss();
                    return;
                }
                if (edHeight.getText().toString().isEmpty()) {
                    Toast.makeText(CreateActivity.this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The parsed height becomes the PDF's resize target.
                    resolution = Integer.parseInt(edHeight.getText().toString());
                } catch (NumberFormatException e) {
                    // the height field shows "..." while the width field is empty
                    Toast.makeText(CreateActivity.this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (resolution < 10) {
                    Toast.makeText(CreateActivity.this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (resolution < 480) {
                    showWarningSaveLogo();
                    return;
                }

                if (resolution > 2048) {
                    Toast.makeText(CreateActivity.this, getString(R.string.size_larger_2048), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (cbSave.isChecked()) {
                    Bitmap bitmap = optionFragment.drawTempBitmap();
                    ProjectTask.saveProject(CreateActivity.this, "" + System.currentTimeMillis(),
                            bitmap, wsPipView, llContainer, new ProjectTask.OnProjectTaskListener() {
                                @Override
                                public void onStartTask() {
                                    progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onEndTask(Object result) {

                                    // The result is rendered only after the project has been
                                    // saved.
                                    Bitmap bitmapResize = CreateActivity.this.getResultBitmap();
                                    try {
                                        bitmapResize = AppUtils.resizeImage(
                                                bitmapResize, resolution);
                                    } catch (Exception ex) {
                                        return;
                                    }
                                    long timeSave = System.currentTimeMillis();
                                    SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy");
                                    // Example name: "pdf_<MM_dd_yyyy>_<millis>.pdf", written under
                                    // the app's folder in Downloads.
                                    final String timeStr = "pdf_" + sdf.format(new Date(timeSave)) + "_" + timeSave;
                                    String fileFullPath = timeStr + ".pdf";
                                    saveBitmapAsPdf(bitmapResize, fileFullPath);
                                }

                                @Override
                                public void onFailTask(String error) {

                                }
                            });
                }
                dialog.dismiss();
            }
        });

        // Transparent save: clears candrawBg so the background and filter are left out, then
        // follows the same purchase gating as dispatchResolutionSave. It reads the width field,
        // which the watchers keep equal to the height field used by the OK button.
        layoutSaveTransparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (o4_2.A("key_show_dialog_save_iap")) {
                    if (o4_2.A("key_reward_not_open_share")) {
                        // A user who has opened the share screen before is gated on purchase; one
                        // who has not is marked with "KEY_REWARD_USE_DONE" and saves directly.
                        if (AppPreference.getInstance(CreateActivity.this).getKeyRate("KEY_OPEN_SCR_SHARE", false)) {
                            String PURCHASE = CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this) ? "purchased" : "not_purchase";
                            if (PURCHASE.equals("purchased")) {
                                candrawBg = false;
                                processSaveLogo(edWidth, cbSave, dialog);
                            } else {
                                if (o4_2.A("key_save_logo_iap")) {
                                    candrawBg = false;
                                    Bitmap resultBitmap = optionFragment.drawTempBitmap();
                                    LogoAfterWatermark.bitmapHighRes = resultBitmap;
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                                    byte[] highRes = baos.toByteArray();
                                    startActivityForResult(new Intent(CreateActivity.this, IAPActivity.class)
                                            .putExtra("KEY_SAVE_HIGH_RES", highRes), 9);
                                    dialog.dismiss();
                                } else
                                    processSaveLogo(edWidth, cbSave, dialog);
                            }
                        } else {
                            AppPreference.getInstance(CreateActivity.this).setKeyRate("KEY_REWARD_USE_DONE", true);
                            candrawBg = false;
                            processSaveLogo(edWidth, cbSave, dialog);
                        }
                    } else {
                        String PURCHASE = CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this) ? "purchased" : "not_purchase";
                        if (PURCHASE.equals("purchased")) {
                            candrawBg = false;
                            processSaveLogo(edWidth, cbSave, dialog);
                        } else {
                            if (o4_2.A("key_save_logo_iap")) {
                                candrawBg = false;
                                Bitmap resultBitmap = optionFragment.drawTempBitmap();
                                LogoAfterWatermark.bitmapHighRes = resultBitmap;
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                resultBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                                byte[] highRes = baos.toByteArray();
                                startActivityForResult(new Intent(CreateActivity.this, IAPActivity.class)
                                        .putExtra("KEY_SAVE_HIGH_RES", highRes), 9);
                                dialog.dismiss();
                            } else {
                                candrawBg = false;
                                processSaveLogo(edWidth, cbSave, dialog);
                            }
                        }
                    }
                } else {
                    candrawBg = false;
                    processSaveLogo(edWidth, cbSave, dialog);
                }
            }
        });

        btnCancel.setOnClickListener(new CreateDialogButtonListener(dialog, 1));
        dialog.show();
    }



    /**
     * Reward version of the save dialog, reached after an earned reward. It uses the same layout
     * and starting 1920 preset, but its PDF button has no purchase check, and it has no
     * transparent-save handler.
     */
    @SuppressLint("SetTextI18n")
    private void showDialogResolutionReward() {
        candrawBg = true;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.setWindowBackgroundColor(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_resolution_save);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setGravity(Gravity.CENTER);
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }


        TextView tvSdActual = dialog.findViewById(R.id.tvSd);
        TextView tvHdActual = dialog.findViewById(R.id.tvHq);
        TextView tvFhdActual = dialog.findViewById(R.id.tvHd);
        TextView tvQhdActual = dialog.findViewById(R.id.tvFull);
        TextView tvHdPlusActual = dialog.findViewById(R.id.txt_hd_plus);
        TextView txtAlert = dialog.findViewById(R.id.txt_alert);

        View llHdActual = dialog.findViewById(R.id.llHq);
        View llSdActual = dialog.findViewById(R.id.llSd);
        View llFhdActual = dialog.findViewById(R.id.llHd);
        View llQhdActual = dialog.findViewById(R.id.llFull);
        View llHdPlusActual = dialog.findViewById(R.id.layout_hd_plus);
        View llSaveDraft = dialog.findViewById(R.id.llSaveDraft);
        CheckBox cbSave = dialog.findViewById(R.id.cbSave);
        cbSave.setChecked(true);


        EditText edWidth = dialog.findViewById(R.id.edWidth);
        EditText edHeight = dialog.findViewById(R.id.edHeight);

        View llJPG = dialog.findViewById(R.id.llJPG);
        View llPNG = dialog.findViewById(R.id.llPNG);
        RadioButton cbPNG = dialog.findViewById(R.id.cbPNG);
        cbPNG.setChecked(true);
        RadioButton cbJPG = dialog.findViewById(R.id.cbJPG);
        RelativeLayout layoutSavePdf = dialog.findViewById(R.id.layout_save_pdf);
        RelativeLayout saveTransparentLayout = dialog.findViewById(R.id.layout_save_transparent);


        llPNG.setOnClickListener(new CreateRadioClickListener(this, cbPNG, cbJPG, edWidth, 0));
        llJPG.setOnClickListener(new CreateRadioClickListener(this, cbPNG, cbJPG, edWidth, 1));
        llSaveDraft.setOnClickListener(new CreateCheckBoxClickListener(cbSave, 0));


        // SingerTonResolution is reset to 1920 so the free-save paths use this dialog's starting
        // preset.
        resolution = 1920;

        SingerTonResolution.getInstance().setMyNumber(resolution);

        tvSdActual.setOnClickListener(new CreateFieldsClickListener(this, llSdActual, llHdActual, llHdPlusActual, llFhdActual, llQhdActual, txtAlert, edWidth, edHeight, 0));
        tvHdActual.setOnClickListener(new CreateEditFieldsClickListener(this, llHdActual, llHdPlusActual, llFhdActual, llSdActual, llQhdActual, edHeight, edWidth, 0));
        tvFhdActual.setOnClickListener(new CreateFieldsClickListener(this, llFhdActual, llHdPlusActual, llHdActual, llSdActual, llQhdActual, txtAlert, edWidth, edHeight, 1));
        tvQhdActual.setOnClickListener(new CreateFieldsClickListener(this, llQhdActual, llHdPlusActual, llHdActual, llFhdActual, llSdActual, txtAlert, edWidth, edHeight, 2));
        tvHdPlusActual.setOnClickListener(new CreateFieldsClickListener(this, llHdPlusActual, llHdActual, llFhdActual, llSdActual, llQhdActual, txtAlert, edWidth, edHeight, 3));

        resolution = 1920;


        llQhdActual.setBackgroundResource(R.drawable.bg_selected_size);
        llHdActual.setBackgroundResource(R.drawable.solid_primary_5);
        llFhdActual.setBackgroundResource(R.drawable.solid_primary_5);
        llSdActual.setBackgroundResource(R.drawable.solid_primary_5);
        llHdPlusActual.setBackgroundResource(R.drawable.solid_primary_5);
        edHeight.removeTextChangedListener(heightTextWatcher);
        edWidth.removeTextChangedListener(widthTextWatcher);
        // Set before this dialog's watchers are created, so no mirror update runs.
        edHeight.setText("1920");
        edWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edWidth.setCursorVisible(true);
                edWidth.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.showSoftInput(edWidth, InputMethodManager.SHOW_IMPLICIT);//show keyboard
            }
        });

        edWidth.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(edWidth.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });


        // Same behaviour as the main dialog's width watcher, bound to this dialog's fields and
        // panels.
        widthTextWatcher = new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                edHeight.setCursorVisible(true);
                llQhdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llHdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llFhdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llSdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llHdPlusActual.setBackgroundResource(R.drawable.solid_primary_5);
                if (editable.toString().isEmpty()) {
                    edHeight.removeTextChangedListener(heightTextWatcher);
                    edHeight.setText("...");
                    edHeight.addTextChangedListener(heightTextWatcher);
                } else {

                    try {
                        int w = Integer.parseInt(editable.toString());
                        if (w < 256 || w > 2048) {
                            txtAlert.setVisibility(View.VISIBLE);
                        } else {
                            txtAlert.setVisibility(View.GONE);
                        }
                        edHeight.removeTextChangedListener(heightTextWatcher);
                        edHeight.setText(w + "");
                        edHeight.addTextChangedListener(heightTextWatcher);
                    } catch (Exception ignored) {

                    }

                }
            }
        };
        // Same behaviour as the main dialog's height watcher, bound to this dialog's fields.
        heightTextWatcher = new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                llQhdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llHdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llFhdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llSdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llHdPlusActual.setBackgroundResource(R.drawable.solid_primary_5);
                try {

                    int w = Integer.parseInt(editable.toString());

                    edWidth.removeTextChangedListener(widthTextWatcher);
                    edWidth.setText(w + "");
                    edWidth.addTextChangedListener(widthTextWatcher);

                } catch (Exception ignored) {

                }
            }
        };
        edHeight.addTextChangedListener(heightTextWatcher);
        edWidth.addTextChangedListener(widthTextWatcher);
        View btnSave = dialog.findViewById(R.id.btnOk);
        btnSave.setOnClickListener(new CreateTextCheckClickListener(this, edHeight, cbSave, dialog, 0));
        // Validates the height with the 10, 480 and 2048 limits, then saves the project and writes
        // the PDF from its end callback; the dialog closes once a valid size passes the checks.
        layoutSavePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_create_click_save_pdf");

                if (edHeight.getText().toString().isEmpty()) {
                    Toast.makeText(CreateActivity.this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        resolution = Integer.parseInt(edHeight.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(CreateActivity.this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (resolution < 10) {
                        Toast.makeText(CreateActivity.this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                    } else if (resolution < 480) {
                        showWarningSaveLogo();
                    } else if (resolution > 2048) {
                        Toast.makeText(CreateActivity.this, getString(R.string.size_larger_2048), Toast.LENGTH_SHORT).show();
                    } else {
                        boolean pdfChecked = cbSave.isChecked();
                        if (pdfChecked) {
                            Bitmap bitmap = optionFragment.drawTempBitmap();
                            ProjectTask.saveProject(CreateActivity.this, "" + System.currentTimeMillis(), bitmap, wsPipView, llContainer, new ProjectTask.OnProjectTaskListener() {
                                @Override
                                public void onEndTask(Object obj) {
                                    Bitmap pdfbitmap = getResultBitmap();
                                    try {
                                        pdfbitmap = AppUtils.resizeImage(pdfbitmap, resolution);
                                    } catch (Exception e) {
                                        return;
                                    }

                                    long currentTimeMillis = System.currentTimeMillis();
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM_dd_yyyy");
                                    String filename = "pdf_" + dateFormat.format(new Date(currentTimeMillis)) + "_" + currentTimeMillis + ".pdf";

                                    saveBitmapAsPdf(pdfbitmap, filename);


                                }

                                @Override
                                public void onStartTask() {
                                    progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onFailTask(String error) {

                                }
                            });


                        }
                        dialog.dismiss();
                    }


                }


            }
        });
        View btnCancel = dialog.findViewById(R.id.btnCancel);
        ImageView imgCancel = dialog.findViewById(R.id.img_cancel);
        imgCancel.setOnClickListener(new CreateTextDialogClickListener(this, edHeight, dialog, 0));


        btnCancel.setOnClickListener(new CreateDialogButtonListener(dialog, 0));
        dialog.show();
    }


    /**
     * Shown when IAPActivity returns 0 for request 9. It previews the logo and mockups, the
     * preview images start the billing flow, and upgrade opens IAPActivity. The dialog can only be
     * closed by its buttons.
     */
    private void showDialogSaveLogo() {
        mFirebaseAnalytics.logEvent("scr_create_show_dialog_save_iap", new Bundle());
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.setWindowBackgroundColor(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_save_logo_iap);
        dialog.setCancelable(false);

        TextView txtWatchVideo = dialog.findViewById(R.id.txt_watch_video);
        RelativeLayout btnUpGrade = dialog.findViewById(R.id.layout_upgrade);
        ImageView btnCancel = dialog.findViewById(R.id.img_cancel);

        ImageView ivImageSaveLogo = dialog.findViewById(R.id.img_save);
        ImageView ivImgTry = dialog.findViewById(R.id.img_try_logo);
        RecyclerView rvMockups = dialog.findViewById(R.id.rvMockups);
        ArrayList<MockupItem> items = new ArrayList<>();
        Bitmap logoBitmap = null;
        if (optionFragment != null) {
            logoBitmap = optionFragment.drawTempBitmap();
        } else {
            rvMockups.setVisibility(View.GONE);
        }
        rvMockups.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Mockup definitions are read on the UI thread; only the rendering runs on the new thread.
        List<MockupItem> originMockups = loadMockupJson();
        // Builds the mockup previews off the main thread
        new Thread(new CreateActivityListRunnable(this, originMockups, logoBitmap, items, rvMockups, 0)).start();
        // Without OptionFragment there is no logo to show, so the try-logo image appears instead.
        if (optionFragment != null) {//if this logo
            Bitmap bitmap = optionFragment.drawTempBitmap();

            if (bitmap != null) {
                ivImgTry.setVisibility(View.INVISIBLE);
                ivImageSaveLogo.setImageBitmap(bitmap);
            } else {

                ivImgTry.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_try_logo)
                        .placeholder(R.drawable.ic_try_logo)
                        .into(ivImgTry);

            }
        } else {
            ivImgTry.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.ic_try_logo)
                    .placeholder(R.drawable.ic_try_logo)
                    .into(ivImgTry);

        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_create_show_dialog_cancel");

                dialog.dismiss();
            }
        });
        txtWatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_create_show_dialog_watch_video");
                // Despite the watch-video label, this button starts the billing flow in this
                // dialog.
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });

        ivImgTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "create_dialog_click_banner");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });


        ivImageSaveLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "create_dialog_click_logo");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });

        btnUpGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                o4_2.logEvent(mFirebaseAnalytics, "scr_create_show_dialog_upgrade");

                dialog.dismiss();
                Intent iap = new Intent(CreateActivity.this, IAPActivity.class);
                startActivity(iap);
            }
        });

        dialog.show();
    }

    /**
     * Same preview layout as showDialogSaveLogo, but its main button closes the dialog and starts
     * waiting for a rewarded ad.
     */
    private void showDialogWatchReward() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.setWindowBackgroundColor(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_watch_reward_save);
        dialog.setCancelable(false);

        RelativeLayout layoutWatchReward = dialog.findViewById(R.id.layout_watch_reward);

        ImageView btnCancel = dialog.findViewById(R.id.img_cancel);

        ImageView ivImageSaveLogo = dialog.findViewById(R.id.img_save);
        ImageView ivImgTry = dialog.findViewById(R.id.img_try_logo);
        RecyclerView rvMockups = dialog.findViewById(R.id.rvMockups);
        ArrayList<MockupItem> items = new ArrayList<>();
        Bitmap logoBitmap = null;
        if (optionFragment != null) {
            logoBitmap = optionFragment.drawTempBitmap();
        } else {
            rvMockups.setVisibility(View.GONE);
        }
        rvMockups.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<MockupItem> originMockups = loadMockupJson();
        // Builds the mockup previews off the main thread
        new Thread(new CreateActivityListRunnable(this, originMockups, logoBitmap, items, rvMockups, 1)).start();
        if (optionFragment != null) {//if this logo
            Bitmap bitmap = optionFragment.drawTempBitmap();

            if (bitmap != null) {
                ivImgTry.setVisibility(View.INVISIBLE);
                ivImageSaveLogo.setImageBitmap(bitmap);
            } else {

                ivImgTry.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_try_logo)
                        .placeholder(R.drawable.ic_try_logo)
                        .into(ivImgTry);

            }
        } else {
            ivImgTry.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.ic_try_logo)
                    .placeholder(R.drawable.ic_try_logo)
                    .into(ivImgTry);

        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_create_show_dialog_cancel");

                dialog.dismiss();
            }
        });

        layoutWatchReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_create_show_dialog_watch_video");
                dialog.dismiss();
                showReward();
            }
        });

        ivImgTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "create_dialog_click_banner");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });

        ivImageSaveLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "create_dialog_click_logo");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });


        dialog.show();
    }


    /**
     * Goes to sharing unless an interstitial is loaded and the screen is in the foreground. With a
     * loaded ad, fewer than 35 seconds since the last one also skips to sharing; otherwise the ad
     * is shown and its dismissal callback opens sharing.
     */
    private void showInterstitialGG() {

        long currentTime = System.currentTimeMillis();
        long lastTimeShow = AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0L);
        if (!checkInterstitialGoogleLoaded || !checkOnForegroundFullFB) {
            progressDialog.dismiss();

            goToShare();
        } else {
            progressBar.setVisibility(View.GONE);
            if (mInterstitialAd != null) {
                // At least 35 seconds between two interstitial ads
                if ((currentTime - lastTimeShow) < 35000L) {
                    progressDialog.dismiss();

                    goToShare();
                } else {
                    // Example: last ad at 0 and now 40,000 ms gives 40,000, which is at least
                    // 35,000, so the ad is shown.
                    mInterstitialAd.show(this);
                }
            } else {
                progressDialog.dismiss();

                goToShare();
            }
        }
    }

    private void showReward() {
        // Shows a blocking dialog and polls for the rewarded ad once per second; the progress
        // dialog is passed along so the poll can dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading rewarded ads. Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Waits one second before handing over to the reward flow
        disposableReward = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(tick -> invokeShowReward65(this, progressDialog, tick));

    }


    /**
     * Cancel only closes the warning; Save continues with the small size.
     */
    private void showWarningSaveLogo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.warning));
        builder.setIcon(R.drawable.ic_warning);
        builder.setMessage(getString(R.string.message_warning_save));
        builder.setNegativeButton(getString(R.string.cancel), new DialogDismissListener(0));
        builder.setPositiveButton(R.string.save, new CreateDialogClickListener(this, 0));
        builder.show();
    }

    /**
     * Adds a sticker picked in the sticker fragment and closes the picker.
     */
    public static void handleStickerBitmap(CreateActivity activity, Bitmap bitmap, String id) {
        activity.runAddStickerFromFragment(bitmap, id);
    }

    public static void handleInitClickView(CreateActivity activity, View v) {
        activity.onStickerClick(v);
    }

    // Slides the layer panel out to the left and hides it, or shows it and slides it back in.
    private void toggleAniLayer() {
        // Slide distance is the panel's current width, so a panel that has not been laid out yet
        // does not move.
        View mLayer = this.refreshLayout;
        final int mValueMoveText = mLayer.getWidth();
        // A visible panel slides left by its own width and is then hidden.
        if (mLayer.getVisibility() == View.VISIBLE) {
            // Jumping to 0 first makes the slide always start from the resting position.
            mLayer.animate().translationX(0.0f).setDuration(0).start();
            mLayer.animate().translationX((float) (-mValueMoveText)).setDuration(100).start();
            // Hiding waits the same 100 ms as the slide, so the panel disappears once it is
            // off-screen.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mLayer.setVisibility(View.GONE);
                }
            }, 100);
            return;
        }
        mLayer.setVisibility(View.VISIBLE);
        // The panel is placed off-screen to the left before sliding back in.
        mLayer.animate().translationX((float) (-mValueMoveText)).setDuration(0).start();
        mLayer.animate().translationX(0.0f).setDuration(100).start();
    }

    public static void dispatchInitClickViewFirst(CreateActivity activity, View view) {
        activity.onUndoClick(view);
    }

    public static void dispatchInitClickViewThird(CreateActivity activity, View view) {
        activity.onToggleLayerClick(view);
    }

    public static void dispatchAddTextDialogClick(CreateActivity activity, InputMethodManager manager, Dialog dialog, View view) {
        activity.dispatchAddTextCancel(manager, dialog, view);
    }

    public static void dispatchInitClickViewSecond(CreateActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchAddTextDialogTextClick(CreateActivity activity, EditText text, InputMethodManager manager, Dialog dialog, View view) {
        activity.dispatchAddTextConfirm(text, manager, dialog, view);
    }

    public static void dispatchBackDialogClick(CreateActivity activity, TPDialogConfirmYN dialogConfirm, View view) {
        activity.dispatchBackConfirmExit(dialogConfirm, view);
    }

    public static void dispatchResolutionDialogClick(CreateActivity activity, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
            EditText firstText, EditText secondText, View clickedView) {
        activity.dispatchResolutionApply(firstView, secondView, thirdView, fourthView, fifthView, firstText, secondText, clickedView);
    }

    public static void dispatchResolutionRewardDialogClick(CreateActivity activity, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
            TextView textView, EditText firstText, EditText secondText, View clickedView) {
        activity.dispatchRewardResolutionHd(firstView, secondView, thirdView, fourthView, fifthView, textView, firstText, secondText, clickedView);
    }

    public static void dispatchResolutionRewardDialogTextClick(CreateActivity activity, EditText text, Dialog dialog, View view) {
        activity.dismissResolutionDialog(text, dialog, view);
    }

    public static void dispatchResolutionRewardDialogOtherClick(CreateActivity activity, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
            TextView textView, EditText firstText, EditText secondText, View clickedView) {
        activity.applyHdResolution(firstView, secondView, thirdView, fourthView, fifthView, textView, firstText, secondText, clickedView);
    }

    public static void dispatchCreateErrorDialogClick(CreateActivity activity, DialogInterface dialog, int which) {
        activity.onDialogFinishClick(dialog, which);
    }

    public static void dispatchLoadingRedoTaskView(CreateActivity activity) {
        activity.showRedoLoading();
    }

    /**
     * Sets up the screen in order: views, listeners, clicks, layer list, ads and edit history. The
     * layer list needs llContainer and reLayer already resolved. An out-of-memory error shows a
     * dialog, and the billing manager is created after the try block either way.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied only when no purchase is recorded.
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            getWindow().setFlags(8192, 8192);
        }
        try {
            setContentView(R.layout.activity_create);
            this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
            this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            this.mFirebaseAnalytics.logEvent("scr_create_open", bundle);
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setIcon(R.drawable.ic_magic);
            this.progressDialog.setTitle(getString(R.string.preparing_design));
            this.progressDialog.setMessage(getString(R.string.making_magic_happen));
            this.progressDialog.setCancelable(false);
            this.handler = new Handler(Looper.getMainLooper());
            initView();
            initListenerView();
            initClickView();
            buildReLayer();
            checkLoadAds();
            HistoryEditTask.createHistoryForThisProject(this);
        } catch (OutOfMemoryError error) {
            AppUtils.showDialogError(this, getResources().getString(R.string.error_memory), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CreateActivity.this.onDialogFinishClick(dialog, which);
                }
            });
        }
        this.billingManager = new BillingManager(getApplicationContext());
        this.billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String info, String sku, boolean purchased) {
                // Billing callbacks may arrive off the main thread, so dialog work is posted to
                // the UI thread.
                CreateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CreateActivity.this.dialogSaveGetPremium(info);
                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(CreateActivity.this.mFirebaseAnalytics, "scr_create_buy_success");
                CreateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (CreateActivity.this.optionFragment != null) {
                            if (CreateActivity.this.optionFragment.textSelect != null) {
                                CreateActivity.this.optionFragment.textSelect.viewSelected = false;
                                CreateActivity.this.optionFragment.textSelect.invalidate();
                            } else if (CreateActivity.this.optionFragment.stickerViewSelected != null) {
                                CreateActivity.this.optionFragment.stickerViewSelected.viewSelected = false;
                                CreateActivity.this.optionFragment.stickerViewSelected.invalidate();
                            }
                            CreateActivity.this.optionFragment.hideSubMenu();
                        }
                        CreateActivity.this.showDialogResolution();
                    }
                });
            }

            @Override
            public void userCancelPurchase() {
                CreateActivity.this.mFirebaseAnalytics.logEvent("scr_works_monthly_open", new Bundle());
                // The free-trial sheet appears at most once, guarded by
                // "PRE_SHOW_FREE_TRIAL_WORKS" and the remote "key_show_free_trial_works" flag.
                if (AppConfigs.getInstance().getConfig().getBoolean("key_show_free_trial_works") && AppPreference.getInstance(CreateActivity.this).getKeyRate("PRE_SHOW_FREE_TRIAL_WORKS", true)) {
                    AppPreference.getInstance(CreateActivity.this).setKeyRate("PRE_SHOW_FREE_TRIAL_WORKS", false);
                    CreateActivity.this.bottomSheetDialog.show();
                }
            }
        });
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            if (PremiumPrefs.isPremium(this)) {
                this.imgPremiumSave.setVisibility(View.VISIBLE);
            } else {
                this.imgPremiumSave.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Routes results with code -1. Without a data URI the bitmap is taken from Temp.bitmap: 3 adds
     * a sticker, 4 sets the background, 5 and 6 apply text images. With a URI the image is decoded
     * into Temp.bitmap and sent to the crop screen under the same code. Request 845 and request 9
     * are handled afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (data == null || data.getData() == null) {
                if (requestCode == 3) {
                    addStickerView(Temp.bitmap, "");
                } else if (requestCode == 4) {
                    changeBg(Temp.bitmap);
                } else if (requestCode == 5) {
                    // The image picker fragment is removed before the cropped image is applied.
                    if (checkFragmentAlive(this.backgroundImageFragment)) {
                        removeFragment(this.backgroundImageFragment);
                    }
                    changeImageText(Temp.bitmap);
                } else if (requestCode == 6) {
                    if (checkFragmentAlive(this.backgroundImageFragment)) {
                        removeFragment(this.backgroundImageFragment);
                    }
                    changeImageBackgroundText(Temp.bitmap);
                }
            } else {
                try {
                    Temp.bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()), null, new BitmapFactory.Options());
                    // goToCrop is only called for codes in 0 to 65535, the range
                    // startActivityForResult allows.
                    if (requestCode >= 0 && requestCode <= 65535) {
                        goToCrop(requestCode);
                    }
                } catch (OutOfMemoryError | Exception e) {
                    AppUtils.showDialogError(this);
                }
            }
        }
        if (requestCode == 845 && resultCode == -1) {
            setResult(-1);
            finish();
        } else if (requestCode == 9) {
            // A successful purchase for request 9 clears the selection and reopens the resolution
            // dialog.
            if (resultCode == -1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (CreateActivity.this.optionFragment != null) {
                            if (CreateActivity.this.optionFragment.textSelect != null) {
                                CreateActivity.this.optionFragment.textSelect.viewSelected = false;
                                CreateActivity.this.optionFragment.textSelect.invalidate();
                            } else if (CreateActivity.this.optionFragment.stickerViewSelected != null) {
                                CreateActivity.this.optionFragment.stickerViewSelected.viewSelected = false;
                                CreateActivity.this.optionFragment.stickerViewSelected.invalidate();
                            }
                            CreateActivity.this.optionFragment.hideSubMenu();
                        }
                        CreateActivity.this.showDialogResolution();
                    }
                });
            } else if (resultCode == 0) {
                showDialogSaveLogo();
            }
        }
    }

    /**
     * Builds one LayerItem per sticker or text child in child order, with a 200 by 200 thumbnail
     * for stickers and the content string for text; other children are skipped. An out-of-memory
     * error shows a toast and returns the items built so far.
     */
    public List<LayerItem> getAllChildView(ViewGroup mView) {
        List<LayerItem> listChild = new ArrayList<>();
        try {
            for (int i = 0; i < mView.getChildCount(); i++) {
                View mChild = mView.getChildAt(i);
                if (mChild instanceof StickerView) {
                    Bitmap mBitmapLayer = getStickerBitmap((StickerView) mChild);
                    // The thumbnail is taken from a mutable copy of the sticker render.
                    Bitmap mBitmapClone = mBitmapLayer.copy(mBitmapLayer.getConfig(), true);
                    Bitmap mBitmapScal = ThumbnailUtils.extractThumbnail(mBitmapClone, 200, 200, 2);
                    LayerItem mItem = new LayerItem();
                    mItem.thumbnail = mBitmapScal;
                    mItem.view = (StickerView) mChild;
                    listChild.add(mItem);
                } else if (mChild instanceof TextTouchCanvas) {
                    LayerItem mItem2 = new LayerItem();
                    mItem2.text = ((TextTouchCanvas) mChild).textData.content;
                    mItem2.view = (TextTouchCanvas) mChild;
                    listChild.add(mItem2);
                }
            }
        } catch (OutOfMemoryError e) {
            Toast.makeText(this, getResources().getString(R.string.out_of_memory_error), 0).show();
        }
        return listChild;
    }

    /**
     * Duplicates a sticker with its bitmap, path, gradient, fill, border, hue and alpha, and a
     * copied matrix. A non-zero id is given to the copy; 0 leaves the copy's own id. The original
     * is deselected and the copy is selected, put into edit mode and bounced in.
     */
    public void copySticker(StickerView mStickerView, long id) {
        Bitmap bitmap = Bitmap.createBitmap(mStickerView.stickerBitmap);
        StickerView mStickerViewNew = new StickerView(this, bitmap);
        if (id != 0) {
            mStickerViewNew.idView = id;
        }
        if (this.wsPipView != null) {
            mStickerViewNew.setMatrixOffRoot(this.wsPipView.getCanvasMatrix());
        }
        mStickerViewNew.setEditModeListener(this.stickerListener);
        mStickerViewNew.path = mStickerView.path;
        if (mStickerView.gradientModel != null) {
            mStickerViewNew.setGradientModel(mStickerView.gradientModel.cloneModel());
            mStickerViewNew.gradientPosition = mStickerView.gradientPosition;
            mStickerViewNew.gradientAngle = mStickerView.gradientAngle;
        }
        // Only style values that are set on the original are copied.
        if (mStickerView.colorFill.intValue() != 0) {
            mStickerViewNew.setColorFill(mStickerView.colorFill);
            mStickerViewNew.colorFillPosition = mStickerView.colorFillPosition;
        }
        if (mStickerView.colorBorder != 0) {
            mStickerViewNew.setColorBorder(mStickerView.colorBorder);
            mStickerViewNew.setSizeBorder(mStickerView.sizeBorder);
            mStickerViewNew.colorBorderPosition = mStickerView.colorBorderPosition;
        }
        if (mStickerView.getHueValues() != 0) {
            mStickerViewNew.setHue(mStickerView.getHueValues());
        }
        mStickerViewNew.setBitmapAlpha(mStickerView.getBitmapAlpha());
        this.llContainer.addView(mStickerViewNew);
        updateLayer();
        mStickerViewNew.setCanvasMatrix(new Matrix(mStickerView.canvasMatrix));
        mStickerViewNew.viewSelected = true;
        mStickerViewNew.setCenterPoint(this.wsPipView.getCenterPoint());
        mStickerViewNew.invalidate();
        mStickerView.viewSelected = false;
        mStickerView.invalidate();
        this.optionFragment.enterSticker(mStickerViewNew, false);
        animationCopy(mStickerViewNew);
    }

    /**
     * Disabling runs 200 ms after the call, but loadingUndoTask shows its loading at once.
     */
    public void disableRedoView() {
        // Runs case 8 of CreateActivityRunnable after 200 ms on the main handler.
        this.handler.postDelayed(new CreateActivityRunnable(this, 8), 200);
    }

    /**
     * Runs case 7 of CreateActivityRunnable after 200 ms, the undo counterpart of disableRedoView.
     */
    public void disableUndoView() {
        this.handler.postDelayed(new CreateActivityRunnable(this, 7), 200);
    }

    /**
     * Keeps an empty path name.
     */
    public void changeBg(Bitmap bitmap) {
        changeBg(bitmap, "");
    }

    /**
     * Hidden fragments stay in the manager, which lets the open methods find them again by tag.
     */
    public void hideFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
    }

    /**
     * Posted with no delay, so the loading state appears before any 200 ms show or disable request
     * runs.
     */
    public void loadingRedoTaskView() {
        this.handler.post(new Runnable() {
            public void run() {
                CreateActivity.this.showRedoLoading();
            }
        });
    }

    public void loadingUndoTask() {
        this.handler.post(new CreateActivityRunnable(this, 0));
    }

    /**
     * Back closes the topmost open panel first, in a fixed priority order. With no panel open, an
     * empty container and no background close the screen; otherwise the selection is cleared and
     * the save-or-exit dialog appears. An IllegalStateException from a fragment transaction is
     * swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            if (checkFragmentAlive(this.drawFragment)) {
                removeFragment(this.drawFragment);
            } else if (checkFragmentAlive(this.newDrawFragment)) {
                removeFragment(this.newDrawFragment);
                this.optionFragment.disAnimationSubFragment();
            } else if (checkFragmentAlive(this.pixabayFragment)) {
                hideFragment(this.pixabayFragment);
            } else if (checkFragmentAlive(this.stickerFragment)) {
                // When the sticker category list is open, back only closes that list.
                if (this.stickerFragment.isCategoryShow()) {
                    this.stickerFragment.hideCategory();
                } else {
                    hideFragment(this.stickerFragment);
                }
            } else if (checkFragmentAlive(this.backgroundFragment)) {
                hideFragment(this.backgroundFragment);
            } else if (checkFragmentAlive(this.fontsFragment)) {
                // When the font category list is open, back only closes it; otherwise the previous
                // font is restored before the picker is hidden.
                if (this.fontsFragment.isCategoryShow()) {
                    this.fontsFragment.showCategoryFont(false);
                } else {
                    this.optionFragment.selectPreFont();
                    hideFragment(this.fontsFragment);
                }
            } else if (checkFragmentAlive(this.backgroundImageFragment)) {
                removeFragment(this.backgroundImageFragment);
            } else if (checkFragmentAlive(this.eraserFragment)) {
                removeFragment(this.eraserFragment);
            } else if (this.llContainer.getChildCount() <= 0 && this.wsPipView.isNullbg) {
                finish();
            } else {
                if (this.optionFragment != null) {
                    if (this.optionFragment.textSelect != null) {
                        this.optionFragment.textSelect.viewSelected = false;
                        this.optionFragment.textSelect.invalidate();
                    } else if (this.optionFragment.stickerViewSelected != null) {
                        this.optionFragment.stickerViewSelected.viewSelected = false;
                        this.optionFragment.stickerViewSelected.invalidate();
                    }
                    this.optionFragment.hideSubMenu();
                }
                showDialogBack();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("DEV", "create onDestroy");
        PremiumPrefs.clearPremium(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.checkOnForegroundFullFB = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.checkOnForegroundFullFB = false;
    }

    /**
     * A new eraser fragment is created on each call. A successful erase replaces the current
     * sticker's bitmap, and its back callback goes through onBackPressed, which removes it.
     */
    public void openEraser(Bitmap mBitmap, int type) {
        this.eraserFragment = new EraserFragment(false);
        this.eraserFragment.setFlag(type);
        this.eraserFragment.setBitmapSrc(mBitmap);
        this.eraserFragment.setListener(new EraserFragment.OnEraserListener() {
            public void onSuccess(Bitmap mBitmap) {
                if (CreateActivity.this.optionFragment != null) {
                    CreateActivity.this.optionFragment.replaceCurrentSticker(mBitmap);
                }
            }

            public void onBack() {
                CreateActivity.this.onBackPressed();
            }
        });
        addFragment(this.eraserFragment, "eraserFragment");
        showFragment(this.eraserFragment);
    }

    /**
     * Reuses the fonts fragment by tag. On apply, onBackPressed runs first and restores the
     * previous font, then the chosen online font is applied over it; on cancel the previous font
     * is restored again.
     */
    public void openFontsFragment(String mTextPreview) {
        this.fontsFragment = (FontsFragment) getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
        if (this.fontsFragment == null) {
            this.fontsFragment = new FontsFragment();
            this.fontsFragment.setOnFontsFragmentListener(new FontsFragment.OnFontsFragmentListener() {
                @Override
                public void onApply(FontDetailsModel mFontName) {
                    CreateActivity.this.onBackPressed();
                    CreateActivity.this.optionFragment.addFontsFromOnline(mFontName.name);
                }

                @Override
                public void onCancel() {
                    CreateActivity.this.onBackPressed();
                    CreateActivity.this.optionFragment.selectPreFont();
                }
            });
            this.fontsFragment.setTextPreview(mTextPreview);
            addFragment(this.fontsFragment, FontsFragment.TAG);
        }
        this.fontsFragment.checkSelect(this.optionFragment.getCurrentFontName());
        this.fontsFragment.setTextPreview(mTextPreview);
        showFragment(this.fontsFragment);
    }

    /**
     * Opens an image picker whose request 6 leads to a background image for the selected text. A
     * new fragment is added on each call under the shared "backgroundChildFragment" tag.
     */
    public void openImageBackgroundText() {
        this.backgroundImageFragment = new BackgroundChildFragment();
        this.backgroundImageFragment.request = 6;
        this.backgroundImageFragment.setCallback(new CreateActivityCallbacks(this, 5));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.llFragment, this.backgroundImageFragment, "backgroundChildFragment");
        transaction.show(this.backgroundImageFragment);
        transaction.commit();
    }

    /**
     * Same as openImageBackgroundText, but with request 5, which sets the text's image instead.
     */
    public void openImageText() {
        this.backgroundImageFragment = new BackgroundChildFragment();
        this.backgroundImageFragment.request = 5;
        this.backgroundImageFragment.setCallback(new CreateActivityCallbacks(this, 3));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.llFragment, this.backgroundImageFragment, "backgroundChildFragment");
        transaction.show(this.backgroundImageFragment);
        transaction.commit();
    }

    /**
     * Reuses the search fragment by tag and opens its keyboard each time it is shown.
     */
    public void openSearchSticker() {
        this.pixabayFragment = (PixabayFragment) getSupportFragmentManager().findFragmentByTag("pixaFragment");
        if (this.pixabayFragment == null) {
            this.pixabayFragment = new PixabayFragment();
            this.pixabayFragment.setOnPixaListener(new CreateActivityCallbacks(this, 7));
            addFragment(this.pixabayFragment, "pixaFragment");
        }
        showFragment(this.pixabayFragment);
        this.pixabayFragment.showKeyboard();
    }

    public void removeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * Writes a one-page PDF sized to the bitmap's pixels into the app folder under Downloads.
     * Success shows a non-cancelable dialog whose OK returns -1 with "pdf_saved" and closes the
     * screen; a write error shows a toast and closes the screen. The document is closed in every
     * case.
     */
    public void saveBitmapAsPdf(Bitmap mBitmap, String fileName) {
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(mBitmap.getWidth(), mBitmap.getHeight(), 1).create());
        page.getCanvas().drawBitmap(mBitmap, 0.0f, 0.0f, null);
        pdfDocument.finishPage(page);
        File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File appDirectory = new File(downloadsDirectory, "Logo Maker - Demo Labs");
        if (appDirectory.exists() || appDirectory.mkdirs()) {
            File file = new File(appDirectory, fileName);
            try {
                pdfDocument.writeTo(new FileOutputStream(file));
                this.progressBar.setVisibility(View.GONE);
                this.mFirebaseAnalytics.logEvent("save_pdf_success", new Bundle());
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.save_pdf_successful)).setMessage(getString(R.string.path) + " " + file.getAbsolutePath()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent i2 = new Intent();
                        i2.putExtra("pdf_saved", true);
                        CreateActivity.this.setResult(-1, i2);
                        CreateActivity.this.finish();
                    }
                });
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            } catch (IOException e) {
                this.mFirebaseAnalytics.logEvent("scr_create_error_save_pdf", new Bundle());
                Toast.makeText(this, "PDF error : " + e.getMessage(), 0).show();
                finish();
            } finally {
                pdfDocument.close();
            }
        }
    }

    /**
     * Only shows an already-added fragment; addFragment must have run for it first.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }




    /**
     * Uses the same 200 ms delay as disableRedoView, so a show and a disable posted one after the
     * other run in the order they were called.
     */
    public void showRedoView() {
        /*
        * show redo button after a short delay*/

        handler.postDelayed(new CreateActivityRunnable(this, 6), 200);
    }

    /**
     * Undo counterpart of showRedoView, running case 1 after the same delay.
     */
    public void showUndoView() {
        /*
         * show undo button after a short delay*/

        handler.postDelayed(new CreateActivityRunnable(this, 1), 200);
    }

    /**
     * Rebuilds the entire layer list, including a fresh thumbnail render for every sticker, so its
     * cost grows with the number of layers.
     */
    public void updateLayer() {
        /*
         * update new layer*/
        refreshLayout.setRefreshing(true);
        layerItemList = getAllChildView(llContainer);
        layerAdapter.setData(layerItemList);
        refreshLayout.setRefreshing(false);
    }
    /**
     * Does nothing before the pip view exists. A null bitmap restores the placeholder; any other
     * bitmap is cropped onto a 2048 square and the input is recycled. Errors, including
     * out-of-memory, are swallowed and leave the previous background in place.
     */
    public void changeBg(Bitmap bitmap, String pathName) {
        /*
         * Event when click for bg image
         * handle re-format bg to valid size (opt memory)
         * */
        try {
            if (wsPipView == null) return;
            Bitmap bitmapReduce = null;
            if (bitmap == null) {
                wsPipView.isNullbg = true;
                wsPipView.setBgBitmap(noneBg);
            } else {
                wsPipView.isNullbg = false;
                bitmapReduce = resizeBitmapToDefault(bitmap);
                wsPipView.setBgBitmap(bitmapReduce);
            }
            wsPipView.pathName = pathName;

        }catch (Exception o){

        }catch (OutOfMemoryError ex){

        }
    }

    /**
     * The text view is added at once, but it is placed only after its first layout, when its text
     * bounds are known.
     */
    private void addText(TextData textData) {
        // the function when click new text
        TextTouchCanvas textCanvas = new TextTouchCanvas(CreateActivity.this, textData);
        textCanvas.setTextListener(textListener);

        textCanvas.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        textCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        RectF rectF = textCanvas.getRectBoundText();
                        // Example: if the fitted center maps to (540, 700), the pip center is
                        // (540, 900) and the scaled bounds are 200 tall, the matrix is translated
                        // by (0, 150), which is 900 - 700 - 200 / 4. The text sits half-size,
                        // slightly above the pip center.
                        Matrix fitCenter = MatrixUtils.getFitCenter(rectF, widthAble, heightAble);

                        float[] center = new float[]{
                                textCanvas.getRectBoundText().width() / 2f,
                                textCanvas.getRectBoundText().height() / 2f
                        };
                        fitCenter.mapPoints(center);
                        fitCenter.postScale(0.5f, 0.5f, center[0], center[1]);

                        float[] centerPoint = wsPipView.getCenterPoint();

                        RectF newRectBoundText = new RectF();
                        fitCenter.mapRect(newRectBoundText, textCanvas.getRectBoundText());
                        fitCenter.postTranslate(centerPoint[0] - center[0],
                                centerPoint[1] - center[1] - newRectBoundText.height() / 4);

                        textCanvas.setCanvasMatrix(fitCenter);

                        // Entering edit mode and rebuilding the layer list wait until the text has
                        // its final matrix.
                        optionFragment.enterText(textCanvas);

                        optionFragment.upText();
                        optionFragment.updateViewText();
                        updateLayer();
                    }
                });
        textCanvas.viewSelected = true;
        textCanvas.setCenterPoint(wsPipView.getCenterPoint());
        llContainer.addView(textCanvas);
    }

    /**
     * An empty topic is passed when the sticker button opens the picker.
     */
    private void openStickerFragment() {
        openStickerFragment("");
    }

    /**
     * Writes a one-page PDF to the given file and asks the media scanner to index it; errors are
     * only printed.
     */
    private void saveBitmapAsPdf(Bitmap bitmap, File file) {
        try {
            PdfDocument document = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);

            FileOutputStream fos = new FileOutputStream(file);
            document.writeTo(fos);
            document.close();
            fos.close();
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rejects a null or empty bitmap, then writes a single page to "MyPdfFolder/output.pdf" under
     * external storage, replacing any earlier file of that name.
     */
    public void saveBitmapAsPdf(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            Log.e("PdfUtil", "Invalid bitmap dimensions");
            return;
        }

        try {
            // Create a new PDF document
            PdfDocument document = new PdfDocument();

            // Create a page with the bitmap dimensions
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    1).create();

            // Start a new page
            PdfDocument.Page page = document.startPage(pageInfo);
// Draw the bitmap on the page
            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmap, 0, 0, null);

            // Finish the page
            document.finishPage(page);

            // Save the document to file
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyPdfFolder";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File pdfFile = new File(dir, "output.pdf");
            FileOutputStream fos = new FileOutputStream(pdfFile);
            document.writeTo(fos);

            // Close the document
            document.close();
            fos.close();

            Log.d("PdfUtil", "PDF saved at: " + pdfFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing 0 leaves the copy with the id it was created with.
     */
    public void copySticker(StickerView sticker) {
        copySticker(sticker, 0L);
    }

    /**
     * Writes nothing into outState and does not call super, so no activity state is stored.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // ... (dont do anything)
    }
}
