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
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.pixa.PixaModel;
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

public class CreateActivity extends BaseActivity {


    public static final int REQUEST_ACTIVITY = 845;
    public BillingManager billingManager;
    private static final String ID_FULL_FACEBOOK = "YOUR_FACEBOOK_PLACEMENT_ID";
    private static final int REQUEST_ADD_TEXT = 2;
    private static final int REQUEST_EDIT = 3;

    RelativeLayout btnDone;

    int widthAble, heightAble;
    RelativeLayout llContainer;
    RelativeLayout llBackground;
    RelativeLayout llGallery;
    RelativeLayout llSticker;
    RelativeLayout llText;
    RelativeLayout llDraw;
    RelativeLayout llPip;
    ImageButton btnBack;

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
    private ImageView imgPremiumSave;
    private BackPopup bottomSheetDialog;
    private View viewNative;
    private String pathSaved = "";
    private int resolution = 0;
    private int action = 1;
    String formatSave = "png";
    ImageButton btnIAP;


    RecyclerView reLayer;


    private LayerAdapter layerAdapter;

    private TextTouchCanvas.TextListener textListener;
    private StickerView.StickerViewEditModeListener stickerListener;
    private BackgroundChildFragment backgroundImageFragment;
    private EraserFragment eraserFragment;
    private FontsFragment fontsFragment;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Bitmap noneBg;
    SwipeRefreshLayout refreshLayout;

    WSPipView wsPipView;
    OptionFragment optionFragment;
    List<LayerItem> layerItemList;
    ProgressDialog progressDialog;
    private RewardedAd mRewardedAd;
    private boolean checkInterstitialGoogleLoaded;
    private boolean checkInterstitialFacebookLoaded;
    private boolean checkOnForegroundFullFB;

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
    private Disposable disposableReward;
    private observer.Observer mObserver;
    private boolean checkEarnedReward = false;
    private boolean candrawBg = true;

    /**
     * Each static invoke method only forwards its arguments to the matching handler. The ones
     * without a CreateActivity parameter forward to static handlers.
     */
    public static void invokeInitClickView6(CreateActivity createActivity, View view) {
        createActivity._lambda$initClickView$6(view);
    }

    public static void invokeShowDialogResolutionReward36(CheckBox checkBox, View view) {
        _lambda$showDialogResolutionReward$36(checkBox, view);
    }

    public static void invokeShowDialogResolution24(CreateActivity createActivity, RadioButton radioButton, RadioButton radioButton2, EditText editText, View view) {
        createActivity._lambda$showDialogResolution$24(radioButton, radioButton2, editText, view);
    }

    public static void invokeInitListenerView4(CreateActivity createActivity) {
        createActivity._lambda$initListenerView$4();
    }

    public static void invokeShowDialogResolution23(CreateActivity createActivity, RadioButton radioButton, RadioButton radioButton2, EditText editText, View view) {
        createActivity._lambda$showDialogResolution$23(radioButton, radioButton2, editText, view);
    }

    public static void invokeDisableRedoView73(CreateActivity createActivity) {
        createActivity._lambda$disableRedoView$73();
    }

    public static void invokeShowRedoView71(CreateActivity createActivity) {
        createActivity._lambda$showRedoView$71();
    }

    public static void invokeShowDialogAddText52(CreateActivity createActivity, EditText editText, InputMethodManager inputMethodManager, Dialog dialog, View view) {
        createActivity._lambda$showDialogAddText$52(editText, inputMethodManager, dialog, view);
    }

    public static void invokeShowWarningSaveLogo46(CreateActivity createActivity, DialogInterface dialogInterface, int i) {
        createActivity._lambda$showWarningSaveLogo$46(dialogInterface, i);
    }

    public static void invokeShowDialogResolutionReward38(CreateActivity createActivity, View view, View view2, View view3, View view4, View view5, EditText editText, EditText editText2, View view6) {
        createActivity._lambda$showDialogResolutionReward$38(view, view2, view3, view4, view5, editText, editText2, view6);
    }

