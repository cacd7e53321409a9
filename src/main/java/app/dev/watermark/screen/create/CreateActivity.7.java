package app.dev.watermark.screen.create;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.pdf.PdfDocument;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dev.watermark.R;
import app.dev.watermark.screen.background.BackgroundChildFragment;
import app.dev.watermark.screen.background.BackgroundFragment;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.layer.LayerItem;
import app.dev.watermark.screen.draw.DrawFragment;
import app.dev.watermark.screen.eraser.EraserFragment;
import app.dev.watermark.screen.font.FontDetailsModel;
import app.dev.watermark.screen.font.FontsFragment;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.pixa.PixabayFragment;
import app.dev.watermark.screen.sticker.StickerFragment;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.task.HistoryEditTask;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.dialog.BackPopup;
import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextTouchCanvas;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen. Layers (stickers and text) sit in llContainer on top of wsPipView, and tool
 * fragments are stacked in front of them. A back press closes the topmost tool before it touches
 * the design.
 */
public class CreateActivity extends BaseActivity {
    private BackgroundChildFragment backgroundImageFragment;
    private EraserFragment eraserFragment;
    private FontsFragment fontsFragment;
    Handler handler;
    private DrawFragment newDrawFragment;
    OptionFragment optionFragment;
    PixabayFragment pixabayFragment;
    ProgressBar progressBar;
    SwipeRefreshLayout refreshLayout;
    StickerFragment stickerFragment;
    public BillingManager billingManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    ProgressDialog progressDialog;
    private BackgroundFragment backgroundFragment;
    DrawFragment drawFragment;
    private BackPopup bottomSheetDialog;
    private ImageView imgPremiumSave;
    private boolean checkOnForegroundFullFB;
    WSPipView wsPipView;
    RelativeLayout llContainer;
    private StickerView.StickerViewEditModeListener stickerListener;

