package app.dev.watermark.screen.sub_option;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.dev.watermark.R;
import app.dev.watermark.helper.ConfigHelper;
import app.dev.watermark.notify.ViewClickRouter;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.create.history.HistoryEditModel;
import app.dev.watermark.task.HistoryEditTask;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.task.WriteFile;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.FileUtil;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.BaseWSView;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.WSWatermark;
import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.firebase.analytics.FirebaseAnalytics;

public class OptionFragment extends Fragment {
    private FirebaseAnalytics mFirebaseAnalytics;

    private OptionListener optionListener;
    CreateActivity activity;
    private View view;
    View btnBackSubMenu;
    private ViewGroup llContainer;
    private RelativeLayout llPip;
    private WSPipView wsPipView, displayPipView;
    private Bitmap tempDisplay;
    private Canvas displayCanvas;
    LinearLayout llCurveMenuText;
    View llSub;
    private WSWatermark wsWatermark;
    public boolean subTextShow, subStickerShow;
    private int prePosition;

    public StickerView stickerViewSelected = null;
    public TextTouchCanvas textSelect = null;
    private float heightSubText;
    private int heightSubSticker;
    /**
     * Bound to the looper of the thread that creates the fragment.
     */
    final Handler handlerDelay = new Handler();

    private int dimenToTranslate;
    private int widthAble, heightAble;

