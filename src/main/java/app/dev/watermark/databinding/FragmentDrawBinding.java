/*
 * Binds the fragment_draw layout, the largest of these, to twenty-eight typed child views plus the
 * root. inflate creates the tree from R.layout.fragment_draw, attaches it to parent only on
 * request, and calls bind. bind looks up each id in a fixed order, casts each result, and passes
 * the results to the private constructor in the same order. A layout change that removes an id or
 * changes a view's type breaks bind at runtime with an exception, not at compile time.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.circle_size.CircleSizePaint;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class FragmentDrawBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view given to bind, so the fragment_draw root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurBg;

  /**
   * The eight ImageButton fields from btnBack to btnUndo need ImageButton views in the layout. A
   * plain Button under one of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDash;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final ImageButton btnDot;

  @NonNull
  public final ImageButton btnEraser;

  @NonNull
  public final ImageButton btnLine;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnUndo;

  /**
   * Typed as CircleSizePaint from app.dev.watermark.ws_view.circle_size. The layout must use that
   * class under R.id.circleSize for the cast in bind to succeed.
   */
  @NonNull
  public final CircleSizePaint circleSize;

  @NonNull
  public final ImageView imvBg;

  /**
   * llContainer and llHead are both cast to RelativeLayout. llMenu and llSubMenu are cast to
   * LinearLayout, so changing a container's class in the layout means changing the field type here
   * too.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSubMenu;

  /**
   * maskRedo and maskUndo are kept as plain View with no cast, so any view class under those ids
   * is accepted.
   */
  @NonNull
  public final View maskRedo;

  @NonNull
  public final View maskUndo;

  @NonNull
  public final ImageView noneBg;

  @NonNull
  public final ImageView pickerBgColor;

  @NonNull
  public final ImageView pickerLineColor;

  @NonNull
  public final ProgressBar progress;

  /**
   * reBgColor and reLineColor are separate RecyclerView instances, each bound from its own id.
   */
  @NonNull
  public final RecyclerView reBgColor;

  @NonNull
  public final RecyclerView reLineColor;

  /**
   * Bound as a SeekBar, so any SeekBar subclass under R.id.sbSize also passes the cast.
   */
  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvBackgroundColor;

  @NonNull
  public final TextView tvCountSize;

  @NonNull
  public final TextView tvPaintColor;

  @NonNull
  public final TextView tvSize;

  /**
   * Only bind calls this constructor, after all twenty-eight lookups have succeeded. The parameter
   * order must match the argument order in bind, or views end up in the wrong fields. Same-typed
   * neighbours such as btnRedo and btnUndo would not be caught by the compiler if swapped.
   */
  private FragmentDrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blurBg,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnDash, @NonNull ImageButton btnDone,
      @NonNull ImageButton btnDot, @NonNull ImageButton btnEraser, @NonNull ImageButton btnLine,
      @NonNull ImageButton btnRedo, @NonNull ImageButton btnUndo,
      @NonNull CircleSizePaint circleSize, @NonNull ImageView imvBg,
      @NonNull RelativeLayout llContainer, @NonNull RelativeLayout llHead,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llSubMenu, @NonNull View maskRedo,
      @NonNull View maskUndo, @NonNull ImageView noneBg, @NonNull ImageView pickerBgColor,
      @NonNull ImageView pickerLineColor, @NonNull ProgressBar progress,
      @NonNull RecyclerView reBgColor, @NonNull RecyclerView reLineColor,
      @NonNull SeekBar sbSize, @NonNull TextView tvBackgroundColor,
      @NonNull TextView tvCountSize, @NonNull TextView tvPaintColor, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.btnBack = btnBack;
    this.btnDash = btnDash;
    this.btnDone = btnDone;
    this.btnDot = btnDot;
    this.btnEraser = btnEraser;
    this.btnLine = btnLine;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.circleSize = circleSize;
    this.imvBg = imvBg;
    this.llContainer = llContainer;
    this.llHead = llHead;
    this.llMenu = llMenu;
    this.llSubMenu = llSubMenu;
    this.maskRedo = maskRedo;
    this.maskUndo = maskUndo;
    this.noneBg = noneBg;
    this.pickerBgColor = pickerBgColor;
    this.pickerLineColor = pickerLineColor;
    this.progress = progress;
    this.reBgColor = reBgColor;
    this.reLineColor = reLineColor;
    this.sbSize = sbSize;
    this.tvBackgroundColor = tvBackgroundColor;
    this.tvCountSize = tvCountSize;
    this.tvPaintColor = tvPaintColor;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching. The root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. The attaching is done by
    // addView below, so it happens exactly once.
    View root = inflater.inflate(R.layout.fragment_draw, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The whole tree must be bound in one call. No partial holder is returned, and the first id that
   * is not found stops the lookups.
   */
  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      // Lookups follow the field order from blurBg to tvSize. When several views are missing, only
      // the first in this order is reported.
      id = R.id.blurBg;
      ImageView blurBg = (ImageView) f.findChildViewById(id, rootView);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDash;
      ImageButton btnDash = (ImageButton) f.findChildViewById(id, rootView);
      if (btnDash == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageButton btnDone = (ImageButton) f.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDot;
      ImageButton btnDot = (ImageButton) f.findChildViewById(id, rootView);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      ImageButton btnEraser = (ImageButton) f.findChildViewById(id, rootView);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnLine;
      ImageButton btnLine = (ImageButton) f.findChildViewById(id, rootView);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageButton btnRedo = (ImageButton) f.findChildViewById(id, rootView);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = (ImageButton) f.findChildViewById(id, rootView);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.circleSize;
      CircleSizePaint circleSize = (CircleSizePaint) f.findChildViewById(id, rootView);
      if (circleSize == null) {
        break missingId;
      }

      id = R.id.imvBg;
      ImageView imvBg = (ImageView) f.findChildViewById(id, rootView);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.llContainer;
      RelativeLayout llContainer = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llHead;
      RelativeLayout llHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = (LinearLayout) f.findChildViewById(id, rootView);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llSubMenu;
      LinearLayout llSubMenu = (LinearLayout) f.findChildViewById(id, rootView);
      if (llSubMenu == null) {
        break missingId;
      }

      // No cast is applied here, unlike the surrounding lookups, so only the null check can fail
      // for this id.
      id = R.id.maskRedo;
      View maskRedo = f.findChildViewById(id, rootView);
      if (maskRedo == null) {
        break missingId;
      }

      id = R.id.maskUndo;
      View maskUndo = f.findChildViewById(id, rootView);
      if (maskUndo == null) {
        break missingId;
      }

      id = R.id.noneBg;
      ImageView noneBg = (ImageView) f.findChildViewById(id, rootView);
      if (noneBg == null) {
        break missingId;
      }

      id = R.id.pickerBgColor;
      ImageView pickerBgColor = (ImageView) f.findChildViewById(id, rootView);
      if (pickerBgColor == null) {
        break missingId;
      }

      id = R.id.pickerLineColor;
      ImageView pickerLineColor = (ImageView) f.findChildViewById(id, rootView);
      if (pickerLineColor == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reBgColor;
      RecyclerView reBgColor = (RecyclerView) f.findChildViewById(id, rootView);
      if (reBgColor == null) {
        break missingId;
      }

      id = R.id.reLineColor;
      RecyclerView reLineColor = (RecyclerView) f.findChildViewById(id, rootView);
      if (reLineColor == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = (SeekBar) f.findChildViewById(id, rootView);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.tvBackgroundColor;
      TextView tvBackgroundColor = (TextView) f.findChildViewById(id, rootView);
      if (tvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.tvCountSize;
      TextView tvCountSize = (TextView) f.findChildViewById(id, rootView);
      if (tvCountSize == null) {
        break missingId;
      }

      id = R.id.tvPaintColor;
      TextView tvPaintColor = (TextView) f.findChildViewById(id, rootView);
      if (tvPaintColor == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) f.findChildViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A missing child is
      // therefore reported before a wrong root type.
      return new FragmentDrawBinding((RelativeLayout) rootView, blurBg, btnBack, btnDash, btnDone,
          btnDot, btnEraser, btnLine, btnRedo, btnUndo, circleSize, imvBg, llContainer, llHead,
          llMenu, llSubMenu, maskRedo, maskUndo, noneBg, pickerBgColor, pickerLineColor, progress,
          reBgColor, reLineColor, sbSize, tvBackgroundColor, tvCountSize, tvPaintColor, tvSize);
    }
    // Holds the last assigned id, the one whose lookup returned null. For example, if lookups
    // succeed through btnUndo and circleSize is missing, the message carries the resource name of
    // R.id.circleSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
