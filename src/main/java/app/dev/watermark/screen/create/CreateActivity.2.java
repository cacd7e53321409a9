package app.dev.watermark.screen.create;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.crop.CropActivity;
import app.dev.watermark.screen.my_project.MyProjectActivity;
import app.dev.watermark.screen.share.ShareActivity;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.task.download.DownloadTaskSync;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.BaseWSView;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextCanvas;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.File;
import java.util.List;

/**
 * Logo editor screen. It hosts the pip canvas, the stacked sticker and text layers, the option
 * fragment, undo and redo, and saving, with a rewarded-ad route to the resolution dialog.
 */
public class CreateActivity extends BaseActivity {
    RelativeLayout llDraw;
    RelativeLayout llText;
    RelativeLayout llSticker;
    RelativeLayout llGallery;
    RelativeLayout llBackground;
    RelativeLayout llContainer;
    RecyclerView reLayer;
    ImageButton btnBack;
    RelativeLayout btnDone;
    ImageButton imgDone;
    ImageButton btnIAP;
    ImageView btnToggleLayer;
    RelativeLayout llPip;
    View btnToggleGrid;
    View btnUndo, btnRedo;
    View loadRedo, loadUndo;
    View maskRedo, maskUndo;
    SwipeRefreshLayout refreshLayout;

    OptionFragment optionFragment;
    WSPipView wsPipView;

    private String pathSaved = "";
    int widthAble, heightAble;
    private TextTouchCanvas.TextListener textListener;
    private StickerView.StickerViewEditModeListener stickerListener;

    private ImageView imgPremiumSave;

