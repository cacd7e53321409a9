package app.dev.watermark.screen.create;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.admob.Advertising;
import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.crop.CropActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.iap.LogoAfterWatermark;
import app.dev.watermark.screen.share.SingerTonResolution;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.dialog.BackPopup;
import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;

// Editor screen: click handlers, text dialogs, back dialog and the resolution/save dialogs.
public class CreateActivity extends BaseActivity  {


    ProgressBar progressBar;
    View btnUndo, btnRedo, loadUndo, loadRedo;
    RelativeLayout btnDone;

    OptionFragment optionFragment;
    private int resolution = 0;

    String formatSave = "png";



    private TextWatcher heightTextWatcher, widthTextWatcher;

    private BackPopup bottomSheetDialog;


    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Only one item is deselected: the selected text wins, and the sticker is cleared only when no
     * text is selected. The resolution dialog opens even when optionFragment is null.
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

    private void runChangeBackground(Bitmap bitmap, String pathName) {
        changeBg(bitmap, pathName);
        onBackPressed();
    }

    private void runReplaceEraserSticker(Bitmap bitmap) {
        optionFragment.replaceCurrentSticker(bitmap);
    }

    private void runOpenImageBackgroundText(Bitmap bitmap, String pathName) {
        if (bitmap != null) {
            // The picked bitmap reaches CropActivity through the static Temp.bitmap rather than
            // the intent, so this must be set before starting the activity.
            Temp.bitmap = bitmap;
            Intent cropIntent = new Intent(this, CropActivity.class);
            RectF ratio = optionFragment.getCurrentItemRatio();
            // RectF.width() and height() are floats, so a 4 by 3 item is sent as "4.0:3.0".
            cropIntent.putExtra("ratio_of_crop", ratio.width() + ":" + ratio.height());
            // Request code 6 marks a crop for a text background, while runOpenImageText uses 5 for
            // the text image. The result handler relies on telling the two apart.
            startActivityForResult(cropIntent, 6);
        } else {
            onBackPressed();
        }
    }

    private void runOpenImageText(Bitmap bitmap, String pathName) {
        if (bitmap != null) {
            Temp.bitmap = bitmap;
            Intent cropIntent = new Intent(this, CropActivity.class);
            RectF ratio = optionFragment.getCurrentItemRatio();
            cropIntent.putExtra("ratio_of_crop", ratio.width() + ":" + ratio.height());
            // Request code 5 is the text-image crop, kept distinct from code 6 for the background
            // crop.
            startActivityForResult(cropIntent, 5);
        } else {
            onBackPressed();
        }
    }

    private void selectPixaSticker(PixaModel pixaModel, int position) {
        downloadPixa(pixaModel);
    }

    private void runAddStickerFromFragment(Bitmap bitmap, String pathName) {
        addStickerView(bitmap, pathName);
        onBackPressed();
    }

    private void runSaveWatermarkResult() {
        // The composed bitmap has to be stored in LogoAfterWatermark before saveBitmap runs. The
        // interstitial is shown only after the save call.
        LogoAfterWatermark.bitmapAfterLogo = optionFragment.drawTempBitmap();
        saveBitmap();
        CreateActivity.this.showInterstitialGG();
    }

