/*
 * Gives typed access to the views of the dialog_picker_color layout under a RelativeLayout root:
 * three ImageView buttons, a preview LinearLayout, a ColorPickerView, a ProgressBar, a hex-input
 * EditText and two plain Views. inflate builds the layout, optionally attaches it, and delegates
 * to bind. bind checks nine required ids in a fixed order and calls the private constructor only
 * after every one resolves, so no public field of a returned instance is null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.pickercolor.ColorPickerView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogPickerColorBinding implements ViewBinding {
    public final ImageView btnBack;
    public final ImageView btnDone;
    public final ImageView btnImagePicker;
    public final LinearLayout llPreview;
    public final ColorPickerView picker;
    public final ProgressBar progress;
    private final RelativeLayout rootView;
    /**
     * Typed EditText, so callers can read and change its text; bind casts the tvHexColor view to
     * EditText accordingly.
     */
    public final EditText tvHexColor;
    /**
     * These two are held as plain View, so bind does not cast them and any view type with these
     * ids is accepted.
     */
    public final View viewColorFirst;
    public final View viewColorSelected;

    private DialogPickerColorBinding(RelativeLayout rootView, ImageView btnBack, ImageView btnDone, ImageView btnImagePicker, LinearLayout llPreview, ColorPickerView picker, ProgressBar progress, EditText tvHexColor, View viewColorFirst, View viewColorSelected) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.btnImagePicker = btnImagePicker;
        this.llPreview = llPreview;
        this.picker = picker;
        this.progress = progress;
        this.tvHexColor = tvHexColor;
        this.viewColorFirst = viewColorFirst;
        this.viewColorSelected = viewColorSelected;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogPickerColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPickerColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs to
        // cast to RelativeLayout; with true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_picker_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPickerColorBinding bind(View rootView) {
        // The order of lookups decides which id the error reports: for example, with btnDone
        // present but btnImagePicker missing, id stays at R.id.btnImagePicker and the six later
        // ids are not checked.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) f.findChildViewById(id, rootView);
        if (btnBack != null) {
            id = R.id.btnDone;
            ImageView btnDone = (ImageView) f.findChildViewById(id, rootView);
            if (btnDone != null) {
                id = R.id.btnImagePicker;
                ImageView btnImagePicker = (ImageView) f.findChildViewById(id, rootView);
                if (btnImagePicker != null) {
                    id = R.id.llPreview;
                    LinearLayout llPreview = (LinearLayout) f.findChildViewById(id, rootView);
                    if (llPreview != null) {
                        id = R.id.picker;
                        // The cast fails with ClassCastException if the picker id is bound to a
                        // view that is not a ColorPickerView.
                        ColorPickerView picker = (ColorPickerView) f.findChildViewById(id, rootView);
                        if (picker != null) {
                            id = R.id.progress;
                            ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
                            if (progress != null) {
                                id = R.id.tvHexColor;
                                EditText tvHexColor = (EditText) f.findChildViewById(id, rootView);
                                if (tvHexColor != null) {
                                    id = R.id.viewColorFirst;
                                    // No cast is applied, so only the null check guards this
                                    // lookup.
                                    View viewColorFirst = f.findChildViewById(id, rootView);
                                    if (viewColorFirst != null) {
                                        id = R.id.viewColorSelected;
                                        View viewColorSelected = f.findChildViewById(id, rootView);
                                        if (viewColorSelected != null) {
                                            return new DialogPickerColorBinding((RelativeLayout) rootView, btnBack, btnDone, btnImagePicker, llPreview, picker, progress, tvHexColor, viewColorFirst, viewColorSelected);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id left by the failed check into its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