    public static void invokeDisableUndoView72(CreateActivity createActivity) {
        createActivity._lambda$disableUndoView$72();
    }

    public static void invokeShowDialogResolutionReward35(CreateActivity createActivity, RadioButton radioButton, RadioButton radioButton2, EditText editText, View view) {
        createActivity._lambda$showDialogResolutionReward$35(radioButton, radioButton2, editText, view);
    }

    public static void invokeSavedCreateWatermark53(CreateActivity createActivity) {
        createActivity._lambda$savedCreateWatermark$53();
    }

    public static void invokeShowUndoView69(CreateActivity createActivity) {
        createActivity._lambda$showUndoView$69();
    }

    public static void invokeInitClickView18(CreateActivity createActivity, View view) {
        createActivity._lambda$initClickView$18(view);
    }

    public static void invokeShowDialogResolution28(CreateActivity createActivity, View view, View view2, View view3, View view4, View view5, TextView textView, EditText editText, EditText editText2, View view6) {
        createActivity._lambda$showDialogResolution$28(view, view2, view3, view4, view5, textView, editText, editText2, view6);
    }

    public static void invokeShowDialogResolution25(CheckBox checkBox, View view) {
        _lambda$showDialogResolution$25(checkBox, view);
    }

    public static void invokeShowDialogResolution26(CreateActivity createActivity, View view, View view2, View view3, View view4, View view5, TextView textView, EditText editText, EditText editText2, View view6) {
        createActivity._lambda$showDialogResolution$26(view, view2, view3, view4, view5, textView, editText, editText2, view6);
    }

    public static void invokeInitClickView12(CreateActivity createActivity, View view) {
        createActivity._lambda$initClickView$12(view);
    }

    public static void invokeShowDialogSaveLogo60(CreateActivity createActivity, List list, RecyclerView recyclerView) {
        createActivity._lambda$showDialogSaveLogo$60(list, recyclerView);
    }

    public static void invokeShowDialogAddText50(CreateActivity createActivity, EditText editText) {
        createActivity._lambda$showDialogAddText$50(editText);
    }

    public static void invokeShowWarningSaveLogo45(DialogInterface dialogInterface, int i) {
        _lambda$showWarningSaveLogo$45(dialogInterface, i);
    }

    public static void invokeShowDialogBack21(CreateActivity createActivity) {
        createActivity._lambda$showDialogBack$21();
    }

    public static void invokeShowDialogResolution31(CreateActivity createActivity, EditText editText, Dialog dialog, View view) {
        createActivity._lambda$showDialogResolution$31(editText, dialog, view);
    }

    public static void invokeShowDialogWatchReward62(CreateActivity createActivity, Bitmap bitmap) {
        createActivity._lambda$showDialogWatchReward$62(bitmap);
    }

    public static void invokeSetDefault1(CreateActivity createActivity) {
        createActivity._lambda$setDefault$1();
    }

    public static void invokeBuildPipView5(CreateActivity createActivity, DialogInterface dialogInterface, int i) {
        createActivity._lambda$buildPipView$5(dialogInterface, i);
    }

    public static void invokeInitClickView10(CreateActivity createActivity, View view) {
        createActivity._lambda$initClickView$10(view);
    }

    public static void invokeShowDialogResolution33(Dialog dialog, View view) {
        _lambda$showDialogResolution$33(dialog, view);
    }

    public static void invokeInitClickView16(CreateActivity createActivity, View view) {
        createActivity._lambda$initClickView$16(view);
    }

    public static void invokeShowDialogBack20(CreateActivity createActivity, TPDialogConfirmYN tPDialogConfirmYN, View view) {
        createActivity._lambda$showDialogBack$20(tPDialogConfirmYN, view);
    }