    String formatSave = "png";
    private RewardedAd mRewardedAd;
    private boolean checkEarnedReward = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Loads one rewarded ad. mRewardedAd is null until the ad loads, and null again after a failed
     * load, a dismissal or a failed show.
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
                        // A rewarded ad shows only once, so the reference is cleared and another
                        // load is needed before the next show.
                        mRewardedAd = null;
                        // The resolution dialog opens only after dismissal and only if a reward
                        // was earned. The flag is not reset here.
                        if (checkEarnedReward) {
                            if (optionFragment != null) {
                                // Text selection wins: when both a text and a sticker are
                                // selected, only the text is deselected.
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

    private void initClickView() {
        llContainer.setOnClickListener(new CreateActivityClickListener(this, 0));

        btnDone.setOnClickListener(new CreateActivityClickListener(this, 4));
        imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionFragment != null) {
                    // Follows the same order as after a rewarded ad: deselect, redraw, hide the
                    // sub menu, then open the resolution dialog.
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


    private void initListenerView() {
        refreshLayout.setOnRefreshListener(new CreateActivityCallbacks(this, 9));
        llContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the sizing and setup below run once, not on every
                // later layout.
                llContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // widthAble and heightAble stay 0 until this first layout pass; code that reads
                // them earlier sees 0.
                widthAble = llContainer.getWidth();
                heightAble = llContainer.getHeight();
                ViewGroup.LayoutParams params = refreshLayout.getLayoutParams();
                // The multiplication happens before the integer division: a 1080 px container
                // gives 720, and a 1000 px one gives 666.
                params.width = widthAble * 2 / 3;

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

    private void initOptionFragment() {
        optionFragment = new OptionFragment();
        optionFragment.setPipView(wsPipView);
        // Passes the current widthAble and heightAble, which are 0 if the container has not been
        // laid out yet.
        optionFragment.setSizeAble(widthAble, heightAble);
        optionFragment.setLLPip(llPip);
        optionFragment.setLlContainer(llContainer);
        optionFragment.setOptionListener(new CreateOptionListener(this));
        // When the activity is finishing, the fragment is created and configured but never
        // attached. The listeners still call into it.
        if (!isFinishing() && !getSupportFragmentManager().p0()) {
            FragmentManager transaction = getSupportFragmentManager();
            BackStackRecord fragmentTransaction = new BackStackRecord(transaction);
            fragmentTransaction.f(R.id.llSubOption, optionFragment, "optionFragment");
            fragmentTransaction.i();
        }
    }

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

    /**
     * Has the shape of a DialogInterface.OnClickListener, so a dialog button can close the screen.
     * Which button was pressed is ignored.
     */
    private void finishFromDialog(DialogInterface dialog, int which) {
        finish();
    }

    private void hidenKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Either value may be null; in that case nothing is hidden.
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private void downloadPixaSticker(PixaModel pixaModel) {
        // mkdir makes one level only, so "stickers" must exist before "downloaded" is created.
        File rootStickersFile = new File(getFilesDir(), "stickers");
        if (!rootStickersFile.exists()) {
            rootStickersFile.mkdir();
        }
        File downloadedStickersFile = new File(rootStickersFile, "downloaded");
        if (!downloadedStickersFile.exists()) {
            downloadedStickersFile.mkdir();
        }
        String imageUrl = pixaModel.largeImageURL;
        // Keeps the text after the last '/', so a URL ending in "/a/b.png" is saved as "b.png". A
        // URL with no '/' is used whole, and any query string stays in the name.
        String filename = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        File des = new File(downloadedStickersFile, filename);
        DownloadTaskSync.download(pixaModel.largeImageURL, des.getAbsolutePath(), new StickerDownloadListener(this));
    }

    private void onContainerClick(View v) {
        // A tap on the canvas first closes the layer panel if it is open, then lets the option
        // fragment decide what to show.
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
        AppUtils.openGallery(this, 3);
    }

    private void onToggleLayerClick(View v) {
        mFirebaseAnalytics.logEvent("scr_create_logo_click_toggle_layer", new Bundle());
        toggleAniLayer();
    }

    private boolean candrawBg = true;

    private void onToggleGridClick(View v) {
        wsPipView.toggleGrid();
    }

    private void onUndoClick(View v) {
        optionFragment.undo();
    }

    private void onRedoClick(View v) {
        optionFragment.redo();
    }

    private void goMyProject() {
        Intent intent = new Intent(CreateActivity.this, MyProjectActivity.class);
        startActivity(intent);
        // finish() takes this editor off the back stack, so going back from the project list does
        // not return here.
        finish();
    }

    private Matrix getDefaultMatrix(Bitmap drawable) {
        Matrix matrix = MatrixUtils.getFitCenter(drawable, widthAble, heightAble);
        float mapRadio[] = {drawable.getWidth() / 2f, drawable.getHeight() / 2f};
        matrix.mapPoints(mapRadio);
        // Scales to 30% around the bitmap centre as mapped by the fit matrix, so the shrunken
        // image keeps the same centre. A fitted width of 600 px becomes 180 px.
        matrix.postScale(0.3f, 0.3f, mapRadio[0], mapRadio[1]);
        return matrix;
    }

    private void animateCopiedText(TextTouchCanvas textTouchCanvas) {
        animationCopy(textTouchCanvas);
    }

    private static void applyScaleUpdate(BaseWSView canvasTouchView, ValueAnimator animation) {
        float newValue = (float) animation.getAnimatedValue();
        float currentValue = MatrixUtils.getScale(canvasTouchView.canvasMatrix);
        // Turns the animator's absolute scale into a relative factor for postScale: a current
        // scale of 0.8 and an animated value of 1.2 give 1.5. Views that are neither StickerView
        // nor TextTouchCanvas are left unchanged.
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
     * Composes the background, the filter overlay and every visible sticker and text layer into
     * one bitmap with the size and config of the pip bitmap. Clears the selection flag of each
     * exported layer as it goes.
     */
    private Bitmap getResultBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(wsPipView.getPipBitmap().getWidth(), wsPipView.getPipBitmap().getHeight(), wsPipView.getPipBitmap().getConfig());

        Canvas canvas = new Canvas(bitmap);

        // JPEG keeps no alpha channel, so the canvas is filled white first. With PNG, transparent
        // areas stay transparent.
        if (formatSave.equals("jpeg")) {
            canvas.drawColor(Color.WHITE);
        }

        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        // When false, the output holds only the layer views over a blank canvas, or a white one
        // for JPEG.
        if (candrawBg) {

            Bitmap drawable = null;
            if (!wsPipView.isNullbg) {
                drawable = wsPipView.getPipBitmap();
            }

            if (drawable != null) {
                canvas.drawBitmap(drawable, 0, 0, paint);
            }
            //filter bitmap
            if (wsPipView.getFilterBitmap() != null) {
                // The paint is shared across the whole export, so this alpha stays in effect for
                // every later draw that does not set its own, including text layers.
                paint.setAlpha(wsPipView.getOpacityFilter());
                canvas.drawBitmap(wsPipView.getFilterBitmap(), 0, 0, paint);
            }

        }

        // Children are drawn in index order, so a later child covers an earlier one, as on screen.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View v = llContainer.getChildAt(i);
            // Only VISIBLE children reach the output; INVISIBLE and GONE layers are left out.
            if (v.getVisibility() != View.INVISIBLE && v.getVisibility() != View.GONE) {
                if (v instanceof StickerView) {
                    StickerView canvasTouchView = (StickerView) v;
                    canvasTouchView.viewSelected = false;
                    if (canvasTouchView.colorBorder == 0) {
                        Bitmap bitmapNew = Bitmap.createBitmap(canvasTouchView.getStickerBitmap().getWidth(), canvasTouchView.getStickerBitmap().getHeight(), canvasTouchView.getStickerBitmap().getConfig());
                        Canvas canvas1 = new Canvas(bitmapNew);
                        Matrix matrixTRS = new Matrix();
                        // Inverting the pip view's matrix maps screen coordinates back into pip
                        // bitmap pixels. If the matrix cannot be inverted, invert() leaves
                        // matrixTRS as identity, and the sticker keeps its screen placement.
                        wsPipView.getCanvasMatrix().invert(matrixTRS);
                        Matrix canvasMatrix = canvasTouchView.getCanvasMatrix();
                        canvasMatrix.postConcat(matrixTRS);
                        // The sticker's whole placement goes onto the output canvas, so the
                        // sticker itself must then draw untransformed into bitmapNew.
                        canvas.concat(canvasMatrix);
                        // After this the sticker's own matrix is identity, and this method does
                        // not put its on-screen placement back.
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
                        matrix.postTranslate(canvasTouchView.MAX_BORDER / 2, (int) canvasTouchView.MAX_BORDER / 2);
                        canvasTouchView.setCanvasMatrix(matrix);
                        v.draw(canvas1);
                        paint.setAlpha(canvasTouchView.getBitmapAlpha());
                        canvas.drawBitmap(bitmapNew, -canvasTouchView.MAX_BORDER / 2, -canvasTouchView.MAX_BORDER / 2, paint);

                    }

                    // Drops this sticker's transform so the next child starts from identity rather
                    // than stacking on it.
                    canvas.setMatrix(null);

                } else if (v instanceof TextTouchCanvas) {

                    TextCanvas canvasTouchView = (TextCanvas) v;
                    canvasTouchView.viewSelected = false;
                    canvasTouchView.isImageTextChange = true;

                    Matrix matrixTRS = new Matrix();
                    wsPipView.getCanvasMatrix().invert(matrixTRS);
                    // The text matrix is copied, converted to pip bitmap space and stored back, so
                    // the view keeps the converted matrix after export.
                    Matrix matrixSave = new Matrix(canvasTouchView.canvasMatrix);
                    matrixSave.postConcat(matrixTRS);
                    canvasTouchView.canvasMatrix = matrixSave;

                    // Each text layer is rendered into its own pip-sized bitmap. It is then
                    // composed at (0, 0) with no canvas transform, because its matrix is already
                    // in pip space.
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

    private Bitmap getStickerBitmap(StickerView sticker) {
        sticker.viewSelected = false;
        Bitmap bitmap = Bitmap.createBitmap(sticker.getStickerBitmap().getWidth(), sticker.getStickerBitmap().getHeight(), sticker.getStickerBitmap().getConfig());
        Canvas canvas = new Canvas(bitmap);
        Matrix matrixTRS = new Matrix();
        wsPipView.getCanvasMatrix().invert(matrixTRS);
        Matrix canvasMatrix = sticker.getCanvasMatrix();
        // The sticker is drawn with an identity matrix so the bitmap holds it at its own size. Its
        // matrix is then restored and the view redrawn, but the selection flag stays cleared.
        sticker.setCanvasMatrix(new Matrix());
        sticker.draw(canvas);
        sticker.setCanvasMatrix(canvasMatrix);
        sticker.invalidate();
        return bitmap;
    }

    /**
     * Shows the redo button and its mask and hides the redo progress indicator.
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

    private void goToCrop(int requestCode) {
        Intent cropIntent = null;
        // Code 4 forces a square crop, 3 leaves the ratio free, and 5 and 6 take it from the
        // current item, for example "16.0:9.0" for a 16 by 9 rect. Only codes 3 to 6 build an
        // intent.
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

    private void goToShare() {
        mFirebaseAnalytics.logEvent("scr_create_save_logo_success", new Bundle());
        // The counter defaults to 0, so the first successful save stores 1. The same count goes to
        // analytics as a user property.
        int countSave = AppPreference.getInstance(this).getKeyShowAds("PRE_COUNT_NUMBER_CREATE_LOGO", 0);
        countSave += 1;
        AppPreference.getInstance(this).setKeyShowAds("PRE_COUNT_NUMBER_CREATE_LOGO", countSave);
        mFirebaseAnalytics.setUserProperty("count_logo_user", String.valueOf(countSave));
        Intent intentFinal = new Intent(CreateActivity.this, ShareActivity.class);
        intentFinal.putExtra("EXTRA_SAVED", pathSaved);
        // Request code 845 marks the result that comes back from the share screen.
        startActivityForResult(intentFinal, 845);
    }

    // Static bridges called from the listener classes of this screen
    public static void confirmResolution(final CreateActivity createActivity, final EditText edtWidth, final CheckBox checkBox, final Dialog dialog, View v) {
        createActivity.confirmResolutionClick(edtWidth, checkBox, dialog, v);
    }

    public static void confirmRewardResolution(final CreateActivity createActivity, final EditText edtWidth, final CheckBox checkBox, final Dialog dialog, View v) {
        createActivity.confirmRewardResolutionClick(edtWidth, checkBox, dialog, v);
    }

    public static void showAddTextKeyboard(final CreateActivity createActivity, final EditText edtContent) {
        createActivity.focusAddText(edtContent);
    }

    public static void dismissAddTextDialog(final CreateActivity createActivity, final InputMethodManager imm,
                                            final Dialog dialog, View v) {
        createActivity.closeAddTextDialog(imm, dialog, v);
    }

    public static void setupResolutionDialog(final CreateActivity createActivity, final View btnOption1, final View btnOption2,
                                             final View btnOption3, final View btnOption4, final View btnOption5,
                                             final TextView btnRatio, final EditText edtWidth, final EditText edtHeight,
                                             final View checkBox) {
        createActivity.bindResolutionViews(btnOption1, btnOption2, btnOption3, btnOption4, btnOption5, btnRatio,
                edtWidth, edtHeight, checkBox);
    }

    public static void setupRewardResolutionDialog(final CreateActivity createActivity, final View btnOption1, final View btnOption2,
                                                   final View btnOption3, final View btnOption4, final View btnOption5,
                                                   final TextView btnRatio, final EditText edtWidth, final EditText edtHeight,
                                                   final View checkBox) {
        createActivity.bindRewardResolutionViews(btnOption1, btnOption2, btnOption3, btnOption4, btnOption5, btnRatio,
                edtWidth, edtHeight, checkBox);
    }

    public static void saveLogoFromDialog(CreateActivity createActivity, List bgs,
                                          Bitmap bg, List objs, RecyclerView reLayerr) {
        createActivity.saveLogoWithViews(bgs, bg, objs, reLayerr);
    }

    public static void onDrawClick(CreateActivity createActivity, View v) {
        createActivity.handleDrawClick(v);
    }

    public static void selectPixaSticker(CreateActivity createActivity, PixaModel pixaModel, int typeCurrent) {
        createActivity.onPixaStickerSelected(pixaModel, typeCurrent);
    }

}
