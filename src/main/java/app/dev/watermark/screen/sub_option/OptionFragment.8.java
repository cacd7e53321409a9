package app.dev.watermark.screen.sub_option;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.screen.create.history.HistoryEditModel;
import app.dev.watermark.screen.create.palette.PaletteModel;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.BaseWSView;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.WSWatermark;
import app.dev.watermark.ws_view.dialog.TPDialogGradientPicker;
import app.dev.watermark.ws_view.dialog.TPDialogPalettePicker;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextCanvas;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;
import com.takusemba.spotlight.OnTargetListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import overlay.AnimatorUpdateDispatcher;
import shape.CircleShape;

import java.io.File;
import java.util.ArrayList;

public class OptionFragment extends Fragment {
    
    /**
     * Request codes telling the picker callbacks which property to edit; they must stay distinct.
     */
    private static final int TYPE_SHADOW = 24;
    private static final int TYPE_BORDER_TEXT = 25;
    private static final int TYPE_COLOR_TEXT = 26;
    private static final int TYPE_COLOR_BACKGROUND_TEXT = 27;
    private static final int TYPE_COLOR_WORD = 28;
    private static final int TYPE_COLOR_STICKER = 29;
    private static final int TYPE_COLOR_BACKGROUND_BORDER = 30;
    private static final int TYPE_COLOR_BORDER_STICKER = 31;
    
    CreateActivity activity;
    int valueEndPreTask;
    public boolean subTextShow, subStickerShow;
    private View view;
    
    private RelativeLayout llPip;
    private ViewGroup llContainer;
    TextView tvWaringText;
    View llSubText, llSubSticker;
    RecyclerView reFont;
    private WSPipView wsPipView;
    private WSWatermark wsWatermark;
    private WSPipView displayPipView;
    private Matrix oldPipMatrix;
    private int widthAble;
    private int heightAble;
    public StickerView stickerViewSelected = null;
    public TextTouchCanvas textSelect = null;
    final Handler handlerDelay = new Handler();
    public int currentPositionSubSticker = 0;
    private int prePosition;
    private float heightSubText;
    private int heightSubSticker;