    private void runSaveWatermarkError() {
        // If posting the delayed retry throws, the Done button and progress indicator are restored
        // and a memory error dialog is shown instead.
        try {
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

    private void focusAddTextInput(EditText etAddText) {
        etAddText.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case the keyboard is simply not shown.
        if (imgr != null) {
            imgr.showSoftInput(etAddText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void dispatchAddTextCancel(InputMethodManager imm, Dialog dialog, View dialogView) {
        View view = CreateActivity.this.getCurrentFocus();
        // Both the input manager and a focused view are needed to hide the keyboard; the dialog is
        // dismissed in either case.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        dialog.dismiss();
    }

    private void dispatchAddTextConfirm(EditText etAddText, InputMethodManager imm, Dialog dialog, View dialogView) {
        String content = etAddText.getText().toString();
        // Text that is exactly empty shows a toast and leaves the dialog open. Whitespace-only
        // text is not empty, so it is still added.
        if (content.isEmpty()) {
            Toast.makeText(CreateActivity.this, getString(R.string.error_empty), Toast.LENGTH_SHORT).show();
        } else {
            View view = CreateActivity.this.getCurrentFocus();
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The keyboard is hidden before the dialog closes, while the focused view and its
            // window token still exist.
            addText(content);
            dialog.dismiss();
        }
    }

    private void focusAndSelectAddText(EditText etAddText) {
        etAddText.requestFocus();
        // Selecting all the existing text lets the first keystroke replace it.
        etAddText.selectAll();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imgr != null) {
            imgr.showSoftInput(etAddText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void dispatchAddTextCancel2(InputMethodManager imm, Dialog dialog, View dialogView) {
        View view = CreateActivity.this.getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        dialog.dismiss();
    }

    private void dispatchEditTextConfirm(EditText etAddText, InputMethodManager imm, Dialog dialog, View dialogView) {
        if (etAddText.getText().toString().isEmpty()) {
            Toast.makeText(CreateActivity.this, getString(R.string.error_empty), Toast.LENGTH_SHORT).show();
        } else {
            View view = CreateActivity.this.getCurrentFocus();
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The dialog closes only when a text item with textData is selected. Otherwise the
            // keyboard is hidden but the dialog stays open.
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

    private void dispatchBackConfirmYes(TPDialogConfirmYN dialogSave, View dialogView) {
        dialogSave.dismissDialog();
        // On the isPremium path, a user without a purchase is shown the BackPopup sheet instead of
        // an ad, and the project is not saved here.
        if (PremiumPrefs.isPremium(this)) {
            if (!CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
                o4_2.x(mFirebaseAnalytics, "scr_create_dialog_click_save_premium");
                bottomSheetDialog.show();
            } else {
                // Passing true to saveProject is the exit variant used by every branch of the back
                // dialog.
                saveProject(true);
            }
        } else {
            if (!CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
                long timeClickSave = System.currentTimeMillis();
                // The ad is shown only if at least 35000 ms (35 s) have passed since
                // lastAdFullDisplayTime. For example, a last ad at t and a click at t + 20000
                // gives 20000 < 35000, so the project is saved with no ad. With the default of 0
                // the gap is the whole clock value, so the first click always qualifies.
                boolean timeEnough = (timeClickSave - AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0L)) >= 35000L;
                if (timeEnough) {
                    // The listener must be set before showAd so that closing the ad continues the
                    // flow through CreateActivityCallbacks.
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

    private void dispatchBackConfirmExit(TPDialogConfirmYN dialogSave, View dialogView) {
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("scr_create_dialog_click_exit", bundle);
        dialogSave.dismissDialog();
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
            long timeClickSave = System.currentTimeMillis();
            // This uses the same 35-second spacing as the save path. Here the no-ad branch runs
            // ABTestingSaveLogoFree instead of saving the project.
            boolean timeEnough = (timeClickSave - AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0L)) >= 35000L;
            if (timeEnough) {
                Advertising.getInstance(CreateActivity.this).setAdCloseListener(new CreateActivityCallbacks(this, 6));
                Advertising.getInstance(CreateActivity.this).showAd(CreateActivity.this);
            } else {
                ABTestingSaveLogoFree();
            }
        } else {
            // When checkBuyPurchased is true the screen closes directly, without an ad and without
            // ABTestingSaveLogoFree.
            finish();
        }
    }

    private void dispatchPngFormat(RadioButton rbtnPng, RadioButton rbtnJpeg, EditText etResizeHeight, View deleteTextView) {
        rbtnPng.setChecked(true);
        rbtnJpeg.setChecked(false);
        // formatSave only ever holds "png" or "jpeg", and the save code reads it as the output
        // format.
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

    private static void toggleCheckBox(CheckBox cbAspectRatio, View deleteTextView) {
        // This flips the aspect-ratio box on each click.
        cbAspectRatio.setChecked(!cbAspectRatio.isChecked());
    }

    private void dispatchResolutionSd(View nen1, View nen2, View nen3, View nen4, View nen5,
                                      TextView tvMaxSize, EditText etResizeHeight, EditText etResizeWidth,
                                      View deleteTextView) {
        // The resolution field and the SingerTonResolution value are always set together, so both
        // readers see the same size. The presets are 480, 720, 1080, 1920 and 2048.
        resolution = 480;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_SD");
        // Exactly one of the five size tiles gets the selected background; the other four are
        // reset.
        nen1.setBackgroundResource(R.drawable.bg_selected_size);
        nen2.setBackgroundResource(R.drawable.solid_primary_5);
        nen3.setBackgroundResource(R.drawable.solid_primary_5);
        nen4.setBackgroundResource(R.drawable.solid_primary_5);
        nen5.setBackgroundResource(R.drawable.solid_primary_5);
        tvMaxSize.setVisibility(View.GONE);
        etResizeHeight.setCursorVisible(false);
        hidenKeyboard(etResizeHeight);
        // setText fires every attached TextWatcher, so both watchers are detached first to keep
        // this preset from being rewritten by the other field's watcher. Removal only works with
        // the same instances that were added, which is why each field drops the watcher it gets
        // back below: heightTextWatcher on the width field, widthTextWatcher on the height field.
        etResizeWidth.removeTextChangedListener(heightTextWatcher);
        etResizeHeight.removeTextChangedListener(widthTextWatcher);
        etResizeWidth.setText("480");
        etResizeWidth.addTextChangedListener(heightTextWatcher);
        // Re-attach in the same pairing that was removed, or typing in a field would no longer
        // update the other one.
        etResizeHeight.addTextChangedListener(widthTextWatcher);
    }

    private void dispatchResolutionApply(View nen2, View nen1, View nen3, View nen4, View nen5,
                                         EditText etResizeWidth, EditText etResizeHeight,
                                         View deleteTextView) {
        // This is the 720 preset. Unlike the other presets it leaves tvMaxSize, the cursor and the
        // keyboard as they are.
        resolution = 720;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_HQ");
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

    private void dispatchResolutionHd(View nen3, View nen1, View nen2, View nen4, View nen5,
                                      TextView tvMaxSize, EditText etResizeHeight, EditText etResizeWidth,
                                      View deleteTextView) {
        resolution = 1080;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_HD");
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

    private void dispatchResolutionFullHd(View nen4, View nen1, View nen2, View nen3, View nen5,
                                          TextView tvMaxSize, EditText etResizeHeight, EditText etResizeWidth,
                                          View deleteTextView) {
        resolution = 1920;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_FULL_HD");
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

    private void dispatchResolutionHdPlus(View nen5, View nen1, View nen2, View nen3, View nen4,
                                          TextView tvMaxSize, EditText etResizeHeight, EditText etResizeWidth,
                                          View deleteTextView) {
        resolution = 2048;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_HD_Plus");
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
     * The keyboard is hidden before the dialog is dismissed, while etResizeHeight is still
     * attached to a window.
     */
    private void dispatchResolutionCancel(EditText etResizeHeight, Dialog dialog, View deleteTextView) {
        hidenKeyboard(etResizeHeight);
        dialog.dismiss();
    }

    private void dispatchResolutionSave(EditText etResizeHeight, CheckBox cbDontShowAgain,
                                        Dialog dialog, View deleteTextView) {
        // All three flags must pass before a save can be routed to IAPActivity; every other
        // combination ends in processSaveLogo.
        if (o4_2.A("key_show_dialog_save_iap")) {
            if (o4_2.A("key_reward_not_open_share")) {
                // When KEY_OPEN_SCR_SHARE is still false, KEY_REWARD_USE_DONE is stored as true
                // before saving, and the purchase check is skipped.
                if (!AppPreference.getInstance(this).getKeyRate("KEY_OPEN_SCR_SHARE", false)) {
                    AppPreference.getInstance(CreateActivity.this).setKeyRate("KEY_REWARD_USE_DONE", true);
                    processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
                } else if (CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)) {
                    //Neu mua roi: chuyen thang vao luu anh
                    processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
                } else {
                    if (o4_2.A("key_save_logo_iap")) {
                        Log.i("Dev", "vào save 1");
                        // The full bitmap is kept in LogoAfterWatermark.bitmapHighRes and also
                        // sent as PNG bytes in the intent. For PNG the quality argument of 50 has
                        // no effect, because PNG is lossless.
                        Bitmap bmAfter = optionFragment.drawTempBitmap();
                        LogoAfterWatermark.bitmapHighRes = bmAfter;
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bmAfter.compress(Bitmap.CompressFormat.PNG, 50, stream);
                        Intent intent = new Intent(CreateActivity.this, IAPActivity.class);
                        intent.putExtra("KEY_SAVE_HIGH_RES", stream.toByteArray());
                        // Request code 9 identifies this IAP round trip. The resolution dialog is
                        // dismissed right after the activity is started.
                        startActivityForResult(intent, 9);
                        dialog.dismiss();
                    } else {
                        processSaveLogo(etResizeHeight, cbDontShowAgain, dialog);
                    }
                }
            } else {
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

    private static void dispatchDialogDismiss(Dialog dialog, View deleteTextView) {
        dialog.dismiss();
    }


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

    private static void toggleRewardCheckBox(CheckBox cbAspectRatio, View deleteTextView) {
        cbAspectRatio.setChecked(!cbAspectRatio.isChecked());
    }

    private void dispatchRewardResolutionSd(View nen1, View nen2, View nen3, View nen4, View nen5,
                                            TextView tvMaxSize, EditText etResizeHeight,
                                            EditText etResizeWidth, View deleteTextView) {
        // This is the reward dialog's copy of the 480 preset. It follows the same rule: detach the
        // watchers, set the width, then re-attach them.
        resolution = 480;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_SD");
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

    private void dispatchRewardResolutionHq(View nen2, View nen1, View nen3, View nen4, View nen5,
                                            EditText etResizeWidth, EditText etResizeHeight,
                                            View deleteTextView) {
        // This is the reward dialog's 720 preset. Like the main dialog's 720 preset, it leaves
        // tvMaxSize and the keyboard as they are.
        resolution = 720;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_HQ");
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

    private void dispatchRewardResolutionHd(View nen3, View nen1, View nen2, View nen4, View nen5,
                                            TextView tvMaxSize, EditText etResizeHeight,
                                            EditText etResizeWidth, View deleteTextView) {
        resolution = 1080;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_HD");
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

    private void dispatchRewardResolutionFullHd(View nen4, View nen1, View nen2, View nen3, View nen5,
                                                TextView tvMaxSize, EditText etResizeHeight,
                                                EditText etResizeWidth, View deleteTextView) {
        // This is the reward dialog's 1920 preset. The watchers are detached around setText so the
        // preset does not trigger the linked-field update.
        resolution = 1920;
        SingerTonResolution.getInstance().setMyNumber(resolution);
        o4_2.x(mFirebaseAnalytics, "scr_create_logo_resolution_FULL_HD");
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

}