    public static void invokeShowDialogSaveLogo59(CreateActivity createActivity, Bitmap bitmap) {
        createActivity._lambda$showDialogSaveLogo$59(bitmap);
    }

    public static void invokeShowReward65(CreateActivity createActivity, ProgressDialog progressDialog, Long l) {
        createActivity._lambda$showReward$65(progressDialog, l);
    }

    public static void invokeShowDialogWatchReward63(CreateActivity createActivity, List list, RecyclerView recyclerView) {
        createActivity._lambda$showDialogWatchReward$63(list, recyclerView);
    }

    public static void invokeInitClickView7(CreateActivity createActivity, View view) {
        createActivity._lambda$initClickView$7(view);
    }

    public static void invokeSavedCreateWatermark54(CreateActivity createActivity) {
        createActivity._lambda$savedCreateWatermark$54();
    }

    public static void invokeInitClickView8(CreateActivity createActivity, View view) {
        createActivity._lambda$initClickView$8(view);
    }

    public static void invokeCopyText2(CreateActivity createActivity, TextTouchCanvas textTouchCanvas) {
        createActivity._lambda$copyText$2(textTouchCanvas);
    }

    public static void invokeOpenBackgroundFragment56(CreateActivity createActivity, Bitmap bitmap, String str) {
        createActivity._lambda$openBackgroundFragment$56(bitmap, str);
    }

    public static void invokeToggleAniLayer55(View view) {
        _lambda$toggleAniLayer$55(view);
    }

    /**
     * The counter is incremented before the comparison and saved only while within the remote
     * limit. With key_max_save_logo_free = 3, the first three calls save as free and the fourth
     * calls finish() without changing the stored count. The limit is read as a long and cast to
     * int.
     */
    private void ABTestingSaveLogoFree() {
        int count = AppPreference.getInstance(this).getKeyShowAds("KEY_SAVE_LOGO_FREE", 0) + 1;
        if (count <= (int) AppConfigs.getInstance().getConfig().getLong("key_max_save_logo_free")) {
            AppPreference.getInstance(this).setKeyShowAds("KEY_SAVE_LOGO_FREE", count);
            processSaveLogoFree(SingerTonResolution.getInstance().getMyNumber(), true);
        } else {
            finish();
        }
    }