    private void showDialogPicker(int request) {
        // Stays -1 for TYPE_COLOR_WORD, which has no current color to preselect.
        int color = -1;
        if (request == TYPE_SHADOW) {
            color = textSelect.textData.colorShadow;
        } else if (request == TYPE_BORDER_TEXT) {
            color = textSelect.textData.colorBorder;
        } else if (request == TYPE_COLOR_TEXT) {
            color = textSelect.textData.getColorText();
        } else if (request == TYPE_COLOR_BACKGROUND_TEXT) {
            color = textSelect.textData.getColorBackground();
        } else if (request == TYPE_COLOR_STICKER) {
            color = stickerViewSelected.getColorFill();
        } else if (request == TYPE_COLOR_BACKGROUND_BORDER) {
            color = textSelect.textData.colorBorderBackground;
        } else if (request == TYPE_COLOR_BORDER_STICKER) {
            color = stickerViewSelected.colorBorder;
        }
        TPDialogPickerColor dialog = new TPDialogPickerColor(getContext(), new TPDialogPickerColor.OnPickerListener() {
            @Override
            public void onSelected(int color) {
                if (request == TYPE_SHADOW) {
                    changeShadowColor(color);
                } else if (request == TYPE_BORDER_TEXT) {
                    changeBorderColor(color);
                } else if (request == TYPE_COLOR_TEXT) {
                    changeColorText(color);
                } else if (request == TYPE_COLOR_BACKGROUND_TEXT) {
                    changeColorBackground(color);
                } else if (request == TYPE_COLOR_WORD) {
                    changeColorWord(color);
                } else if (request == TYPE_COLOR_STICKER) {
                    changeColorDecoration(color);
                }
                else if (request == TYPE_COLOR_BACKGROUND_BORDER) {
                    changeColorBorderBackground(color);
                }
                else if (request == TYPE_COLOR_BORDER_STICKER) {
                    changeBorderStickerColor(color);
                }
            }
            
            @Override
            public void onCancel() {
                // Cancel puts back the selection position saved in prePosition before the dialog
                // opened, then redraws both the text and the sticker.
                if (request == TYPE_SHADOW) {
                    textSelect.textData.shadowPosition = prePosition;
                } else if (request == TYPE_BORDER_TEXT) {
                    textSelect.textData.borderPosition = prePosition;
                } else if (request == TYPE_COLOR_TEXT) {
                    textSelect.textData.colorPosition = prePosition;
                } else if (request == TYPE_COLOR_BACKGROUND_TEXT) {
                    textSelect.textData.colorBackgroundPosition = prePosition;
                } else if (request == TYPE_COLOR_WORD) {
                    // no position to restore for word colors
                } else if (request == TYPE_COLOR_STICKER) {
                    if (stickerViewSelected != null) {
                        stickerViewSelected.colorFillPosition = prePosition;
                    }
                }
                else if (request == TYPE_COLOR_BACKGROUND_BORDER) {
                    textSelect.textData.colorBorderBackgroundPosition = prePosition;
                }
                else if (request == TYPE_COLOR_BORDER_STICKER) {
                    if (stickerViewSelected != null) {
                        stickerViewSelected.colorBorderPosition = prePosition;
                    }
                }
                upText();
                upSticker(false);
            }
        }, color, true);
        dialog.show();
        // The selection highlight of the sticker, or otherwise of the text, is turned off while
        // the dialog is open; a sticker wins if both are set.
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
        } else if (textSelect != null){
            textSelect.viewSelected = false;
            textSelect.invalidate();
        }
        // The preview background is built off the main thread, then handed to the dialog on the
        // main looper because the dialog is a view. It is skipped when the screen minus 300 dp
        // leaves no height.
        new Thread(() -> {
            final DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final int width = metrics.widthPixels;
            final int heightContainer = (int) (metrics.heightPixels - AppUtils.dpToPx(getContext(), 300));
            if (width > 0 && heightContainer > 0) {
                final Bitmap bitmap = MatrixUtils.getViewToDrawDisplayFit(wsPipView.getBitmap(), width, heightContainer);
                new Handler(Looper.getMainLooper()).post(() -> {
                    dialog.setBackground(bitmap);
                });
            }
        }).start();
    }
    private void showGradientPicker(int requestColorText) {
        TPDialogGradientPicker dialog = new TPDialogGradientPicker(getContext(), new TPDialogGradientPicker.OnGradientPickerListener() {
            @Override
            public void onSelected(GradientModel gradientModel) {
                if (requestColorText == TYPE_COLOR_TEXT) {
                    textSelect.textData.setGradientText(gradientModel);
                } else if (requestColorText == TYPE_COLOR_BACKGROUND_TEXT) {
                    textSelect.textData.setGradientBackground(gradientModel);
                }
                else if (requestColorText == TYPE_COLOR_STICKER) {
                    if (stickerViewSelected != null) {
                        stickerViewSelected.setGradientModel(gradientModel);
                    }
                    // The sticker case returns before updateViewText, which only redraws text.
                    return;
                }
                updateViewText();
            }
            
            @Override
            public void onCancel() {
                if (requestColorText == TYPE_COLOR_TEXT) {
                    textSelect.textData.gradientPosition = prePosition;
                } else if (requestColorText == TYPE_COLOR_BACKGROUND_TEXT) {
                    textSelect.textData.gradientBackgroundPosition = prePosition;
                }
                else if (requestColorText == TYPE_COLOR_STICKER) {
                    stickerViewSelected.gradientPosition = prePosition;
                }
                upText();
                upSticker(false);
            }
        }, true);
        dialog.show();
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
        } else if (textSelect != null){
            textSelect.viewSelected = false;
            textSelect.invalidate();
        }
        if (requestColorText == TYPE_COLOR_TEXT) {
            dialog.setGradientModel(textSelect.textData.getGradientText());
        } else if (requestColorText == TYPE_COLOR_BACKGROUND_TEXT) {
            dialog.setGradientModel(textSelect.textData.getGradientBackground());
        }
        else if (requestColorText == TYPE_COLOR_STICKER) {
            dialog.setGradientModel(stickerViewSelected.getGradientModel());
        }
        new Thread(() -> {
            final DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final int width = metrics.widthPixels;
            // This picker reserves 250 dp below the preview, against 300 dp in the color picker.
            final int heightContainer = (int) (metrics.heightPixels - AppUtils.dpToPx(getContext(), 250));
            if (width > 0 && heightContainer > 0) {
                final Bitmap bitmap = MatrixUtils.getViewToDrawDisplayFit(wsPipView.getBitmap(), width, heightContainer);
                new Handler(Looper.getMainLooper()).post(() -> dialog.setBackground(bitmap));
            }
        }).start();
    }
    private void showPalettePicker() {
        TPDialogPalettePicker dialog = new TPDialogPalettePicker(getContext(), new TPDialogPalettePicker.OnPaletteListener() {
            @Override
            public void onSelected(PaletteModel paletteModel) {
                if (textSelect != null && textSelect.textData != null) {
                    textSelect.textData.setPalette(paletteModel);
                    updateViewText();
                }
            }
            
            @Override
            public void onCancel() {
                // Both checks guard against the text being deselected while the dialog was open.
                if (textSelect != null && textSelect.textData != null) {
                    textSelect.textData.palettePosition = prePosition;
                    upText();
                }
            }
        }, true);
        // The dialog gets the result of cloneTextData instead of the live text data, so previews
        // inside it go through a separate object.
        dialog.setTextCanvas(TextData.cloneTextData(textSelect.textData));
        dialog.show();
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
        } else if (textSelect != null){
            textSelect.viewSelected = false;
            textSelect.invalidate();
        }
        new Thread(() -> {
            final DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final int width = metrics.widthPixels;
            final int heightContainer = (int) (metrics.heightPixels - AppUtils.dpToPx(getContext(), 250));
            if (width > 0 && heightContainer > 0) {
                final Bitmap bitmap = MatrixUtils.getViewToDrawDisplayFit(wsPipView.getBitmap(), width, heightContainer);
                new Handler(Looper.getMainLooper()).post(() -> {
                    dialog.setBackground(bitmap);
                });
            }
        }).start();
    }
    
    public void addFontsFromOnline(String name) {
        if (activity == null) {
            return;
        }
        Typeface typeface;
        try {
            // A bundled asset font is tried first; if loading throws, the downloaded file under
            // the app files directory is used. A failure there is not caught.
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + name);
            addNewFont(typeface, name);
        } catch (Exception e) {
            // not bundled in the assets, load the downloaded copy instead
            typeface = Typeface.createFromFile(new File(activity.getFilesDir().getAbsolutePath() + "/fonts/" + name));
            addNewFont(typeface, name);
        }
    }
    
    public void animationPipCheck(int heightContainer, int valueEnd) {
        // The picture is only resized while the first sub-sticker page is active.
        if (currentPositionSubSticker != 0) {
            return;
        }
        animationPipView(heightContainer, valueEnd);
    }
    public void animationPipView(int heightContainer, int valueEnd) {
        // A repeated request for the same end height does nothing, so calls from both sub panels
        // do not restart the animation.
        if (valueEndPreTask == valueEnd) return;
        valueEndPreTask = valueEnd;
        if (wsPipView == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(heightContainer, valueEnd);
        animator.setDuration(350);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(4, this));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // While the animation runs, the live picture, watermark and overlay container are
                // hidden and the snapshot in displayPipView is shown instead; onAnimationEnd
                // reverses this.
                drawTempBitmap();
                llContainer.setVisibility(View.INVISIBLE);
                wsPipView.setVisibility(View.INVISIBLE);
                if (wsWatermark != null) {
                    wsWatermark.setVisibility(View.INVISIBLE);
                }
                displayPipView.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onAnimationEnd(Animator animator) {
                llContainer.setVisibility(View.VISIBLE);
                wsPipView.setVisibility(View.VISIBLE);
                if (wsWatermark != null) {
                    wsWatermark.setVisibility(View.VISIBLE);
                }
                // The old matrix must be read before the new one is set, because
                // updateNewPositionView maps every child from the old placement to the new one.
                oldPipMatrix = wsPipView.getCanvasMatrix();
                // The picture canvas is 2048 by 2048; this fits it into the available width and
                // the new end height, so the canvas is recomputed from scratch rather than
                // adjusted from the old matrix.
                Matrix matrix = MatrixUtils.getFitCenter(new RectF(0, 0, 2048, 2048), widthAble, valueEnd);
                wsPipView.setCanvasMatrix(matrix);
                wsPipView.invalidate();
                if (wsWatermark != null) {
                    wsWatermark.setCanvasMatrix(matrix);
                    wsWatermark.invalidate();
                }
                updateNewPositionView();
                displayPipView.setVisibility(View.INVISIBLE);
            }
            
            @Override
            public void onAnimationCancel(Animator animator) {
            
            }
            
            @Override
            public void onAnimationRepeat(Animator animator) {
            
            }
        });
        animator.start();
    }
    private void updateNewPositionView() {
        // Stickers and texts get the same delta; other children are left as they are.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View child = llContainer.getChildAt(i);
            if (child instanceof StickerView) {
                StickerView stickerView = (StickerView) child;
                // The delta is the inverse of the old picture matrix followed by the new one, so a
                // child keeps the same spot on the picture after the canvas is refitted. If the
                // old matrix cannot be inverted, the delta stays the identity and the child does
                // not move.
                Matrix matrix = new Matrix();
                oldPipMatrix.invert(matrix);
                matrix.postConcat(wsPipView.getCanvasMatrix());
                stickerView.getCanvasMatrix().postConcat(matrix);
                stickerView.setCenterPoint(wsPipView.getCenterPoint());
                child.invalidate();
            } else if (child instanceof TextTouchCanvas) {
                // Text children are also flagged with isImageTextChange so their content is
                // redrawn for the new scale.
                TextCanvas textView = (TextCanvas) child;
                textView.isImageTextChange = true;
                Matrix matrix = new Matrix();
                oldPipMatrix.invert(matrix);
                matrix.postConcat(wsPipView.getCanvasMatrix());
                TextTouchCanvas textTouchCanvas = ((TextTouchCanvas) child);
                textTouchCanvas.getCanvasMatrix().postConcat(matrix);
                textTouchCanvas.setCenterPoint(wsPipView.getCenterPoint());
                child.invalidate();
            }
        }
    }
    
    private void showSubSticker() {
        // The height is read before the checks, so it is stored even when no sticker is selected.
        heightSubSticker = llSubSticker.getHeight();
        if (stickerViewSelected == null || activity == null) {
            return;
        }
        subStickerShow = true;
        subTextShow = false;
        llSubSticker.setVisibility(View.VISIBLE);
        llSubText.setVisibility(View.INVISIBLE);
        // The panel is first moved down by its own height with no delay, then slid back up, so it
        // appears to rise from below.
        llSubSticker.animate().translationY(heightSubSticker).setDuration(0).start();
        llSubSticker.animate().translationY(0).setDuration(200).start();
        // With the text panel 400 px tall and 60 dp at density 2 giving 120 px, pad is 280 and the
        // picture shrinks to heightAble minus 280.
        final int pad = (int) (heightSubText - AppUtils.dpToPx(activity, 60.0F));
        animationPipCheck(heightAble, (int) (heightAble - pad));
    }
    private void showSubText() {
        // The height is read before the checks so showSubSticker can use it even if no text is
        // selected yet.
        heightSubText = llSubText.getHeight();
        if (textSelect != null && activity != null) {
            subTextShow = true;
            llSubText.setVisibility(View.VISIBLE);
            llSubSticker.setVisibility(View.INVISIBLE);
            subStickerShow = false;
            llSubText.animate().translationY(heightSubText).setDuration(0).start();
            llSubText.animate().translationY(0).setDuration(200).start();
            final int pad = (int) (heightSubText - AppUtils.dpToPx(activity, 60.0F));
            
            animationPipCheck(heightAble, (int) (heightAble - pad));
        }
    }
    
    public void disAnimationSubFragment() {
        llPip.animate().translationY(0).setDuration(200).start();
        llContainer.animate().translationY(0).setDuration(200).start();
    }
    
    public void animationSubFragment() {
        // The picture and its overlays move up by the canvas offset plus the toolbar height. With
        // an offset of 150 px and a 112 px toolbar, both move by -262 px.
        final float y = -MatrixUtils.getTranslateY(wsPipView.getCanvasMatrix()) - getResources().getDimensionPixelSize(R.dimen.height_toolbar);
        llPip.animate().translationY(y).setDuration(200).start();
        llContainer.animate().translationY(y).setDuration(200).start();
    }
    
    public void checkHide(View viewCheck) {
        // Hides the panel and the warning text only if the panel is currently shown.
        if (viewCheck.getVisibility() == View.VISIBLE) {
            hideAnimationSub(viewCheck);
            tvWaringText.setVisibility(View.INVISIBLE);
        }
    }
    
    public void checkShowOption() {
        // Runs 100 ms later so the layout can settle before the option state is checked.
        handlerDelay.postDelayed(new OptionFragmentTask(this, 3), 100);
    }
    
    public void changeImageText(final Bitmap sticker) {
        if (textSelect != null) {
            textSelect.textData.setImageText(sticker);
            updateViewText();
            // Only an image fill on the text triggers checkBackground; an image background does
            // not.
            checkBackground();
        }
    }
    
    public void changeImageBackgroundText(final Bitmap sticker) {
        if (textSelect != null) {
            textSelect.textData.setImageBackground(sticker);
            updateViewText();
        }
    }
    
    private void showTutorialFont() {
        View viewFirstTarget = reFont.findViewHolderForLayoutPosition(0).itemView;
        View viewSecondTarget = reFont.findViewHolderForLayoutPosition(1).itemView;
        if (viewFirstTarget == null || viewSecondTarget == null) {
            return;
        }
        // One overlay view is shared by both targets; each onStarted rewrites its texts for the
        // step being shown.
        View targetView = getLayoutInflater().inflate(R.layout.layout_target_font_online, null, false);
        TextView tvNext = targetView.findViewById(R.id.tvNext);
        TextView tvTitle = targetView.findViewById(R.id.tvTitle);
        TextView tvContent = targetView.findViewById(R.id.tvContent);
        RelativeLayout layoutSkip = targetView.findViewById(R.id.layout_skip);
        
        Target.Builder firstTargetFont = new Target.Builder();
        firstTargetFont.setAnchor(viewFirstTarget);
        // The spotlight circle's radius is half the item's width.
        firstTargetFont.setShape(new CircleShape(viewFirstTarget.getWidth() / 2, 0));
        firstTargetFont.setOverlay(targetView);
        firstTargetFont.setOnTargetListener(new OnTargetListener() {
            @Override
            public void onStarted() {
                tvTitle.setText(getString(R.string.add_new_font));
                tvContent.setText(getString(R.string.explain_icreate_new_open_font));
            }
            
            @Override
            public void onEnded() {
            
            }
        });
        Target firstTarget = firstTargetFont.build();
        Target.Builder secondTargetFont = new Target.Builder();
        secondTargetFont.setAnchor(viewSecondTarget);
        secondTargetFont.setShape(new CircleShape(viewSecondTarget.getWidth() / 2, 0));
        secondTargetFont.setOverlay(targetView);
        secondTargetFont.setOnTargetListener(new OnTargetListener() {
            @Override
            public void onStarted() {
                tvTitle.setText(getString(R.string.import_font));
                tvContent.setText(getString(R.string.explain_target_import_font));
                tvNext.setText(getString(R.string.FINISH));
            }
            
            @Override
            public void onEnded() {
            
            }
        });
        Target secondTarget = secondTargetFont.build();
        final ArrayList<Target> targets = new ArrayList<>();
        targets.add(firstTarget);
        targets.add(secondTarget);
        Spotlight spotlight = AppUtils.createSpotLight(activity, targets);
        spotlight.start();
        
        tvNext.setOnClickListener(new SpotlightClickListener(spotlight, 0));
        layoutSkip.setOnClickListener(new SpotlightClickListener(spotlight, 1));
    }
    
    final void updateViewHistoryTask(HistoryEditModel historyData) {
        int action = historyData.action;
        String value = "";
        int position = 0;
        if (action == 1) {
            int type = historyData.type;
            if (type == 1) {
                value = (String) historyData.getStartValues();
            } else if (type == 2) {
                value = (String) historyData.getEndValue();
            }
            // the stored value holds the matrix, the total degree and the start angle, one per line
            Matrix matrix = MatrixUtils.convertStringToMatrix(value.split("\n")[0]);
            float totalDegree = Float.parseFloat(value.split("\n")[1]);
            float startAngle = Float.parseFloat(value.split("\n")[2]);
            for (; position < llContainer.getChildCount(); position++) {
                // Every child of llContainer is cast to BaseWSView, so nothing else may be added
                // to that container. Only the first child with a matching id is touched.
                BaseWSView view = (BaseWSView) llContainer.getChildAt(position);
                if (view.idView == historyData.idView) {
                    if (view instanceof StickerView) {
                        StickerView stickerView = (StickerView) view;
                        stickerView.setCanvasMatrix(matrix);
                        stickerView.setMatrixOffRoot(wsPipView.getCanvasMatrix());
                        stickerView.totalDegree = totalDegree;
                        stickerView.startAngle = startAngle;
                        view.postInvalidate();
                    }
                    // A matching view that is not a sticker is left unchanged, but the search
                    // still stops here.
                    return;
                }
            }
        } else if (action == 2) {
            int type = historyData.type;
            if (type == 1) {
                for (; position < llContainer.getChildCount(); position++) {
                    BaseWSView view = (BaseWSView) llContainer.getChildAt(position);
                    if (view.idView == historyData.idView) {
                        // The change is posted to the UI thread, so this method may be called from
                        // a background thread.
                        activity.runOnUiThread(new ViewTaskRunnable(1, this, view));
                        return;
                    }
                }
            } else if (type == 2) {
                // For this case the target id comes from the start values, not from idView, and
                // must be stored as a Long.
                long id = (Long) historyData.getStartValues();
                for (; position < llContainer.getChildCount(); position++) {
                    BaseWSView view = (BaseWSView) llContainer.getChildAt(position);
                    if (view.idView == id) {
                        activity.runOnUiThread(new MixedTaskRunnable(this, view, historyData, 1));
                        return;
                    }
                }
            }
        } else if (action == 3) {
            int type = historyData.type;
            if (type == 1) {
                value = (String) historyData.getStartValues();
            } else if (type == 2) {
                value = (String) historyData.getEndValue();
            }
            Matrix matrixText = MatrixUtils.convertStringToMatrix(value);
            for (; position < llContainer.getChildCount(); position++) {
                BaseWSView view = (BaseWSView) llContainer.getChildAt(position);
                if (view.idView == historyData.idView) {
                    if (view instanceof TextTouchCanvas) {
                        // The stored text matrix is relative to the picture canvas; applying the
                        // current picture matrix after it places the text on screen at the present
                        // zoom.
                        Matrix matrixReal = new Matrix();
                        matrixReal.postConcat(wsPipView.getCanvasMatrix());
                        matrixText.postConcat(matrixReal);
                        ((TextTouchCanvas) view).setCanvasMatrix(matrixText);
                        view.postInvalidate();
                    }
                    return;
                }
            }
        }
    }

}
