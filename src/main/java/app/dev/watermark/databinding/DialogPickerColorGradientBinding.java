/*
 * Holds typed references to the dialog_picker_color_gradient layout under a RelativeLayout root:
 * back, done and image-picker ImageViews, a TPGradientView, start and end color FrameLayouts with
 * their mask Views, a preview RelativeLayout, a ColorPickerView, a ProgressBar and a hex-input
 * EditText. inflate builds and optionally attaches the layout, then bind checks twelve required
 * ids in a fixed order. The private constructor runs only after all twelve lookups return
 * non-null, so a returned instance never has a null public field.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.gradient.TPGradientView;
import app.dev.watermark.ws_view.pickercolor.ColorPickerView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogPickerColorGradientBinding implements ViewBinding {
    public final ImageView btnBack;
    public final ImageView btnDone;
    public final ImageView btnImagePicker;
    public final TPGradientView gradientView;
    public final FrameLayout llEndColor;
    /**
     * Unlike the single-color picker binding, llPreview here is a RelativeLayout; the cast in bind
     * must match the view in this layout.
     */
    public final RelativeLayout llPreview;
    public final FrameLayout llStartColor;
    /**
     * maskEnd and maskStart are plain View fields, so bind stores them without a cast.
     */
    public final View maskEnd;
    public final View maskStart;
    public final ColorPickerView picker;
    public final ProgressBar progress;
    private final RelativeLayout rootView;
    public final EditText tvHexColor;

    /**
     * Parameter order mirrors the call in bind below; the constructor only copies references and
     * performs no checks of its own.
     */
    private DialogPickerColorGradientBinding(RelativeLayout rootView, ImageView btnBack, ImageView btnDone, ImageView btnImagePicker, TPGradientView gradientView, FrameLayout llEndColor, RelativeLayout llPreview, FrameLayout llStartColor, View maskEnd, View maskStart, ColorPickerView picker, ProgressBar progress, EditText tvHexColor) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.btnImagePicker = btnImagePicker;
        this.gradientView = gradientView;
        this.llEndColor = llEndColor;
        this.llPreview = llPreview;
        this.llStartColor = llStartColor;
        this.maskEnd = maskEnd;
        this.maskStart = maskStart;
        this.picker = picker;
        this.progress = progress;
        this.tvHexColor = tvHexColor;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogPickerColorGradientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, since addView is called on it
     * directly.
     */
    public static DialogPickerColorGradientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_picker_color_gradient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPickerColorGradientBinding bind(View rootView) {
        // Each step sets id before its lookup, so on failure id is exactly the one that came back
        // null; for example, a layout lacking maskStart but with all earlier views reports the
        // name of R.id.maskStart and skips picker, progress and tvHexColor.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) f.findChildViewById(id, rootView);
        if (btnBack != null) {
            id = R.id.btnDone;
            ImageView btnDone = (ImageView) f.findChildViewById(id, rootView);
            if (btnDone != null) {
                id = R.id.btnImagePicker;
                ImageView btnImagePicker = (ImageView) f.findChildViewById(id, rootView);
                if (btnImagePicker != null) {
                    id = R.id.gradientView;
                    // The cast throws ClassCastException if the gradientView id belongs to a view
                    // that is not a TPGradientView; only a null result reaches the error below.
                    TPGradientView gradientView = (TPGradientView) f.findChildViewById(id, rootView);
                    if (gradientView != null) {
                        id = R.id.llEndColor;
                        FrameLayout llEndColor = (FrameLayout) f.findChildViewById(id, rootView);
                        if (llEndColor != null) {
                            id = R.id.llPreview;
                            RelativeLayout llPreview = (RelativeLayout) f.findChildViewById(id, rootView);
                            if (llPreview != null) {
                                id = R.id.llStartColor;
                                FrameLayout llStartColor = (FrameLayout) f.findChildViewById(id, rootView);
                                if (llStartColor != null) {
                                    id = R.id.maskEnd;
                                    View maskEnd = f.findChildViewById(id, rootView);
                                    if (maskEnd != null) {
                                        id = R.id.maskStart;
                                        View maskStart = f.findChildViewById(id, rootView);
                                        if (maskStart != null) {
                                            id = R.id.picker;
                                            ColorPickerView picker = (ColorPickerView) f.findChildViewById(id, rootView);
                                            if (picker != null) {
                                                id = R.id.progress;
                                                ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
                                                if (progress != null) {
                                                    id = R.id.tvHexColor;
                                                    EditText tvHexColor = (EditText) f.findChildViewById(id, rootView);
                                                    if (tvHexColor != null) {
                                                        // The root is cast to RelativeLayout last, so a root
                                                        // of another type fails here only after all twelve
                                                        // children are found.
                                                        return new DialogPickerColorGradientBinding((RelativeLayout) rootView, btnBack, btnDone, btnImagePicker, gradientView, llEndColor, llPreview, llStartColor, maskEnd, maskStart, picker, progress, tvHexColor);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/entry form, so the message reads "Missing
        // required view with ID:" followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
