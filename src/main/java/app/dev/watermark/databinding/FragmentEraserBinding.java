/*
 * Binds the fragment_eraser layout to twenty-five typed child views and its RelativeLayout root.
 * The inflate overloads create the tree and optionally attach it. bind fetches each id in field
 * order, casts it, and passes the set to the private constructor. The views mix platform widgets
 * with GestureFrameLayout from the gestures library and an imported EraserView, and each layout
 * entry must match the declared class.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.bumptech.glide.f;
import com.solvalor.external.sticker.EraserView;

import androidx.viewbinding.ViewBinding;

public final class FragmentEraserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnBack and btnDone are ImageButton here, while btnRedo and btnUndo below are plain Button.
   * Each layout entry must use the matching class.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final Button btnRedo;

  /**
   * Typed as plain View despite its name, so bind applies no cast and any view class under this id
   * is accepted.
   */
  @NonNull
  public final View btnToggleGrid;

  @NonNull
  public final Button btnUndo;

  /**
   * Cast to the imported EraserView type. The layout must declare that exact class, or a subclass
   * of it, under R.id.eraserView.
   */
  @NonNull
  public final EraserView eraserView;

  /**
   * Cast to GestureFrameLayout from com.alexvasilkov.gestures.views, so the layout must use that
   * class for R.id.gestureView.
   */
  @NonNull
  public final GestureFrameLayout gestureView;

  @NonNull
  public final ImageView imvAuto;

  @NonNull
  public final ImageView imvDraw;

  @NonNull
  public final ImageView imvZoom;

  @NonNull
  public final RelativeLayout llBottom;

  /**
   * In this layout llHead is a LinearLayout, unlike the RelativeLayout llHead in the draw and
   * created layouts. The types are checked per layout, not shared.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMode;

  /**
   * llRedo and llUndo are FrameLayout containers, separate from the btnRedo and btnUndo buttons
   * bound by their own ids.
   */
  @NonNull
  public final FrameLayout llRedo;

  @NonNull
  public final FrameLayout llUndo;

  /**
   * The five mask fields are plain View, so their lookups only check for null and never fail on
   * type.
   */
  @NonNull
  public final View maskAuto;

  @NonNull
  public final View maskDraw;

  @NonNull
  public final View maskOptionAuto;

  @NonNull
  public final View maskOptionDraw;

  @NonNull
  public final View maskZoom;

  @NonNull
  public final ProgressBar progress;

  /**
   * sbDeviated, sbOffset and sbSize are three independent SeekBar instances, each found by its own
   * id.
   */
  @NonNull
  public final SeekBar sbDeviated;

  @NonNull
  public final SeekBar sbOffset;

  @NonNull
  public final SeekBar sbSize;

  /**
   * Called only from bind once all twenty-five views are found. The argument order there must
   * follow this parameter order, because many neighbours share a type and a swap would compile
   * unnoticed.
   */
  private FragmentEraserBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnDone, @NonNull Button btnRedo, @NonNull View btnToggleGrid,
      @NonNull Button btnUndo, @NonNull EraserView eraserView,
      @NonNull GestureFrameLayout gestureView, @NonNull ImageView imvAuto,
      @NonNull ImageView imvDraw, @NonNull ImageView imvZoom, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llMode, @NonNull FrameLayout llRedo,
      @NonNull FrameLayout llUndo, @NonNull View maskAuto, @NonNull View maskDraw,
      @NonNull View maskOptionAuto, @NonNull View maskOptionDraw, @NonNull View maskZoom,
      @NonNull ProgressBar progress, @NonNull SeekBar sbDeviated, @NonNull SeekBar sbOffset,
      @NonNull SeekBar sbSize) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnRedo = btnRedo;
    this.btnToggleGrid = btnToggleGrid;
    this.btnUndo = btnUndo;
    this.eraserView = eraserView;
    this.gestureView = gestureView;
    this.imvAuto = imvAuto;
    this.imvDraw = imvDraw;
    this.imvZoom = imvZoom;
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.llMode = llMode;
    this.llRedo = llRedo;
    this.llUndo = llUndo;
    this.maskAuto = maskAuto;
    this.maskDraw = maskDraw;
    this.maskOptionAuto = maskOptionAuto;
    this.maskOptionDraw = maskOptionDraw;
    this.maskZoom = maskZoom;
    this.progress = progress;
    this.sbDeviated = sbDeviated;
    this.sbOffset = sbOffset;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but false for attaching. The single attach,
    // if any, is done next.
    View root = inflater.inflate(R.layout.fragment_eraser, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEraserBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      // Order matters only for reporting. The first id in this sequence whose lookup yields null
      // is the one named in the exception.
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageButton btnDone = (ImageButton) f.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      Button btnRedo = (Button) f.findChildViewById(id, rootView);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnToggleGrid;
      // No cast, matching the View field type, so only a null result can stop binding here.
      View btnToggleGrid = f.findChildViewById(id, rootView);
      if (btnToggleGrid == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      Button btnUndo = (Button) f.findChildViewById(id, rootView);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.eraserView;
      EraserView eraserView = (EraserView) f.findChildViewById(id, rootView);
      if (eraserView == null) {
        break missingId;
      }

      id = R.id.gestureView;
      GestureFrameLayout gestureView = (GestureFrameLayout) f.findChildViewById(id, rootView);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.imvAuto;
      ImageView imvAuto = (ImageView) f.findChildViewById(id, rootView);
      if (imvAuto == null) {
        break missingId;
      }

      id = R.id.imvDraw;
      ImageView imvDraw = (ImageView) f.findChildViewById(id, rootView);
      if (imvDraw == null) {
        break missingId;
      }

      id = R.id.imvZoom;
      ImageView imvZoom = (ImageView) f.findChildViewById(id, rootView);
      if (imvZoom == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = (LinearLayout) f.findChildViewById(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llMode;
      LinearLayout llMode = (LinearLayout) f.findChildViewById(id, rootView);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.llRedo;
      FrameLayout llRedo = (FrameLayout) f.findChildViewById(id, rootView);
      if (llRedo == null) {
        break missingId;
      }

      id = R.id.llUndo;
      FrameLayout llUndo = (FrameLayout) f.findChildViewById(id, rootView);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.maskAuto;
      View maskAuto = f.findChildViewById(id, rootView);
      if (maskAuto == null) {
        break missingId;
      }

      id = R.id.maskDraw;
      View maskDraw = f.findChildViewById(id, rootView);
      if (maskDraw == null) {
        break missingId;
      }

      id = R.id.maskOptionAuto;
      View maskOptionAuto = f.findChildViewById(id, rootView);
      if (maskOptionAuto == null) {
        break missingId;
      }

      id = R.id.maskOptionDraw;
      View maskOptionDraw = f.findChildViewById(id, rootView);
      if (maskOptionDraw == null) {
        break missingId;
      }

      id = R.id.maskZoom;
      View maskZoom = f.findChildViewById(id, rootView);
      if (maskZoom == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sbDeviated;
      SeekBar sbDeviated = (SeekBar) f.findChildViewById(id, rootView);
      if (sbDeviated == null) {
        break missingId;
      }

      id = R.id.sbOffset;
      SeekBar sbOffset = (SeekBar) f.findChildViewById(id, rootView);
      if (sbOffset == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = (SeekBar) f.findChildViewById(id, rootView);
      if (sbSize == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs last. A layout with a different root type fails here
      // only if every child was found.
      return new FragmentEraserBinding((RelativeLayout) rootView, btnBack, btnDone, btnRedo,
          btnToggleGrid, btnUndo, eraserView, gestureView, imvAuto, imvDraw, imvZoom, llBottom,
          llHead, llMode, llRedo, llUndo, maskAuto, maskDraw, maskOptionAuto, maskOptionDraw,
          maskZoom, progress, sbDeviated, sbOffset, sbSize);
    }
    // id is the one that failed. For example, if everything through llMode is found but llRedo is
    // missing, the message names R.id.llRedo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
