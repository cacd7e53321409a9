package app.dev.watermark.screen.create;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.iap.LogoAfterWatermark;
import app.dev.watermark.screen.main.testpremium.TestPremium;
import app.dev.watermark.screen.share.SingerTonResolution;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Editor screen. It reads the launch action from the intent, and it hosts the dialogs for adding
 * or editing text, confirming exit, premium templates and export size.
 */
public class CreateActivity extends BaseActivity {

    OptionFragment optionFragment;
    WSPipView wsPipView;
    RelativeLayout llContainer;
    SwipeRefreshLayout refreshLayout;
    private TextWatcher widthTextWatcher, heightTextWatcher;
    ProgressBar progressBar;
    /**
     * resolution is the export edge length in pixels. The resolution dialog sets it to 1920, and
     * PDF export replaces it with the parsed height. action stays 1 when the intent carries no
     * "what_action_from_intent" extra.
     */
    private int resolution = 0, action = 1;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Reset to true each time the resolution dialog opens. Every transparent-save path clears it
     * before saving or opening the purchase screen.
     */
    private boolean candrawBg = true;

    private void setDefault() {
        refreshLayout.setVisibility(View.INVISIBLE);
        this.initOptionFragment();

        // Actions 2 and 3 load an existing project, and 6 opens stickers for the "name_new_topic"
        // extra. Any other value, including the default 1, loads nothing here.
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
        // Runnable code 3 always runs 200 ms later on the main thread, after whichever branch
        // above was taken.
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new CreateActivityRunnable(this, 3), 200L);
    }

    private void savedCreateWatermark() {
        this.optionFragment.hideSubMenu();
        // The menu is hidden and the progress bar shown before the delay. The work in runnable
        // code 4 then starts only after control returns to the message loop, so these changes can
        // be drawn first.
        this.progressBar.setVisibility(View.VISIBLE);
        // A plain Handler binds to the calling thread's Looper, so this must be called from a
        // Looper thread.
        Handler h1 = new Handler();
        h1.postDelayed(new CreateActivityRunnable(this, 4), 500L);
    }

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
        // The dialog is not cancelable, so back or an outside tap cannot close it. Only the
        // listeners set below end it.
        builder.setCancelable(false);

        dialog = builder.create();
        AppUtils.transparentDialog(dialog);
        dialog.show();
        View currentFocus;
        if (action == 2) {
            // Focus is cleared first so the runnable posted 500 ms after show() can move focus
            // into edText.
            currentFocus = getCurrentFocus();
            if (currentFocus != null) currentFocus.clearFocus();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new CreateActivityEditTextRunnable(this, edText, 0), 500);
            tvCancel.setOnClickListener(new CreateActivityDialogClickListener(this, imm, dialog, 0));
            tvAdd.setOnClickListener(new CreateActivityEditDialogClickListener(this, edText, imm, dialog, 0));
        } else {
            if (action == 3) {
                currentFocus = getCurrentFocus();
                if (currentFocus != null) currentFocus.clearFocus();
                // Prefill only when a text item with data is selected. Otherwise the edit dialog
                // opens empty.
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

    private void showDialogBack() {

        TPDialogConfirmYN dialogConfirmYN = TPDialogConfirmYN.instance(this);
        dialogConfirmYN.setMessage(getString(R.string.save_your_design));
        dialogConfirmYN.setClicKOk(getString(R.string.save), new CreateConfirmClickListener(this, dialogConfirmYN, 0));
        dialogConfirmYN.setClicKCancel(getString(R.string.exit), new CreateConfirmClickListener(this, dialogConfirmYN, 1));
        dialogConfirmYN.showDialog();
    }

    /**
     * Offers purchase or saving a draft for premium content. The preview comes from the premium
     * template when one is set, otherwise from the saved project file.
     */
    private void showDialogPremium() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        o4_2.u(0, dialog.getWindow());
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
        // Exactly one of pathTemplate and pathProject ends up non-null. The purchase screen
        // receives both extras and has to check which one is set.
        if (templatePremium != null) {
            pathTemplate = "https://cdn.example/template/logos/"
                    + templatePremium.topic + "/" + templatePremium.template_name + "/thumb.png";
            Glide.with(this).load(pathTemplate).into(imgPremium);
        } else {
            Glide.with(this).load(new File(TestPremium.getInstance().getProjectPremium())).into(imgPremium);
            pathProject = TestPremium.getInstance().getProjectPremium();
        }
        // Final copies let the anonymous listener below capture the values.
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

    @SuppressLint("SetTextI18n")
    private void showDialogResolution() {
        // A transparent save clears this again, so every opening starts with the background drawn.
        candrawBg = true;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        o4_2.u(0, dialog.getWindow());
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
        // Save draft starts checked. PDF export writes its file only when this box is checked.
        cbSave.setChecked(true);
        EditText edWidth = dialog.findViewById(R.id.edWidth),
                edHeight = dialog.findViewById(R.id.edHeight);
        View llPNG = dialog.findViewById(R.id.llPNG);
        View llJPG = dialog.findViewById(R.id.llJPG);
        RadioButton cbPNG = dialog.findViewById(R.id.cbPNG);
        // PNG is the preselected format.
        cbPNG.setChecked(true);
        RadioButton cbJPG = dialog.findViewById(R.id.cbJPG);
        RelativeLayout layoutSavePdf = dialog.findViewById(R.id.layout_save_pdf);
        RelativeLayout layoutSaveTransparent = dialog.findViewById(R.id.layout_save_transparent);

        llPNG.setOnClickListener(new CreateRadioClickListener(this, cbPNG, cbJPG, edWidth, 2));
        llJPG.setOnClickListener(new CreateRadioClickListener(this, cbPNG, cbJPG, edWidth, 3));
        llSaveDraft.setOnClickListener(new CreateCheckBoxClickListener(cbSave, 1));

        // 1920 matches the Full preset highlighted below and the "1920" put in the height field.
        // The shared resolution holder gets the same starting value.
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
        // The watchers are attached only at the end of setup. Setting "1920" here therefore does
        // not fire them, and the Full highlight survives.
        edHeight.setText("1920");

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


        // Keeps width and height equal, so output is always square. Any typed change clears all
        // preset highlights.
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
                // An emptied width shows "..." in height. Height cannot parse that, so width is
                // not written back.
                if (editable.toString().isEmpty()) {
                    edHeight.removeTextChangedListener(heightTextWatcher);
                    edHeight.setText("...");
                    edHeight.addTextChangedListener(heightTextWatcher);
                } else {
                    try {
                        // Non-numeric text, or a number beyond int range, throws here. The catch
                        // ignores it and height keeps its previous text.
                        int size = Integer.parseInt(editable.toString());
                        // This only shows or hides the warning. It blocks nothing; each save path
                        // checks the size itself.
                        if (size < 256 || size > 2048) {
                            txtAlert.setVisibility(View.VISIBLE);
                        } else {
                            txtAlert.setVisibility(View.GONE);
                        }
                        // The other watcher is detached during the write. Otherwise each setText
                        // would fire the opposite watcher and the two would call each other
                        // without end.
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
        // Mirror of the width watcher. Height is the field the save paths read.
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
                    // "..." or other non-numeric text throws, and width is then left unchanged.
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
        // Height is attached first, but order does not matter: each watcher detaches the other
        // before writing.
        edHeight.addTextChangedListener(heightTextWatcher);
        edWidth.addTextChangedListener(widthTextWatcher);

        View btnOk = dialog.findViewById(R.id.btnOk);
        View btnCancel = dialog.findViewById(R.id.btnCancel);
        ImageView imgCancel = dialog.findViewById(R.id.img_cancel);

        imgCancel.setOnClickListener(new CreateTextDialogClickListener(this, edHeight, dialog, 1));
        btnOk.setOnClickListener(new CreateTextCheckClickListener(this, edHeight, cbSave, dialog, 1));
        layoutSavePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("scr_create_click_save_pdf", new Bundle());
                String PURCHASE = CheckBuyIAP.getInstance().checkBuyPurchased(CreateActivity.this)
                        ? "purchased" : "not_purchase";
                // Non-purchasers go to the purchase screen before any size check and export
                // nothing here.
                if (PURCHASE.equals("not_purchase")) {
                    Bitmap resultBitmap = optionFragment.drawTempBitmap();
                    // The full bitmap is kept in a static field, and a PNG copy also travels in
                    // the intent.
                    LogoAfterWatermark.bitmapHighRes = resultBitmap;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 50 has no effect on the bytes.
                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                    byte[] highRes = baos.toByteArray();

                    // Request code 9 marks the return from this purchase flow.
                    startActivityForResult(new Intent(CreateActivity.this, IAPActivity.class)
                            .putExtra("KEY_SAVE_HIGH_RES", highRes), 9);
                    dialog.dismiss();
                    return;
                }
                // Checks in order: empty, non-numeric ("..."), below 10, 10–479, above 2048. Only
                // 480–2048 reaches export.
                if (edHeight.getText().toString().isEmpty()) {
                    Toast.makeText(CreateActivity.this, getString(R.string.size_larger_more), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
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

                // For example, 300 opens the save-logo warning instead of exporting, while 1920
                // passes every check.
                if (resolution < 480) {
                    showWarningSaveLogo();
                    return;
                }

                if (resolution > 2048) {
                    Toast.makeText(CreateActivity.this, getString(R.string.size_larger_2048), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The PDF is written only in onEndTask of the project save. With the box cleared,
                // no project is saved and no PDF is written before the dialog closes.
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

                                    // The result bitmap is scaled to the validated resolution,
                                    // which is at most 2048.
                                    Bitmap bitmapResize = CreateActivity.this.getResultBitmap();
                                    try {
                                        // If resizing throws, the callback returns with no file
                                        // and no message.
                                        bitmapResize = AppUtils.resizeImage(
                                                bitmapResize, resolution);
                                    } catch (Exception ex) {
                                        return;
                                    }
                                    long timeSave = System.currentTimeMillis();
                                    // The name is "pdf_" + date in MM_dd_yyyy, local time zone +
                                    // "_" + the same millisecond value. The millisecond suffix
                                    // keeps two saves on one day apart.
                                    SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy");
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

        layoutSaveTransparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch that proceeds sets candrawBg to false before saving or going to
                // purchase. Purchasers always save directly, and non-purchasers go to the purchase
                // screen only when the "key_save_logo_iap" check passes.
                if (o4_2.A("key_show_dialog_save_iap")) {
                    if (o4_2.A("key_reward_not_open_share")) {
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
                            // While "KEY_OPEN_SCR_SHARE" is false, the save goes ahead without a
                            // purchase check, and "KEY_REWARD_USE_DONE" is recorded first.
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

}
