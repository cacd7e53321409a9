/*
 * Holds typed references to the views of the dialog_picker_color_palette layout: a RelativeLayout
 * root with back, done and image-picker buttons, five palette frames and five palette views, a
 * preview row, a ColorPickerView, a progress bar and a hex-colour text field. Callers get an
 * instance from one of the two inflate overloads or by passing an already inflated root to bind.
 * Both paths end in bind, which looks up all eighteen child views in a fixed order and hands them
 * to the private constructor. An instance exists only when every listed id resolves, so each
 * public field is non-null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.pickercolor.ColorPickerView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogPickerColorPaletteBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, typed as
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView btnBack;

  public final ImageView btnDone;

  public final ImageView btnImagePicker;

  /**
   * The llPalette frames are numbered 1 to 5 like the palette views, and bind looks up and
   * requires each of the ten separately.
   */
  public final FrameLayout llPalette1;

  public final FrameLayout llPalette2;

  public final FrameLayout llPalette3;

  public final FrameLayout llPalette4;

  public final FrameLayout llPalette5;

  public final LinearLayout llPreview;

  public final View palette1;

  public final View palette2;

  public final View palette3;

  public final View palette4;

  public final View palette5;

  /**
   * The app's own ColorPickerView type; bind casts the found view to it, so a view of another
   * class under this id throws ClassCastException.
   */
  public final ColorPickerView picker;

  public final ProgressBar progress;

  public final LinearLayout rootTextCanvas;

  public final EditText tvHexColor;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogPickerColorPaletteBinding(RelativeLayout rootView,
      ImageView btnBack, ImageView btnDone, ImageView btnImagePicker,
      FrameLayout llPalette1, FrameLayout llPalette2,
      FrameLayout llPalette3, FrameLayout llPalette4,
      FrameLayout llPalette5, LinearLayout llPreview, View palette1,
      View palette2, View palette3, View palette4, View palette5,
      ColorPickerView picker, ProgressBar progress,
      LinearLayout rootTextCanvas, EditText tvHexColor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnImagePicker = btnImagePicker;
    this.llPalette1 = llPalette1;
    this.llPalette2 = llPalette2;
    this.llPalette3 = llPalette3;
    this.llPalette4 = llPalette4;
    this.llPalette5 = llPalette5;
    this.llPreview = llPreview;
    this.palette1 = palette1;
    this.palette2 = palette2;
    this.palette3 = palette3;
    this.palette4 = palette4;
    this.palette5 = palette5;
    this.picker = picker;
    this.progress = progress;
    this.rootTextCanvas = rootTextCanvas;
    this.tvHexColor = tvHexColor;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller must add
   * getRoot to a container itself.
   */
  public static DialogPickerColorPaletteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPickerColorPaletteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent; when requested, attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_picker_color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rootView's children in the order written below and returns a fully filled binding or
   * throws. For example, if btnBack and btnDone resolve but btnImagePicker does not, the other
   * fifteen lookups are skipped and the message carries the resource name of R.id.btnImagePicker.
   */
  public static DialogPickerColorPaletteBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = (ImageView) f.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnImagePicker;
      ImageView btnImagePicker = (ImageView) f.findChildViewById(id, rootView);
      if (btnImagePicker == null) {
        break missingId;
      }

      id = R.id.llPalette1;
      FrameLayout llPalette1 = (FrameLayout) f.findChildViewById(id, rootView);
      if (llPalette1 == null) {
        break missingId;
      }

      id = R.id.llPalette2;
      FrameLayout llPalette2 = (FrameLayout) f.findChildViewById(id, rootView);
      if (llPalette2 == null) {
        break missingId;
      }

      id = R.id.llPalette3;
      FrameLayout llPalette3 = (FrameLayout) f.findChildViewById(id, rootView);
      if (llPalette3 == null) {
        break missingId;
      }

      id = R.id.llPalette4;
      FrameLayout llPalette4 = (FrameLayout) f.findChildViewById(id, rootView);
      if (llPalette4 == null) {
        break missingId;
      }

      id = R.id.llPalette5;
      FrameLayout llPalette5 = (FrameLayout) f.findChildViewById(id, rootView);
      if (llPalette5 == null) {
        break missingId;
      }

      id = R.id.llPreview;
      LinearLayout llPreview = (LinearLayout) f.findChildViewById(id, rootView);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.palette1;
      // The palette views keep the plain View type, so no cast is made and any view class is
      // accepted for these ids.
      View palette1 = f.findChildViewById(id, rootView);
      if (palette1 == null) {
        break missingId;
      }

      id = R.id.palette2;
      View palette2 = f.findChildViewById(id, rootView);
      if (palette2 == null) {
        break missingId;
      }

      id = R.id.palette3;
      View palette3 = f.findChildViewById(id, rootView);
      if (palette3 == null) {
        break missingId;
      }

      id = R.id.palette4;
      View palette4 = f.findChildViewById(id, rootView);
      if (palette4 == null) {
        break missingId;
      }

      id = R.id.palette5;
      View palette5 = f.findChildViewById(id, rootView);
      if (palette5 == null) {
        break missingId;
      }

      id = R.id.picker;
      ColorPickerView picker = (ColorPickerView) f.findChildViewById(id, rootView);
      if (picker == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rootTextCanvas;
      LinearLayout rootTextCanvas = (LinearLayout) f.findChildViewById(id, rootView);
      if (rootTextCanvas == null) {
        break missingId;
      }

      id = R.id.tvHexColor;
      EditText tvHexColor = (EditText) f.findChildViewById(id, rootView);
      if (tvHexColor == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even when all children are found.
      return new DialogPickerColorPaletteBinding((RelativeLayout) rootView, btnBack, btnDone,
          btnImagePicker, llPalette1, llPalette2, llPalette3, llPalette4, llPalette5, llPreview,
          palette1, palette2, palette3, palette4, palette5, picker, progress, rootTextCanvas,
          tvHexColor);
    }
    // Reached only through a break, so id is the first missing child and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