    // Slides the layer panel out to the left and hides it, or shows it and slides it back in.
    private void toggleAniLayer() {
        View mLayer = this.refreshLayout;
        final int mValueMoveText = mLayer.getWidth();
        // 0 is View.VISIBLE. A visible panel slides left by its own width and is then hidden.
        if (mLayer.getVisibility() == 0) {
            // Resetting to 0 with no duration makes the slide start from the on-screen position.
            mLayer.animate().translationX(0.0f).setDuration(0).start();
            mLayer.animate().translationX((float) (-mValueMoveText)).setDuration(100).start();
            // The 100 ms delay matches the animation length. If one changes without the other, the
            // panel vanishes mid-slide or lingers hidden-but-shown.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mLayer.setVisibility(8);
                }
            }, 100);
            return;
        }
        mLayer.setVisibility(0);
        // Placing the panel one width off-screen first makes it slide in rather than jump into
        // place.
        mLayer.animate().translationX((float) (-mValueMoveText)).setDuration(0).start();
        mLayer.animate().translationX(0.0f).setDuration(100).start();
    }

    /**
     * These static helpers only forward their arguments to the matching instance handler.
     */
    public static void dispatchInitClickViewFirst(CreateActivity activity, View view) {
        activity.onInitClickViewFirst(view);
    }

    public static void dispatchInitClickViewThird(CreateActivity activity, View view) {
        activity.onInitClickViewThird(view);
    }

    public static void dispatchAddTextDialogClick(CreateActivity activity, InputMethodManager manager, Dialog dialog, View view) {
        activity.onAddTextDialogClick(manager, dialog, view);
    }

    public static void dispatchInitClickViewSecond(CreateActivity activity, View view) {
        activity.onInitClickViewSecond(view);
    }

    public static void dispatchAddTextDialogTextClick(CreateActivity activity, EditText text, InputMethodManager manager, Dialog dialog, View view) {
        activity.onAddTextDialogTextClick(text, manager, dialog, view);
    }

    public static void dispatchBackDialogClick(CreateActivity activity, TPDialogConfirmYN dialogConfirm, View view) {
        activity.onBackDialogClick(dialogConfirm, view);
    }

    public static void dispatchResolutionDialogClick(CreateActivity activity, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
            EditText firstText, EditText secondText, View clickedView) {
        activity.onResolutionDialogClick(firstView, secondView, thirdView, fourthView, fifthView, firstText, secondText, clickedView);
    }

    public static void dispatchResolutionRewardDialogClick(CreateActivity activity, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
            TextView textView, EditText firstText, EditText secondText, View clickedView) {
        activity.onResolutionRewardDialogClick(firstView, secondView, thirdView, fourthView, fifthView, textView, firstText, secondText, clickedView);
    }

    public static void dispatchResolutionRewardDialogTextClick(CreateActivity activity, EditText text, Dialog dialog, View view) {
        activity.onResolutionRewardDialogTextClick(text, dialog, view);
    }

    public static void dispatchResolutionRewardDialogOtherClick(CreateActivity activity, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
            TextView textView, EditText firstText, EditText secondText, View clickedView) {
        activity.onResolutionRewardDialogOtherClick(firstView, secondView, thirdView, fourthView, fifthView, textView, firstText, secondText, clickedView);
    }

    public static void dispatchCreateErrorDialogClick(CreateActivity activity, DialogInterface dialog, int which) {
        activity.onCreateErrorDialogClick(dialog, which);
    }

    public static void dispatchLoadingRedoTaskView(CreateActivity activity) {
        activity.onLoadingRedoTaskView();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE. For users without a purchase it
            // keeps this window out of screenshots and screen recordings.
            getWindow().setFlags(8192, 8192);
        }
        // Only OutOfMemoryError is caught here. After the error dialog, the billing setup below
        // still runs.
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
            // Bound to the main looper, so the posted and delayed runnables below always touch
            // views on the UI thread.
            this.handler = new Handler(Looper.getMainLooper());
            // Views must be looked up before listeners and click handlers are attached. The layer
            // list is built after both.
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
                    CreateActivity.this.onCreateErrorDialogClick(dialog, which);
                }
            });
        }
        this.billingManager = new BillingManager(getApplicationContext());
        // Each billing callback is posted to the UI thread before it touches views or dialogs.
        this.billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String info, String sku, boolean purchased) {
                CreateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CreateActivity.this.dialogSaveGetPremium(info);
                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                o4_2.x(CreateActivity.this.mFirebaseAnalytics, "scr_create_buy_success");
                CreateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only one selection is cleared, and text takes precedence over a sticker.
                        // The selection frame is removed before the resolution dialog opens.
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
                // The free-trial sheet appears at most once. The preference is switched off before
                // the sheet is shown, and only while the remote flag is on.
                if (AppConfigs.getInstance().getConfig().getBoolean("key_show_free_trial_works") && AppPreference.getInstance(CreateActivity.this).getKeyRate("PRE_SHOW_FREE_TRIAL_WORKS", true)) {
                    AppPreference.getInstance(CreateActivity.this).setKeyRate("PRE_SHOW_FREE_TRIAL_WORKS", false);
                    CreateActivity.this.bottomSheetDialog.show();
                }
            }
        });
        // imgPremiumSave visibility is set only for users without a purchase; otherwise the layout
        // default stays.
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            if (PremiumPrefs.isPremium(this)) {
                this.imgPremiumSave.setVisibility(View.VISIBLE);
            } else {
                this.imgPremiumSave.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK.
        if (resultCode == -1) {
            // With no URI, the picked image is already in Temp.bitmap. Codes: 3 adds a sticker, 4
            // changes the background, 5 sets image text, and 6 sets the text background. Codes 5
            // and 6 match openImageText and openImageBackgroundText.
            if (data == null || data.getData() == null) {
                if (requestCode == 3) {
                    addStickerView(Temp.bitmap, "");
                } else if (requestCode == 4) {
                    changeBg(Temp.bitmap);
                } else if (requestCode == 5) {
                    // The picker fragment is removed before its result is applied, so the canvas
                    // is visible again.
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
                    // The URI is decoded into Temp.bitmap before cropping. Any failure, including
                    // OutOfMemoryError, shows the generic error dialog.
                    Temp.bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()), null, new BitmapFactory.Options());
                    // goToCrop only receives request codes in the 16-bit range 0..65535.
                    if (requestCode >= 0 && requestCode <= 65535) {
                        goToCrop(requestCode);
                    }
                } catch (OutOfMemoryError | Exception e) {
                    AppUtils.showDialogError(this);
                }
            }
        }
        // A successful 845 result is passed on to the caller, and this screen closes.
        if (requestCode == 845 && resultCode == -1) {
            setResult(-1);
            finish();
        } else if (requestCode == 9) {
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
     * Builds one layer entry per sticker or text child, in child order. Other child types are
     * skipped. Only stickers get a thumbnail; text layers carry their content string. On
     * OutOfMemoryError a toast is shown and the entries built so far are returned.
     */
    public List<LayerItem> getAllChildView(ViewGroup mView) {
        List<LayerItem> listChild = new ArrayList<>();
        try {
            for (int i = 0; i < mView.getChildCount(); i++) {
                View mChild = mView.getChildAt(i);
                if (mChild instanceof StickerView) {
                    Bitmap mBitmapLayer = getStickerBitmap((StickerView) mChild);
                    // The sticker bitmap is copied first because option 2 (OPTIONS_RECYCLE_INPUT)
                    // recycles the bitmap it is given. This way the clone is recycled, not the
                    // sticker's own bitmap.
                    Bitmap mBitmapClone = mBitmapLayer.copy(mBitmapLayer.getConfig(), true);
                    // extractThumbnail scales and centre-crops to exactly 200x200. For example,
                    // 800x400 is scaled to 400x200 and then cropped to its middle 200x200.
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
     * An id of 0 keeps the id the new StickerView chose itself. Fill colour, border and hue are
     * copied only when non-zero, so the copy keeps its defaults otherwise.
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
            // The gradient is cloned so that editing the copy leaves the original unchanged.
            mStickerViewNew.setGradientModel(mStickerView.gradientModel.cloneModel());
            mStickerViewNew.gradientPosition = mStickerView.gradientPosition;
            mStickerViewNew.gradientAngle = mStickerView.gradientAngle;
        }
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
        // The copy is added and the layer list refreshed before its matrix is set. Wrapping the
        // matrix in a new Matrix keeps the two stickers from sharing one.
        this.llContainer.addView(mStickerViewNew);
        updateLayer();
        mStickerViewNew.setCanvasMatrix(new Matrix(mStickerView.canvasMatrix));
        mStickerViewNew.viewSelected = true;
        mStickerViewNew.setCenterPoint(this.wsPipView.getCenterPoint());
        mStickerViewNew.invalidate();
        // Selection moves to the copy, so only one sticker shows as selected.
        mStickerView.viewSelected = false;
        mStickerView.invalidate();
        this.optionFragment.enterSticker(mStickerViewNew, false);
        animationCopy(mStickerViewNew);
    }

    /**
     * Disabling runs 200 ms after the call, but loadingUndoTask enables at once. So if an enable
     * follows a disable within 200 ms, the disabled state still lands last.
     */
    public void disableRedoView() {
        this.handler.postDelayed(new Runnable() {
            public void run() {
                CreateActivity.this.llRedo.setEnabled(false);
                CreateActivity.this.llRedo.setAlpha(0.5f);
                CreateActivity.this.imgRedo.setAlpha(0.5f);
            }
        }, 200);
    }

    public void disableUndoView() {
        this.handler.postDelayed(new Runnable() {
            public void run() {
                CreateActivity.this.llUndo.setEnabled(false);
                CreateActivity.this.llUndo.setAlpha(0.5f);
                CreateActivity.this.imgUndo.setAlpha(0.5f);
            }
        }, 200);
    }

    public void changeBg(Bitmap bitmap) {
        changeBg(bitmap, "");
    }

    /**
     * commit() throws IllegalStateException once the activity state is saved. onBackPressed
     * catches that exception for every path that ends here or in showFragment/removeFragment.
     */
    public void hideFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
    }

    public void loadingRedoTaskView() {
        this.handler.post(new Runnable() {
            public void run() {
                CreateActivity.this.onLoadingRedoTaskView();
            }
        });
    }

    public void loadingUndoTask() {
        this.handler.post(new Runnable() {
            public void run() {
                CreateActivity.this.llUndo.setEnabled(true);
                CreateActivity.this.llUndo.setAlpha(1.0f);
                CreateActivity.this.imgUndo.setAlpha(1.0f);
            }
        });
    }

    /**
     * The checks run in priority order, topmost tool first, and each press performs exactly one
     * action. The sticker and font category lists close before their fragment is hidden.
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
                if (this.stickerFragment.isCategoryShow()) {
                    this.stickerFragment.hideCategory();
                } else {
                    hideFragment(this.stickerFragment);
                }
            } else if (checkFragmentAlive(this.backgroundFragment)) {
                hideFragment(this.backgroundFragment);
            } else if (checkFragmentAlive(this.fontsFragment)) {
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
        // The premium preference is cleared when this screen is destroyed, so it holds only for
        // one editor session.
        PremiumPrefs.clearPremium(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkOnForegroundFullFB is true only between onResume and onStop.
        this.checkOnForegroundFullFB = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.checkOnForegroundFullFB = false;
    }

    /**
     * A new eraser fragment is created on each call. type is passed to it as its flag before it is
     * added and shown.
     */
    public void openEraser(Bitmap mBitmap, int type) {
        this.eraserFragment = new EraserFragment(false);
        this.eraserFragment.setFlag(type);
        this.eraserFragment.setBitmapSrc(mBitmap);
        this.eraserFragment.setListener(new IOnEraserFragmentListener() {
            public void onDone(Bitmap mBitmap) {
                if (CreateActivity.this.optionFragment != null) {
                    CreateActivity.this.optionFragment.handleDataFromEraser(mBitmap);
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
     * The fonts fragment is reused by tag. Its listener is set and it is added only on first
     * creation, while the preview text and selected font are refreshed on every open.
     */
    public void openFontsFragment(String mTextPreview) {
        this.fontsFragment = (FontsFragment) getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
        if (this.fontsFragment == null) {
            this.fontsFragment = new FontsFragment();
            this.fontsFragment.setOnFontsFragmentListener(new FontsFragment.OnFontsFragmentListener() {
                @Override
                public void onApply(FontDetailsModel mFontName) {
                    // The back press hides the fonts fragment, or only closes its category list,
                    // before the chosen font is applied.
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

    public void openImageBackgroundText() {
        // A new fragment is added under the shared tag on every call. Request 6 travels through
        // the camera, gallery and eraser paths, so the result comes back as the text-background
        // case.
        this.backgroundImageFragment = new BackgroundChildFragment();
        this.backgroundImageFragment.request = 6;
        this.backgroundImageFragment.setCallback(new ICallbackBackgroundFragment() {
            public void callbackPicture(Bitmap mBitmap) {
                CreateActivity.requestOpenLibraryCamera(CreateActivity.this, 6);
            }

            public void callbackRemoveBitmap() {
            }

            public void callbackChooseGalery(Bitmap mBitmap) {
                CreateActivity.this.startActivityForResult(Intent.createChooser(Util.openGallery(), CreateActivity.this.getString(R.string.take_photo)), 6);
            }

            public void callbackEraser(Bitmap mBitmap) {
                CreateActivity.this.goToEraser(mBitmap, 6);
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.llFragment, this.backgroundImageFragment, "backgroundChildFragment");
        transaction.show(this.backgroundImageFragment);
        transaction.commit();
    }

    public void openImageText() {
        // Same as openImageBackgroundText, but request 5 routes the result to the image-text case.
        this.backgroundImageFragment = new BackgroundChildFragment();
        this.backgroundImageFragment.request = 5;
        this.backgroundImageFragment.setCallback(new ICallbackBackgroundFragment() {
            public void callbackPicture(Bitmap mBitmap) {
                CreateActivity.requestOpenLibraryCamera(CreateActivity.this, 5);
            }

            public void callbackRemoveBitmap() {
            }

            public void callbackChooseGalery(Bitmap mBitmap) {
                CreateActivity.this.startActivityForResult(Intent.createChooser(Util.openGallery(), CreateActivity.this.getString(R.string.take_photo)), 5);
            }

            public void callbackEraser(Bitmap mBitmap) {
                CreateActivity.this.goToEraser(mBitmap, 5);
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.llFragment, this.backgroundImageFragment, "backgroundChildFragment");
        transaction.show(this.backgroundImageFragment);
        transaction.commit();
    }

    public void openSearchSticker() {
        // The search fragment is reused by tag and created only once.
        this.pixabayFragment = (PixabayFragment) getSupportFragmentManager().findFragmentByTag("pixaFragment");
        if (this.pixabayFragment == null) {
            this.pixabayFragment = new PixabayFragment();
            this.pixabayFragment.setOnPixaListener(new PixabayFragment.OnPixabayListener() {
                public void onCancel() {
                    CreateActivity.this.onBackPressed();
                }

                public void onSelect(Bitmap mBitmap) {
                    // 0 adds the result directly and closes search. 1 sends it to the eraser and
                    // leaves search open beneath.
                    CreateActivity.this.openStickerResult(mBitmap, 0);
                    CreateActivity.this.onBackPressed();
                }

                public void onEraser(Bitmap mBitmap) {
                    CreateActivity.this.openStickerResult(mBitmap, 1);
                }
            });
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

    public void saveBitmapAsPdf(Bitmap mBitmap, String fileName) {
        PdfDocument pdfDocument = new PdfDocument();
        // The page size equals the bitmap's pixel size, on page number 1, and the bitmap is drawn
        // at the origin unscaled.
        PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(mBitmap.getWidth(), mBitmap.getHeight(), 1).create());
        page.getCanvas().drawBitmap(mBitmap, 0.0f, 0.0f, null);
        pdfDocument.finishPage(page);
        File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File appDirectory = new File(downloadsDirectory, "Logo Maker - Demo Labs");
        // If the folder neither exists nor can be created, nothing is written and no message is
        // shown.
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
                        // The caller receives RESULT_OK with "pdf_saved" set to true only after
                        // the user dismisses the dialog.
                        CreateActivity.this.setResult(-1, i2);
                        CreateActivity.this.finish();
                    }
                });
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            } catch (IOException e) {
                // On a write error a toast shows the message and the screen closes. The finally
                // block closes the document on both paths.
                this.mFirebaseAnalytics.logEvent("scr_create_error_save_pdf", new Bundle());
                Toast.makeText(this, "PDF error : " + e.getMessage(), 0).show();
                finish();
            } finally {
                pdfDocument.close();
            }
        }
    }

    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }
}
