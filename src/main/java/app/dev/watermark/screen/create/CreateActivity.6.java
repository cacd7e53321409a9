package app.dev.watermark.screen.create;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.share.SingerTonResolution;
import app.dev.watermark.screen.share.mockup.MockupItem;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.WSPipView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CreateActivity extends BaseActivity {
    private InterstitialAd mInterstitialAd;
    RelativeLayout llContainer;
    ProgressBar progressBar;
    WSPipView wsPipView;
    OptionFragment optionFragment;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int resolution = 0;
    private Disposable disposableReward;
    ProgressDialog progressDialog;
    public BillingManager billingManager;
    private boolean checkInterstitialGoogleLoaded;
    private boolean checkOnForegroundFullFB;
    private TextWatcher heightTextWatcher;
    private TextWatcher widthTextWatcher;
    private boolean candrawBg = true;


    /**
     * Shows the save dialog: a size preset or a typed square size, a PNG/JPG choice, save options
     * and a PDF export. All state is rebuilt on each call.
     */
    @SuppressLint("SetTextI18n")
    private void showDialogResolutionReward() {
        // Reset every time the dialog is opened.
        candrawBg = true;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.u(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_resolution_save);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setGravity(Gravity.CENTER);
            // Lets the dialog resize when the keyboard opens, so the size fields stay visible.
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
        // Defaults when the dialog opens: saving is ticked and PNG is selected.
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


        // 1920 is the default until a preset tap or the save buttons change it. It is published to
        // the resolution singleton before any listener runs.
        resolution = 1920;

        SingerTonResolution.getInstance().setMyNumber(resolution);

        tvSdActual.setOnClickListener(new CreateFieldsClickListener(this, llSdActual, llHdActual, llHdPlusActual, llFhdActual, llQhdActual, txtAlert, edWidth, edHeight, 0));
        tvHdActual.setOnClickListener(new CreateEditFieldsClickListener(this, llHdActual, llHdPlusActual, llFhdActual, llSdActual, llQhdActual, edHeight, edWidth, 0));
        tvFhdActual.setOnClickListener(new CreateFieldsClickListener(this, llFhdActual, llHdPlusActual, llHdActual, llSdActual, llQhdActual, txtAlert, edWidth, edHeight, 1));
        tvQhdActual.setOnClickListener(new CreateFieldsClickListener(this, llQhdActual, llHdPlusActual, llHdActual, llFhdActual, llSdActual, txtAlert, edWidth, edHeight, 2));
        tvHdPlusActual.setOnClickListener(new CreateFieldsClickListener(this, llHdPlusActual, llHdActual, llFhdActual, llSdActual, llQhdActual, txtAlert, edWidth, edHeight, 3));

        resolution = 1920;


        // The QHD row is highlighted to match the 1920 default set above.
        llQhdActual.setBackgroundResource(R.drawable.bg_selected_size);
        llHdActual.setBackgroundResource(R.drawable.solid_primary_5);
        llFhdActual.setBackgroundResource(R.drawable.solid_primary_5);
        llSdActual.setBackgroundResource(R.drawable.solid_primary_5);
        llHdPlusActual.setBackgroundResource(R.drawable.solid_primary_5);
        // The 1920 preset is written before this dialog's watchers are attached further down, so
        // it neither mirrors into width nor clears the preset highlight.
        edHeight.removeTextChangedListener(heightTextWatcher);
        edWidth.removeTextChangedListener(widthTextWatcher);
        edHeight.setText("1920");
        edWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field brings back the cursor and keyboard, because they may have
                // been hidden after Done.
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
                // Done, or a hardware Enter, only hides the keyboard. Returning true consumes the
                // event so the default editor action does not run.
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
                // Any manual edit clears the preset highlight, because the typed size no longer
                // matches a preset.
                edHeight.setCursorVisible(true);
                llQhdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llHdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llFhdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llSdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llHdPlusActual.setBackgroundResource(R.drawable.solid_primary_5);
                // An empty width shows "..." in height. The height watcher is detached around that
                // write, so the placeholder is never parsed back into width.
                if (editable.toString().isEmpty()) {
                    edHeight.removeTextChangedListener(heightTextWatcher);
                    edHeight.setText("...");
                    edHeight.addTextChangedListener(heightTextWatcher);
                } else {

                    try {
                        int w = Integer.parseInt(editable.toString());
                        // Widths outside 256–2048 only show the alert. The value is still copied
                        // to height, and saving is not blocked here.
                        if (w < 256 || w > 2048) {
                            txtAlert.setVisibility(View.VISIBLE);
                        } else {
                            txtAlert.setVisibility(View.GONE);
                        }
                        // Height mirrors width, so the output is always square; for example,
                        // typing 512 in width sets height to 512. The height watcher is detached
                        // around the write because it writes back into width, and the two watchers
                        // would otherwise keep triggering each other.
                        edHeight.removeTextChangedListener(heightTextWatcher);
                        edHeight.setText(w + "");
                        edHeight.addTextChangedListener(heightTextWatcher);
                    } catch (Exception ignored) {

                    }

                }
            }
        };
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
                // Same as the width watcher: a typed height removes the preset highlight.
                llQhdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llHdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llFhdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llSdActual.setBackgroundResource(R.drawable.solid_primary_5);
                llHdPlusActual.setBackgroundResource(R.drawable.solid_primary_5);
                try {

                    int w = Integer.parseInt(editable.toString());

                    // Same detach-and-reattach guard in the other direction, so the write into
                    // width does not run the width watcher again.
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
        layoutSavePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.x(mFirebaseAnalytics, "scr_create_click_save_pdf");

                // Height is the value that gets saved. Empty or non-numeric text shows a toast.
                // Below 10 shows a toast, 10–479 asks for confirmation, and above 2048 shows a
                // toast. Only 480–2048 saves directly.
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
                        // The PDF is written only when the save checkbox is ticked. Otherwise the
                        // dialog just closes.
                        if (pdfChecked) {
                            Bitmap bitmap = optionFragment.drawTempBitmap();
                            // The project is saved first under a millisecond timestamp name. The
                            // PDF is built only once that task ends, from getResultBitmap().
                            ProjectTask.saveProject(CreateActivity.this, "" + System.currentTimeMillis(), bitmap, wsPipView, llContainer, new ProjectTask.OnProjectTaskListener() {
                                @Override
                                public void onEndTask(Object obj) {
                                    Bitmap pdfbitmap = getResultBitmap();
                                    try {
                                        // If the resize throws, no PDF is written and nothing is
                                        // reported.
                                        pdfbitmap = AppUtils.resizeImage(pdfbitmap, resolution);
                                    } catch (Exception e) {
                                        return;
                                    }

                                    long currentTimeMillis = System.currentTimeMillis();
                                    // The name has the form pdf_MM_dd_yyyy_<millis>.pdf. The
                                    // millisecond suffix keeps two saves on the same day from
                                    // colliding.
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
                        // Reached for every size in the 480–2048 band, whether or not a PDF was
                        // requested.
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
     * Offer shown when saving needs the paid tier: a logo preview with mockups, an upgrade button,
     * and billing entry points on the images and the video label.
     */
    private void showDialogSaveLogo() {
        mFirebaseAnalytics.logEvent("scr_create_show_dialog_save_iap", new Bundle());
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.u(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_save_logo_iap);
        // Not cancelable, so the dialog closes only through the cancel image or the upgrade
        // button.
        dialog.setCancelable(false);

        TextView txtWatchVideo = dialog.findViewById(R.id.txt_watch_video);
        RelativeLayout btnUpGrade = dialog.findViewById(R.id.layout_upgrade);
        ImageView btnCancel = dialog.findViewById(R.id.img_cancel);

        ImageView ivImageSaveLogo = dialog.findViewById(R.id.img_save);
        ImageView ivImgTry = dialog.findViewById(R.id.img_try_logo);
        RecyclerView rvMockups = dialog.findViewById(R.id.rvMockups);
        ArrayList<MockupItem> items = new ArrayList<>();
        Bitmap logoBitmap = null;
        // Without an option fragment there is no logo to draw, so the mockup list is hidden. The
        // mockup runnable is still started with a null bitmap.
        if (optionFragment != null) {
            logoBitmap = optionFragment.drawTempBitmap();
        } else {
            rvMockups.setVisibility(View.GONE);
        }
        rvMockups.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The mockup list is loaded on the calling thread. Only the preview building is moved off
        // it, and that step fills items.
        List<MockupItem> originMockups = loadMockupJson();
        // Builds the mockup previews off the main thread
        new Thread(new CreateMockupRunnable(this, originMockups, logoBitmap, items, rvMockups, 0)).start();
        if (optionFragment != null) {//if this logo
            // The logo is drawn a second time for the large preview. A null result falls back to
            // the try-logo banner.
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
                o4_2.x(mFirebaseAnalytics, "scr_create_show_dialog_cancel");

                dialog.dismiss();
            }
        });
        txtWatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.x(mFirebaseAnalytics, "scr_create_show_dialog_watch_video");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });

        ivImgTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.x(mFirebaseAnalytics, "create_dialog_click_banner");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });


        ivImageSaveLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.x(mFirebaseAnalytics, "create_dialog_click_logo");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });

        btnUpGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                o4_2.x(mFirebaseAnalytics, "scr_create_show_dialog_upgrade");

                // The dialog is dismissed before leaving for the purchase screen.
                dialog.dismiss();
                Intent iap = new Intent(CreateActivity.this, IAPActivity.class);
                startActivity(iap);
            }
        });

        dialog.show();
    }

    /**
     * Same layout as the save-logo offer, except that the main action starts the rewarded-ad flow
     * instead of opening the purchase screen.
     */
    private void showDialogWatchReward() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.u(0, dialog.getWindow());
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
        new Thread(new CreateMockupRunnable(this, originMockups, logoBitmap, items, rvMockups, 1)).start();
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
                o4_2.x(mFirebaseAnalytics, "scr_create_show_dialog_cancel");

                dialog.dismiss();
            }
        });

        layoutWatchReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.x(mFirebaseAnalytics, "scr_create_show_dialog_watch_video");
                // The offer dialog is dismissed before the reward progress dialog opens over it.
                dialog.dismiss();
                showReward();
            }
        });

        ivImgTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.x(mFirebaseAnalytics, "create_dialog_click_banner");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });

        ivImageSaveLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.x(mFirebaseAnalytics, "create_dialog_click_logo");
                billingManager.startConnectLaunchBillingFlow(CreateActivity.this);
            }
        });


        dialog.show();
    }


    /**
     * Either shows the interstitial or goes directly to the share screen. Every path that skips
     * the ad dismisses the progress dialog first.
     */
    private void showInterstitialGG() {

        long currentTime = System.currentTimeMillis();
        long lastTimeShow = AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0L);
        // If the ad is not loaded or the app is not in the foreground, the ad is skipped and the
        // flow goes straight to sharing.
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
                    // When the ad is shown, this method neither dismisses the progress dialog nor
                    // calls goToShare.
                    mInterstitialAd.show(this);
                }
            } else {
                progressDialog.dismiss();

                goToShare();
            }
        }
    }

    private void showReward() {
        // This local dialog shadows the field of the same name. It is passed to the tick handler,
        // which is the only code that can reach it once this method returns.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading rewarded ads. Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Waits one second before handing over to the reward flow
        disposableReward = io.reactivex.b_2.a(1, TimeUnit.SECONDS)
                .b(AndroidSchedulers.mainThread())
                .g(Schedulers.c())
                .c(tick -> onRewardTimerTick(this, progressDialog, tick));

    }


    /**
     * Confirmation shown for PDF sizes from 10 to 479. Cancel only closes the dialog.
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
     * Static entry point that forwards a sticker result to the given activity.
     */
    public static void handleStickerBitmap(CreateActivity activity, Bitmap bitmap, String id) {
        activity.onStickerFragmentResult(bitmap, id);
    }

    /**
     * Static entry point that forwards a view click to the given activity.
     */
    public static void handleInitClickView(CreateActivity activity, View v) {
        activity.onInitClickViewClicked(v);
    }
}
