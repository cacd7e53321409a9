/*
 * Lets the user erase parts of a bitmap in an EraserView and hands the edited bitmap back through
 * OnEraserListener. The caller sets the source with setBitmapSrc, and may call setFlag, before the
 * view is created. With FLAG_REMOVE_BG the bitmap is first written to a JPEG in app storage and
 * passed to a ListenerRunnable on a new thread. AddObjectItemListener swaps in the returned bitmap
 * on the UI thread, then runs the same continueSetup that the plain eraser path calls directly.
 * Three mutually exclusive tools (draw, auto, zoom) each change the eraser's ClearMode, the mask
 * overlays and whether GestureFrameLayout pans and zooms.
 */
package app.dev.watermark.screen.eraser;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;
import app.dev.watermark.helper.ConfigHelper;
import app.dev.watermark.helper.TutorialHelper;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.util.AppUtils;

import app.dev.watermark.network.api.DataCallback;

import com.alexvasilkov.gestures.Settings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvalor.external.sticker.EraserView;

import dispatch.ListenerRunnable;

import app.eraser.ClearMode;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class EraserFragment extends BaseFragment {
    public static final String TAG = "eraserFragment";
    /**
     * FLAG_ERASER goes straight to setup; FLAG_REMOVE_BG runs the background job first and shows
     * the progress dialog meanwhile.
     */
    public static final int FLAG_ERASER = 1;
    public static final int FLAG_REMOVE_BG = 2;
    EraserView eraserView;
    SeekBar sbSize, sbOffset, sbDeviated;
    Button btnUndo, btnRedo;
    View btnBack, btnDone;
    View imvZoom, imvDraw, imvAuto, maskAuto;
    View llUndo, llRedo;
    View progress, maskZoom, maskDraw, maskOptionDraw, maskOptionAuto;
    GestureFrameLayout gestureView;
    private OnEraserListener listener;
    private boolean isRemoveBackgroundActivty;
    /**
     * Read only in onViewCreated, so it must be set before the view is created to take effect.
     */
    private int flag = FLAG_ERASER;
    /**
     * Source image; in FLAG_REMOVE_BG mode it must be non-null before onViewCreated because it is
     * compressed there, and it is later replaced by the job's result.
     */
    Bitmap bitmap;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Built in onViewCreated before the worker thread starts, so both callbacks can dismiss it.
     */
    ProgressDialog progressDialog;

    public EraserFragment(boolean isRemoveBackgroundActivty) {
        this.isRemoveBackgroundActivty = isRemoveBackgroundActivty;
    }

    /**
     * Receives the bitmap from EraserView.getResultBitmap when Done is accepted.
     */
    public static interface OnEraserListener {
        public void onSuccess(Bitmap bitmap);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View lookups are deferred to initView, called from onViewCreated.
        View view = inflater.inflate(R.layout.fragment_eraser, container, false);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("open_eraser", bundle);

        return view;
    }

    // Receives the background removal result off the main thread and hands it back to the UI thread
    private class AddObjectItemListener implements DataCallback<Bitmap> {
        @Override
        public void onSuccess(Bitmap bitmap) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    EraserFragment.this.bitmap = bitmap;
                    continueSetup();
                    progressDialog.dismiss();
                });
            }
        }

        @Override
        public void onFail(String failDecription) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    progressDialog.dismiss();
                    showDialogError(failDecription);
                });
            }
        }
    }

    @SuppressLint("WrongThread")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle(getString(R.string.remove_background));
        progressDialog.setMessage(getString(R.string.waitting));
        if (flag == FLAG_REMOVE_BG) {
            progressDialog.show();
            // A fixed name, so each run overwrites the same file in the app's files directory.
            File file = new File(getContext().getFilesDir(), "tempremovebg.jpg");
            try {
                FileOutputStream pngFile = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, pngFile);
                pngFile.close();
                // The result comes back on the worker thread through AddObjectItemListener, which
                // posts to the UI thread.
                new Thread(new ListenerRunnable(18, file.getAbsolutePath(), new AddObjectItemListener())).start();
            } catch (IOException e) {
                // Write failures skip the worker entirely; the error dialog's OK button then
                // leaves the screen.
                progressDialog.dismiss();
                showDialogError(e.getMessage());
            }
        } else {
            continueSetup();
        }
    }

    /**
     * Order matters: handleTouchView registers the seek bar listeners before setProgress runs, so
     * setting 40 and 30 fires onProgressChanged and pushes an initial eraser size and color
     * tolerance into eraserView. sbOffset gets no starting value here, so the offset changes only
     * once the user moves that bar.
     */
    final void continueSetup() {
        prepareEraser();
        handleTouchView();
        sbSize.setProgress(40);
        sbDeviated.setProgress(30);
        enableDraw();
    }

    private void prepareEraser() {
        // A null bitmap only shows a toast; continueSetup still wires the controls afterwards.
        if (bitmap == null) {
            Toast.makeText(getContext(), "Error load this image", Toast.LENGTH_SHORT).show();
            return;
        }
        eraserView.setBitmap(bitmap);
        eraserView.setColorEraserCircle(Color.RED);
        eraserView.setColorTouchCircle(Color.RED);
        eraserView.setSizeTouchCircle(getResources().getDimensionPixelSize(R.dimen.size2));

        // Starts in manual clearing; enableDraw at the end of continueSetup applies the matching
        // masks and gesture settings.
        eraserView.setAction(ClearMode.MANUAL_CLEAR);
        eraserView.setUndoRedoButtons(btnUndo, btnRedo);
        eraserView.setLoadingModal(progress);

        // Animates the eraser view down to 80% of its size on both axes.
        eraserView.animate().scaleX(.800f).start();
        eraserView.animate().scaleY(.800f).start();
    }

    private void handleTouchView() {
        imvDraw.setOnClickListener(v -> enableDraw());
        imvZoom.setOnClickListener(v -> enableZoom());

        imvAuto.setOnClickListener(v -> enableAuto());

        btnBack.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().onBackPressed();
        });

        btnDone.setOnClickListener(v -> {
            // When the purchase check fails and the eraser lock is on, a preview dialog appears
            // instead of a result; with no listener set and the check passing, Done does nothing.
            if (!CheckBuyIAP.getInstance().checkBuyPurchased(getContext()) && ConfigHelper.IS_LOCK_ERASER) {
                showDialogPreviewEraserMode();
            } else if (listener != null) {
                // The mode is switched to ZOOM before the result bitmap is read and delivered,
                // then the screen is popped.
                eraserView.setAction(ClearMode.ZOOM);
                Bitmap bitmap = eraserView.getResultBitmap();
                listener.onSuccess(bitmap);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent("eraser_done", bundle);
                if (getActivity() != null) getActivity().onBackPressed();
            }
        });

        // Both start disabled; prepareEraser passed these same buttons to eraserView.
        btnUndo.setEnabled(false);
        btnRedo.setEnabled(false);

        // Clicks land on the surrounding row views, not on btnUndo or btnRedo.
        llUndo.setOnClickListener(v -> {
            if (eraserView != null)
                eraserView.undo();
        });

        llRedo.setOnClickListener(v -> {
            if (eraserView != null)
                eraserView.redo();
        });

        sbDeviated.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (eraserView != null) {
                    // Progress is mapped through AppUtils.range with bounds 1 and 255 to set the
                    // color tolerance used by auto clearing.
                    float v = AppUtils.range(progress, 1, 255);
                    eraserView.setColorTolerance(v);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (eraserView != null) {
                    // The upper bound follows screen width with integer division, e.g. 1080 px
                    // wide gives 108, so the lower bound stays 10.
                    float v = AppUtils.range(progress,
                            10, getResources().getDisplayMetrics().widthPixels / 10);
                    eraserView.setSizeEraser((int) v);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbOffset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (eraserView != null) {
                    // Offset bounds come from the size2 and size50 dimension resources, converted
                    // to pixels.
                    eraserView.setOffset(AppUtils.range(progress, getResources().getDimensionPixelSize(R.dimen.size2), getResources().getDimensionPixelSize(R.dimen.size50)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Must run before continueSetup and the mode methods, which use every field set here.
     */
    private void initView(View view) {
        eraserView = view.findViewById(R.id.eraserView);
        sbSize = view.findViewById(R.id.sbSize);
        sbOffset = view.findViewById(R.id.sbOffset);
        btnUndo = view.findViewById(R.id.btnUndo);
        btnRedo = view.findViewById(R.id.btnRedo);
        btnBack = view.findViewById(R.id.btnBack);
        btnDone = view.findViewById(R.id.btnDone);
        imvZoom = view.findViewById(R.id.imvZoom);
        maskZoom = view.findViewById(R.id.maskZoom);
        imvDraw = view.findViewById(R.id.imvDraw);
        maskDraw = view.findViewById(R.id.maskDraw);
        gestureView = view.findViewById(R.id.gestureView);

        maskOptionDraw = view.findViewById(R.id.maskOptionDraw);
        llUndo = view.findViewById(R.id.llUndo);
        llRedo = view.findViewById(R.id.llRedo);

        imvAuto = view.findViewById(R.id.imvAuto);
        maskAuto = view.findViewById(R.id.maskAuto);
        sbDeviated = view.findViewById(R.id.sbDeviated);
        maskOptionAuto = view.findViewById(R.id.maskOptionAuto);
        progress = view.findViewById(R.id.progress);
    }

    /**
     * Must be called before the view is created; in remove-background mode this value is only the
     * job's input.
     */
    public void setBitmapSrc(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Without a listener, Done cannot deliver the result.
     */
    public void setListener(OnEraserListener listener) {
        this.listener = listener;
    }

    /**
     * The active tool's mask is hidden and the others shown, marking zoom as selected. The gesture
     * layout then takes touches for panning, zooming and double tap, with minimum zoom 0 and
     * overscroll off.
     */
    private void enableZoom() {
        maskZoom.setVisibility(View.INVISIBLE);
        maskDraw.setVisibility(View.VISIBLE);
        maskOptionDraw.setVisibility(View.VISIBLE);
        maskAuto.setVisibility(View.VISIBLE);
        maskOptionAuto.setVisibility(View.VISIBLE);
        eraserView.setAction(ClearMode.ZOOM);
        Settings settings = gestureView.getController().getSettings();

        settings.setMaxZoom(Settings.MAX_ZOOM);
        settings.setMinZoom(0f);
        settings.setDoubleTapZoom(-1f);

        settings.setPanEnabled(true);
        settings.setZoomEnabled(true);
        settings.setDoubleTapEnabled(true);

        settings.setOverscrollDistance(0f, 0f);
        settings.setOverzoomFactor(Settings.OVERZOOM_FACTOR);
    }

    /**
     * Shows the auto-clear tutorial through TutorialHelper. Gestures are turned off so touches
     * reach the eraser in auto-clear mode.
     */
    private void enableAuto() {
        TutorialHelper.checkAutoClear(getActivity());
        maskDraw.setVisibility(View.VISIBLE);
        maskOptionDraw.setVisibility(View.VISIBLE);
        maskZoom.setVisibility(View.VISIBLE);
        maskAuto.setVisibility(View.INVISIBLE);
        maskOptionAuto.setVisibility(View.INVISIBLE);
        eraserView.setAction(ClearMode.AUTO_CLEAR);

        Settings settings = gestureView.getController().getSettings();
        settings.setPanEnabled(false);
        settings.setZoomEnabled(false);
        settings.setDoubleTapEnabled(false);
    }

    /**
     * Mirrors enableAuto for manual clearing, hiding the draw masks and turning off panning,
     * zooming and double tap.
     */
    private void enableDraw() {
        maskDraw.setVisibility(View.INVISIBLE);
        maskOptionDraw.setVisibility(View.INVISIBLE);
        maskZoom.setVisibility(View.VISIBLE);
        maskAuto.setVisibility(View.VISIBLE);
        maskOptionAuto.setVisibility(View.VISIBLE);
        eraserView.setAction(ClearMode.MANUAL_CLEAR);
        Settings settings = gestureView.getController().getSettings();
        settings.setPanEnabled(false);
        settings.setZoomEnabled(false);
        settings.setDoubleTapEnabled(false);
    }

    /**
     * When the device is offline the passed message is replaced by the no-connection text. OK
     * always navigates back, since the screen has nothing usable after a failure.
     */
    final void showDialogError(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.error));
        if (!AppUtils.isConnected(getContext())) {
            builder.setMessage(getString(R.string.no_connection));
        } else {
            builder.setMessage(s);
        }
        builder.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() != null) getActivity().onBackPressed();
            }
        });
        builder.show();
    }

    /**
     * Shows a tutorial GIF loaded with Glide through Hosts.url. Go starts IAPActivity with request
     * code 9 and closes the dialog; cancel only closes it.
     */
    private void showDialogPreviewEraserMode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v = getLayoutInflater().inflate(R.layout.dialog_preview_eraser, null, false);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.show();
        View cancel = v.findViewById(R.id.cancel);
        View llGo = v.findViewById(R.id.llGo);

        ImageView imv = v.findViewById(R.id.imv);
        Glide.with(this).asGif().
                load(Hosts.url("https://raw.githubusercontent.com/sample-user/sample-data/master/tutorial/eraser.gif")).into(imv);

        cancel.setOnClickListener(v13 -> dialog.dismiss());

        llGo.setOnClickListener(v14 -> {
            startActivityForResult(new Intent(getActivity(), IAPActivity.class), 9);
            dialog.dismiss();
        });
    }
}