    /**
     * This shares the KEY_SAVE_LOGO_FREE counter with ABTestingSaveLogoFree, so free saves taken
     * here and there count against the same limit. Once the limit is passed, the fallback is
     * saveProject(true) rather than finishing the screen.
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

    private void addFragment(Fragment fragment, String str) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        // The fragment is added into the llFragment container under the given tag.
        transaction.doAddOp(R.id.llFragment, fragment, str, 1);
        transaction.o(fragment);
        transaction.i();
    }

    final void addStickerView(Bitmap bitmap, String path) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
            // Total device memory is converted to whole megabytes. For example, 1.5 GB gives 1536
            // MB and a 600 px limit, and 4 GB gives 4096 MB and a 1500 px limit.
            long totalMemMb = memoryInfo.totalMem / 1048576L;
            // Devices with less memory get a smaller sticker bitmap
            int maxSize = totalMemMb < 1024L ? 300 : totalMemMb < 2048L ? 600 : totalMemMb < 3072L ? 1000 : 1500;
            // The sticker keeps the resized bitmap, not the one passed in, so later matrix work is
            // in the resized pixel space.
            Bitmap resized = AppUtils.resizeImage(bitmap, maxSize);
            StickerView stickerView = new StickerView(this, resized);
            if (wsPipView != null) {
                stickerView.setMatrixOffRoot(wsPipView.getCanvasMatrix());
            }
            stickerView.setEditModeListener(stickerListener);
            stickerView.path = path;
            // The view is attached and the layer list is refreshed before its matrix is set, so
            // the layer panel already holds the new sticker when it is selected.
            llContainer.addView(stickerView);
            updateLayer();
            stickerView.setCanvasMatrix(getDefaultMatrix(resized));
            stickerView.viewSelected = true;
            stickerView.setCenterPoint(wsPipView.getCenterPoint());
            stickerView.invalidate();
            // Failures while handing the sticker to the option panel are swallowed, so the sticker
            // stays on the canvas even if the panel cannot show it.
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
     * Unlike addStickerView, the bitmap is used at its given size and placed with the supplied
     * matrix instead of the default one.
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

    private void addText(String content) {
        TextData defaultTextData = TextData.getDefaultTextData(this);
        // The new text is sized against the pip bitmap's pixel dimensions, not the on-screen view
        // size.
        defaultTextData.widthParent = wsPipView.getPipBitmap().getWidth();
        defaultTextData.heightParent = wsPipView.getPipBitmap().getHeight();
        defaultTextData.content = content;
        addText(defaultTextData);
    }

    private void animationCopy(BaseWSView view) {
        // The copied view grows from a scale of 0.01 to its current matrix scale over one second
        // with a bounce.
        ValueAnimator animator = ValueAnimator.ofFloat(0.01F, MatrixUtils.getScale(view.canvasMatrix));
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> _lambda$animationCopy$3(view, animation));
        animator.start();
    }

    private void buildPipView() {
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_layer);
            // The background is forced to 2048x2048 without filtering. The decoded resource is
            // then recycled, so only noneBg remains in use.
            noneBg = Bitmap.createScaledBitmap(bitmap, 2048, 2048, false);
            bitmap.recycle();
            wsPipView = new WSPipView(this);
            // The pip view is fitted to the free area measured in widthAble and heightAble, so
            // those must be set before this runs.
            wsPipView.setCanvasMatrix(MatrixUtils.getFitCenter(noneBg, widthAble, heightAble));
            // The view is marked as having no background before changeBg(null) runs.
            wsPipView.isNullbg = true;
            llPip.addView(wsPipView);
            changeBg(null);
        } catch (OutOfMemoryError e) {
            AppUtils.showDialogError(this, getResources().getString(R.string.error_memory), new CreateDialogClickListener(this, 1));
        }
    }

    private void buildReLayer() {
        LayerAdapter.LayerListener layerListener = new LayerAdapter.LayerListener() {
            @Override
            public void onEndMove() {
                // After a drag, the list is taken back from the adapter's reordered data before
                // the views are rebuilt from it.
                layerItemList = layerAdapter.getData();
                resetBuildView();
            }

            @Override
            public void onLockClick() {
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
        // A vertical layout (orientation 1) that is reversed and stacked from the end puts the
        // last child of llContainer, the topmost layer, at the top of the list.
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, true);
        manager.setStackFromEnd(true);
        layerAdapter.setLinearLayoutManager(manager);
        reLayer.setLayoutManager(manager);
        reLayer.setAdapter(layerAdapter);
        ItemMoveCallback callback = new ItemMoveCallback(layerAdapter);
        new TTItemTouchHelper(callback).attachToRecyclerView(reLayer);
    }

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

    final boolean checkFragmentAlive(Fragment fragment) {
        // A fragment that exists but is not visible counts as not alive.
        return fragment != null && fragment.isVisible();
    }

    private void checkLoadAds() {
        // Interstitial ads are loaded only for users without a purchase.
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            loadAdsInterstitial();
        }
    }

    /**
     * Nothing happens when the source canvas or its text data is null.
     */
    final void copyText(TextTouchCanvas canvas) {
        if (canvas != null && canvas.textData != null) {
            // The text data is cloned and the matrix copied, so moving or editing the copy leaves
            // the original untouched.
            TextData data = TextData.cloneTextData(canvas.textData);
            TextTouchCanvas copy = new TextTouchCanvas(this, data);
            copy.setCanvasMatrix(new Matrix(canvas.canvasMatrix));
            copy.setTextListener(textListener);
            // The original is deselected before the copy is selected, so only the new text shows
            // as selected.
            canvas.viewSelected = false;
            canvas.invalidate();
            copy.viewSelected = true;
            copy.invalidate();
            llContainer.addView(copy);
            textListener.enterEditMode(copy);
            updateLayer();
            // The follow-up work is posted to the main thread 200 ms later rather than run
            // straight after addView.
            new Handler(Looper.getMainLooper()).postDelayed(new CreateRunnable(1, this, copy), 200L);
        }
    }