    /**
     * At most one of textSelect and stickerViewSelected is set. The new text is not flagged as
     * selected here, only the old one is cleared.
     */
    public void enterText(TextTouchCanvas textTouchCanvas) {
        if (this.textSelect != null) {
            this.textSelect.viewSelected = false;
            this.textSelect.invalidate();
        }
        this.textSelect = textTouchCanvas;
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
            stickerViewSelected = null;
        }
        saveValuesMatrixText();
    }

    public void hideSubMenu() {
        // INVISIBLE keeps the button's layout space.
        btnBackSubMenu.setVisibility(View.INVISIBLE);
        hideSubText();
        hideSubSticker();
    }

    public void exitText() {
        if (textSelect != null) {
            textSelect.viewSelected = false;
            textSelect.invalidate();
            textSelect = null;
        }
    }

    public void exitSticker() {
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
            stickerViewSelected = null;
        }
    }

    public void enterSticker(StickerView stickerView, boolean isClickOnView) {
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
        }
        stickerViewSelected = stickerView;
        if (textSelect != null) {
            textSelect.viewSelected = false;
            textSelect.invalidate();
            textSelect = null;
        }
        // The matrix values are saved only when the user tapped the view itself.
        if (isClickOnView) saveValuesMatrixSticker();
    }

    public void setWatermark(WSWatermark wsWatermark) {
        this.wsWatermark = wsWatermark;
    }

    public void selectedView(BaseWSView st) {
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
            stickerViewSelected = null;
        }
        if (textSelect != null) {
            textSelect.viewSelected = false;
            textSelect.invalidate();
            textSelect = null;
        }
        if (st instanceof StickerView) {
            this.stickerViewSelected = (StickerView) st;
        } else if (st instanceof TextTouchCanvas) {
            this.textSelect = (TextTouchCanvas) st;
        }
        // If st is neither a sticker nor a text, both selections stay empty but st is still drawn
        // as selected. st must not be null.
        st.viewSelected = true;
        st.invalidate();
        upText();
        // Passing false records no sticker history for a selection made here.
        upSticker(false);
    }

    public void setLlContainer(ViewGroup llContainer) {
        this.llContainer = llContainer;
    }

    public void setSizeAble(int widthAble, int heightAble) {
        this.widthAble = widthAble;
        this.heightAble = heightAble;
    }

    public void setLLPip(RelativeLayout llPip) {
        this.llPip = llPip;
    }

    public String getCurrentFontName() {
        if (textSelect != null)
            return textSelect.textData.fontName;
        // Empty string when no text is selected.
        return "";
    }

    public void setPipView(WSPipView view) {
        this.wsPipView = view;
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModel factories get no default extras from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    public void redo() {
        HistoryEditTask.redoHistory(activity, new ProjectTask.OnProjectTaskListener() {
            @Override
            public void onStartTask() {
                activity.loadingRedoTaskView();
            }

            @Override
            public void onEndTask(Object resutl) {
                // The task's result is always treated as a HistoryEditModel.
                updateViewHistoryTask((HistoryEditModel) resutl);
                checkUndoRedoState();
            }

            @Override
            public void onFailTask(String message) {
                // On failure the redo control is shown again in place of the loading state.
                activity.showRedoView();
            }
        });
    }

    public void undo() {
        HistoryEditTask.undoHistory(activity, new ProjectTask.OnProjectTaskListener() {

            @Override
            public void onStartTask() {
                activity.loadingUndoTaskView();
            }

            @Override
            public void onEndTask(Object resutl) {
                updateViewHistoryTask((HistoryEditModel) resutl);
                checkUndoRedoState();
            }

            @Override
            public void onFailTask(String message) {
                // On failure the undo control is shown again in place of the loading state.
                activity.showUndoView();
            }

        });
    }

    public void upText() {
        llSub.setVisibility(View.VISIBLE);
        if (!subTextShow) {
            showSubText();
            // The delayed steps wait 300 ms, giving the submenu shown just above time to appear.
            handlerDelay.postDelayed(new OptionFragmentTask(this, 9), 300);
        }
        if (textSelect != null) {
            handlerDelay.postDelayed(new OptionFragmentTask(this, 10), 300);
            // History is saved on every call while a text is selected, including plain
            // reselection.
            saveHistoryMatrixText();
        }
    }

    public void upSticker(boolean saveValues) {
        llSub.setVisibility(View.VISIBLE);
        if (stickerViewSelected != null) {
            if (!subStickerShow) {
                showSubSticker();
                handlerDelay.postDelayed(new OptionFragmentTask(this, 15), 300);
            }
            handlerDelay.postDelayed(new OptionFragmentTask(this, 16), 300);
            // Nothing happens, not even a history save, when no sticker is selected.
            if (saveValues) saveHistoryMatrixSticker();
        }
    }

    public void updateViewText() {
        if (textSelect != null) {
            textSelect.measureText();
            textSelect.invalidate();
        }
    }

    public void replaceCurrentSticker(Bitmap bitmap) {
        if (stickerViewSelected != null) {
            stickerViewSelected.replaceBitmap(bitmap);
        }
    }

    public Bitmap drawTempBitmap() {
        // Wipes the previous frame first; drawing TRANSPARENT in the default mode would blend into
        // the old pixels instead of erasing them.
        displayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Matrix matrixCanvas = wsPipView.getCanvasMatrix();
        float scaleX = MatrixUtils.getScaleX(matrixCanvas);
        float scaleY = MatrixUtils.getScaleY(matrixCanvas);

        float widthAfterScale = wsPipView.getPipBitmap().getWidth() * scaleX;
        float heightAfterScale = wsPipView.getPipBitmap().getHeight() * scaleY;

        // Maps the pip bitmap's on-screen size onto tempDisplay. With a 1200x900 pip bitmap at
        // canvas scale 0.5 it shows as 600x450; a 400x300 tempDisplay gives ratios 0.667 and
        // 0.667.
        float widthRatio = tempDisplay.getWidth() / widthAfterScale;
        float heightRatio = tempDisplay.getHeight() / heightAfterScale;

        Matrix displayMatrix = new Matrix();
        // Translate before scale, so the pip view's on-screen offset is removed in screen pixels
        // and only then mapped to bitmap size.
        displayMatrix.postTranslate(-MatrixUtils.getTranslateX(matrixCanvas), -MatrixUtils.getTranslateY(matrixCanvas));
        displayMatrix.postScale(widthRatio, heightRatio);

        displayCanvas.setMatrix(displayMatrix);

        // Both backgrounds are cleared so only their content lands in the bitmap, and they stay
        // transparent after this call.
        llPip.setBackgroundColor(Color.TRANSPARENT);
        llContainer.setBackgroundColor(Color.TRANSPARENT);

        // The pip layer goes down first, and the container's texts and stickers are drawn over it.
        llPip.draw(displayCanvas);
        llContainer.draw(displayCanvas);
        // The same bitmap is reused and overwritten on every call, so callers that keep a frame
        // must copy it.
        return tempDisplay;
    }

    public void setUpValues() {
        // Needs setPipView and setLLPip called beforehand. drawTempBitmap relies on the bitmap and
        // canvas created here.
        if (wsPipView == null) return;

        // A third of each side, one ninth of the pixels: 1200x900 becomes 400x300. The pip bitmap
        // must be at least 3 px on each side, since createBitmap rejects a zero size.
        tempDisplay = Bitmap.createBitmap((int) (wsPipView.getPipBitmap().getWidth() / 3), (int) (wsPipView.getPipBitmap().getHeight() / 3), Bitmap.Config.ARGB_8888);
        displayCanvas = new Canvas(tempDisplay);

        displayPipView = new WSPipView(getContext());
        displayPipView.setBgBitmap(tempDisplay);
        llPip.addView(displayPipView);

        // Stays invisible but takes part in layout.
        displayPipView.setVisibility(View.INVISIBLE);
    }

    public void selectPreFont() {
        textSelect.textData.fontPosition = prePosition;
        upText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used when picking a font file
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String fileName = FileUtil.getFileName(getContext(), data.getData());
                addNewFont(WriteFile.saveTempFileUri(data.getData(), fileName));
            } else {
                textSelect.textData.fontPosition = prePosition;
                upText();
            }
        }
    }

    public RectF getCurrentItemRatio() {
        if (textSelect != null) {
            return textSelect.getRectBoundText();
        } else if (stickerViewSelected != null) {
            return new RectF(0, 0, stickerViewSelected.stickerBitmap.getWidth(), stickerViewSelected.stickerBitmap.getHeight());
        }
        // Null when nothing is selected, and callers must handle it.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_option, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            activity = (CreateActivity) getActivity();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

            // The views must exist before the builders and listeners below use them.
            initView(view);

            // Truncated to whole pixels, e.g. 2.1 px at density 3 becomes 2.
            dimenToTranslate = (int) AppUtils.dpToPx(requireContext(), 0.7f);
            heightSubText = AppUtils.dpToPx(activity, 200f);
            heightSubSticker = (int) AppUtils.dpToPx(activity, 200f);

            buildReFont();
            buildReGradientTextColor();

            buildRePalette();
            buildReColorText();
            buildReLetterText();
            buildReColorTextWord();
            buildReColorShadow();
            buildReColorBorder();

            buildReColorBackground();
            buildGradientBackground();
            buildReColorBorderBackground();
            buildReColorDecoration();
            buildReGradientDecoration();
            buildReColorBorderSticker();


            listenerColorTextSb();
            listenerSpacingSb();
            listenerOpacityTextSb();
            listenerTextSize();
            listenerShadowSb();
            listenerBorderSb();

            listenerBackgroundSb();
            listenerSbCurveText();
            listenerOpacityDecorationSb();
            listenerSizeSticker();
            listenerBorderSticker();

            mainViewClick();

            clickMenuText();
            clickControlsText();
            clickColorText();
            clickMenuBackgroundText();

            clickMenuSticker();
            clickMenuColorSticker();
            clickControlsSticker();
            clickFlipSticker();
            clickToolsSticker();

            // Runs last, after the views are wired.
            setUpValues();

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                view.findViewById(R.id.submenuSpacing).setVisibility(View.GONE);
            }
            // INVISIBLE keeps the badge's space, so the layout does not shift when the eraser is
            // unlocked.
            view.findViewById(R.id.premiumEraser).setVisibility(ConfigHelper.IS_LOCK_ERASER ? View.VISIBLE : View.INVISIBLE);
            llCurveMenuText.setVisibility(View.VISIBLE);
        }
    }

    public void showDialogRemove(View view) {
        final TPDialogConfirmYN dialog = TPDialogConfirmYN.instance(getContext());
        dialog.setMessage(getString(R.string.warning_delete));
        dialog.setClicKCancel(getString(R.string.cancel), new ViewClickRouter(11, dialog));
        dialog.setClicKOk(getString(R.string.delete), vButtonOk -> removeConfirmed(dialog, view, vButtonOk));
        dialog.showDialog();
    }

    private void saveValuesMatrixSticker(OnSaveValuesTaskListener listener) {
        // Each call starts its own thread, so rapid calls can run at the same time.
        new Thread(new SaveValuesMatrixTask(this, listener, 0)).start();
    }

    private void saveValuesMatrixText(OnSaveValuesTaskListener listener) {
        new Thread(new SaveValuesMatrixTask(this, listener, 1)).start();
    }

    private void addNewFont(Typeface typeface, String fontName) {
        if (textSelect != null) {
            TextData textData = textSelect.textData;
            // The text data changes at once on the calling thread; the background task starts only
            // after.
            textData.typeface = typeface;
            textData.fontName = fontName;
        }
        new Thread(new AddFontTask(this, fontName, typeface)).start();
    }

    public interface OnCopyListener {
        void onSuccessCopy();
    }

    public interface OnSaveValuesTaskListener {
        void onSuccess();
    }

    public interface OptionListener {
        void onOpenEraser(Bitmap rootBitmap);

        void copyTextClick();

        void copyStickerClick(OnCopyListener onCopyListener);

        void onOpenRemoveBg(final Bitmap rootBitmap);

        void editTextClick();
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public void setPositionFontsForTemplate() {
        // Runs off the main thread.
        new Thread(new OptionFragmentTask(this, 0)).start();
    }
}
