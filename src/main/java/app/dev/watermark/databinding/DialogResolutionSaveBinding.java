/*
 * Gives one object with a typed, non-null field for each of the 30 child views of the
 * dialog_resolution_save layout, so callers reach its resolution, format and save controls without
 * looking them up. An instance comes from either inflate overload, which inflates the layout and
 * passes the new root to bind, or from bind called on a root that is already inflated. bind looks
 * up the children by ID in a fixed order and builds the object only when every one is found. The
 * first child not found stops the lookups and raises an exception that names its ID.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

/**
 * Immutable once built: every reference is final and set only by the private constructor, which
 * only bind calls.
 */
public final class DialogResolutionSaveBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts the given root to
   * RelativeLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout IDs in camel case, e.g. img_cancel gives imgCancel and txt_hd_plus
   * gives txtHdPlus, so an ID renamed in the layout renames its field here.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * cbJPG and cbPNG are RadioButtons while cbSave is a CheckBox; bind casts to these exact types,
   * so changing a widget's type in the layout needs the same change here.
   */
  @NonNull
  public final RadioButton cbJPG;

  @NonNull
  public final RadioButton cbPNG;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edWidth;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final ImageView imgTransparent;

  @NonNull
  public final FrameLayout layoutHdPlus;

  @NonNull
  public final RelativeLayout layoutSavePdf;

  @NonNull
  public final RelativeLayout layoutSaveTransparent;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final FrameLayout llFull;

  @NonNull
  public final FrameLayout llHd;

  @NonNull
  public final FrameLayout llHq;

  @NonNull
  public final LinearLayout llJPG;

  @NonNull
  public final LinearLayout llPNG;

  @NonNull
  public final LinearLayout llSaveDraft;

  @NonNull
  public final FrameLayout llSd;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvHq;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtExportPdf;

  @NonNull
  public final TextView txtHdPlus;

  @NonNull
  public final TextView txtTransparent;

  /**
   * Stores each reference unchanged; the parameter order must match the call in bind exactly,
   * since many arguments share a type and a swapped pair of TextViews would still compile but bind
   * the wrong views.
   */
  private DialogResolutionSaveBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull RadioButton cbJPG, @NonNull RadioButton cbPNG,
      @NonNull CheckBox cbSave, @NonNull EditText edHeight, @NonNull EditText edWidth,
      @NonNull ImageView imgCancel, @NonNull ImageView imgPdf, @NonNull ImageView imgTransparent,
      @NonNull FrameLayout layoutHdPlus, @NonNull RelativeLayout layoutSavePdf,
      @NonNull RelativeLayout layoutSaveTransparent, @NonNull LinearLayout llCustom,
      @NonNull FrameLayout llFull, @NonNull FrameLayout llHd, @NonNull FrameLayout llHq,
      @NonNull LinearLayout llJPG, @NonNull LinearLayout llPNG, @NonNull LinearLayout llSaveDraft,
      @NonNull FrameLayout llSd, @NonNull TextView tvFull, @NonNull TextView tvHd,
      @NonNull TextView tvHq, @NonNull TextView tvMessage, @NonNull TextView tvSd,
      @NonNull TextView txtAlert, @NonNull TextView txtExportPdf, @NonNull TextView txtHdPlus,
      @NonNull TextView txtTransparent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbJPG = cbJPG;
    this.cbPNG = cbPNG;
    this.cbSave = cbSave;
    this.edHeight = edHeight;
    this.edWidth = edWidth;
    this.imgCancel = imgCancel;
    this.imgPdf = imgPdf;
    this.imgTransparent = imgTransparent;
    this.layoutHdPlus = layoutHdPlus;
    this.layoutSavePdf = layoutSavePdf;
    this.layoutSaveTransparent = layoutSaveTransparent;
    this.llCustom = llCustom;
    this.llFull = llFull;
    this.llHd = llHd;
    this.llHq = llHq;
    this.llJPG = llJPG;
    this.llPNG = llPNG;
    this.llSaveDraft = llSaveDraft;
    this.llSd = llSd;
    this.tvFull = tvFull;
    this.tvHd = tvHd;
    this.tvHq = tvHq;
    this.tvMessage = tvMessage;
    this.tvSd = tvSd;
    this.txtAlert = txtAlert;
    this.txtExportPdf = txtExportPdf;
    this.txtHdPlus = txtHdPlus;
    this.txtTransparent = txtTransparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, so the root is shown or attached through this
    // method.
    return rootView;
  }

  @NonNull
  public static DialogResolutionSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so layout parameters on the layout's root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResolutionSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so that root is the
    // layout's own top view and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_resolution_save, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResolutionSaveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed,
    // so the code after the block can name it; when all lookups succeed the block returns and that
    // code is never reached.
    missingId: {
      id = R.id.btnCancel;
      // A view found under this ID but of another class fails this cast with ClassCastException
      // rather than with the missing-view exception below.
      TextView btnCancel = (TextView) f.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) f.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbJPG;
      RadioButton cbJPG = (RadioButton) f.findChildViewById(id, rootView);
      if (cbJPG == null) {
        break missingId;
      }

      id = R.id.cbPNG;
      RadioButton cbPNG = (RadioButton) f.findChildViewById(id, rootView);
      if (cbPNG == null) {
        break missingId;
      }

      id = R.id.cbSave;
      CheckBox cbSave = (CheckBox) f.findChildViewById(id, rootView);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.edHeight;
      EditText edHeight = (EditText) f.findChildViewById(id, rootView);
      if (edHeight == null) {
        break missingId;
      }

      id = R.id.edWidth;
      EditText edWidth = (EditText) f.findChildViewById(id, rootView);
      if (edWidth == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_pdf;
      ImageView imgPdf = (ImageView) f.findChildViewById(id, rootView);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.img_transparent;
      ImageView imgTransparent = (ImageView) f.findChildViewById(id, rootView);
      if (imgTransparent == null) {
        break missingId;
      }

      id = R.id.layout_hd_plus;
      FrameLayout layoutHdPlus = (FrameLayout) f.findChildViewById(id, rootView);
      if (layoutHdPlus == null) {
        break missingId;
      }

      id = R.id.layout_save_pdf;
      RelativeLayout layoutSavePdf = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSavePdf == null) {
        break missingId;
      }

      id = R.id.layout_save_transparent;
      RelativeLayout layoutSaveTransparent = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSaveTransparent == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = (LinearLayout) f.findChildViewById(id, rootView);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.llFull;
      FrameLayout llFull = (FrameLayout) f.findChildViewById(id, rootView);
      if (llFull == null) {
        break missingId;
      }

      id = R.id.llHd;
      FrameLayout llHd = (FrameLayout) f.findChildViewById(id, rootView);
      if (llHd == null) {
        break missingId;
      }

      id = R.id.llHq;
      FrameLayout llHq = (FrameLayout) f.findChildViewById(id, rootView);
      if (llHq == null) {
        break missingId;
      }

      id = R.id.llJPG;
      LinearLayout llJPG = (LinearLayout) f.findChildViewById(id, rootView);
      if (llJPG == null) {
        break missingId;
      }

      id = R.id.llPNG;
      LinearLayout llPNG = (LinearLayout) f.findChildViewById(id, rootView);
      if (llPNG == null) {
        break missingId;
      }

      id = R.id.llSaveDraft;
      LinearLayout llSaveDraft = (LinearLayout) f.findChildViewById(id, rootView);
      if (llSaveDraft == null) {
        break missingId;
      }

      id = R.id.llSd;
      FrameLayout llSd = (FrameLayout) f.findChildViewById(id, rootView);
      if (llSd == null) {
        break missingId;
      }

      id = R.id.tvFull;
      TextView tvFull = (TextView) f.findChildViewById(id, rootView);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tvHd;
      TextView tvHd = (TextView) f.findChildViewById(id, rootView);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tvHq;
      TextView tvHq = (TextView) f.findChildViewById(id, rootView);
      if (tvHq == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) f.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSd;
      TextView tvSd = (TextView) f.findChildViewById(id, rootView);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      TextView txtAlert = (TextView) f.findChildViewById(id, rootView);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_export_pdf;
      TextView txtExportPdf = (TextView) f.findChildViewById(id, rootView);
      if (txtExportPdf == null) {
        break missingId;
      }

      id = R.id.txt_hd_plus;
      TextView txtHdPlus = (TextView) f.findChildViewById(id, rootView);
      if (txtHdPlus == null) {
        break missingId;
      }

      id = R.id.txt_transparent;
      TextView txtTransparent = (TextView) f.findChildViewById(id, rootView);
      if (txtTransparent == null) {
        break missingId;
      }

      // Reached only after all 30 lookups returned non-null views, which is what makes the
      // @NonNull fields hold; the argument order mirrors the constructor's parameters.
      return new DialogResolutionSaveBinding((RelativeLayout) rootView, btnCancel, btnOk, cbJPG,
          cbPNG, cbSave, edHeight, edWidth, imgCancel, imgPdf, imgTransparent, layoutHdPlus,
          layoutSavePdf, layoutSaveTransparent, llCustom, llFull, llHd, llHq, llJPG, llPNG,
          llSaveDraft, llSd, tvFull, tvHd, tvHq, tvMessage, tvSd, txtAlert, txtExportPdf,
          txtHdPlus, txtTransparent);
    }
    // getResourceName turns the numeric ID into its full name of the form package:type/entry, e.g.
    // app.dev.watermark:id/tvMessage when tvMessage was the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, matching the @NonNull return, so a layout lacking any
    // required view never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