    // Draws the overlay onto a copy of the mockup, mapping its corners to the mockup's four points
    private Bitmap createMockup(Bitmap mockup, Bitmap overlay, MockupItem item) {
        // If either bitmap is null, the mockup passed in is returned unchanged, which may itself
        // be null.
        Bitmap result = mockup;
        if (mockup != null && overlay != null) {
            mockup.getWidth();
            mockup.getHeight();
            // The drawing goes onto a mutable ARGB_8888 copy, because a Canvas needs a mutable
            // bitmap and the caller's mockup must stay as it was.
            result = mockup.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            float width = overlay.getWidth();
            float height = overlay.getHeight();
            // The overlay corners run top-left, top-right, bottom-right, bottom-left. They pair in
            // order with (x1,y1) through (x4,y4), and four point pairs give a perspective mapping.
            float[] src = {0.0F, 0.0F, width, 0.0F, width, height, 0.0F, height};
            float[] dst = {item.x1 * 1.0F, item.y1 * 1.0F, item.x2 * 1.0F, item.y2 * 1.0F, item.x3 * 1.0F,
                    item.y3 * 1.0F, item.x4 * 1.0F, item.y4 * 1.0F};
            Matrix matrix = new Matrix();
            matrix.setPolyToPoly(src, 0, dst, 0, 4);
            canvas.drawBitmap(overlay, matrix, null);
        }
        return result;
    }

    /**
     * Returns null after showing the memory error dialog when resizing or allocation fails,
     * including OutOfMemoryError, so callers must handle a null result.
     */
    private Bitmap createTempBitmap() {
        try {
            // The output is limited by the current resolution field, which starts at 0.
            Bitmap resized = AppUtils.resizeImage(getResultBitmap(), resolution);
            Bitmap temp = Bitmap.createBitmap(resized.getWidth(), resized.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(temp);
            // The target is cleared to transparent first, so any area the result does not cover
            // keeps zero alpha in the saved image.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(resized, 0.0F, 0.0F, null);
            return temp;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            AppUtils.showDialogError(this, getString(R.string.error_memory), null);
            return null;
        }
    }

    private void dialogSaveGetPremium(String price) {
        bottomSheetDialog = new BackPopup(this, R.style.BottomSheetDialog);
        // No title bar (feature 1) and fullscreen window flags (1024), with a transparent
        // background so the sheet's own layout shows through.
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.getWindow().setFlags(1024, 1024);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        // Full width (MATCH_PARENT) and wrap-content height for the bottom sheet window.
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
        bottomSheetDialog.getBehavior().I();
        bottomSheetDialog.getBehavior().G(true);
        bottomSheetDialog.getBehavior().J(3);
        Button buttonMonthly = viewNative.findViewById(R.id.button_monthly_subscription);
        ((TextView) viewNative.findViewById(R.id.txt_price)).setText(price + "/month after 3-day FREE trial");
        buttonMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is logged to analytics before the billing flow starts.
                o4_2.x(mFirebaseAnalytics, "scr_create_dialog_get_premium");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });
    }

    private void downloadPixa(PixaModel model) {
        // The progress dialog is shown before the download thread starts and must be dismissed by
        // that work.
        progressDialog.show();
        progressDialog.setMessage(getString(R.string.downloading));
        new Thread(new CreateRunnable(2, this, model)).start();
    }

}
