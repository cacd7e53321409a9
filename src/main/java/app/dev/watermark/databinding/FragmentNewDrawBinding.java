/*
 * Wraps an inflated fragment_new_draw layout and holds typed references to its 25 required child
 * views, so callers use fields instead of repeated id lookups. Either inflate overload loads the
 * layout and hands the new root to bind. bind looks up every child id in a fixed order, stops at
 * the first one whose lookup yields null, and throws with that id's resource name. Only when all
 * are found does it call the private constructor, whose final fields then tie the binding to that
 * one root's views.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.DrawView;

import com.bumptech.glide.f;

public final class FragmentNewDrawBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed view to that class; a root of any other
   * class fails with ClassCastException before this field is set.
   */
  private final RelativeLayout rootView;

  public final DrawView drawView;

  public final ImageView imvCancel;

  public final ImageView imvDone;

  public final ImageView imvDraw;

  public final ImageView imvRedo;

  public final ImageView imvUndo;

  public final LinearLayout llBrush;

  public final RelativeLayout llMenuBottom;

  public final LinearLayout llShape;

  public final LinearLayout llSolid;

  public final LinearLayout llStroke;

  public final LinearLayout llSubBrush;

  public final LinearLayout llSubShape;

  /**
   * The three mask fields are bound as plain View with no cast, so whatever view class carries
   * these ids in the layout is accepted.
   */
  public final View maskRedo;

  public final View maskSize;

  public final View maskUndo;

  public final RadioButton rSolid;

  public final RadioButton rStroke;

  public final RecyclerView reColor;

  public final RecyclerView reColorBrush;

  public final RecyclerView reShape;

  public final SeekBar sbSize;

  public final SeekBar sbSizeBrush;

  public final TextView tvPercentSize;

  public final TextView tvPercentSizeBrush;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null; parameters follow the same order as the lookups there.
   */
  private FragmentNewDrawBinding(RelativeLayout rootView, DrawView drawView,
      ImageView imvCancel, ImageView imvDone, ImageView imvDraw,
      ImageView imvRedo, ImageView imvUndo, LinearLayout llBrush,
      RelativeLayout llMenuBottom, LinearLayout llShape,
      LinearLayout llSolid, LinearLayout llStroke,
      LinearLayout llSubBrush, LinearLayout llSubShape, View maskRedo,
      View maskSize, View maskUndo, RadioButton rSolid,
      RadioButton rStroke, RecyclerView reColor,
      RecyclerView reColorBrush, RecyclerView reShape, SeekBar sbSize,
      SeekBar sbSizeBrush, TextView tvPercentSize,
      TextView tvPercentSizeBrush) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.imvCancel = imvCancel;
    this.imvDone = imvDone;
    this.imvDraw = imvDraw;
    this.imvRedo = imvRedo;
    this.imvUndo = imvUndo;
    this.llBrush = llBrush;
    this.llMenuBottom = llMenuBottom;
    this.llShape = llShape;
    this.llSolid = llSolid;
    this.llStroke = llStroke;
    this.llSubBrush = llSubBrush;
    this.llSubShape = llSubShape;
    this.maskRedo = maskRedo;
    this.maskSize = maskSize;
    this.maskUndo = maskUndo;
    this.rSolid = rSolid;
    this.rStroke = rStroke;
    this.reColor = reColor;
    this.reColorBrush = reColorBrush;
    this.reShape = reShape;
    this.sbSize = sbSize;
    this.sbSizeBrush = sbSizeBrush;
    this.tvPercentSize = tvPercentSize;
    this.tvPercentSizeBrush = tvPercentSizeBrush;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; the narrower return type spares
   * callers a cast when they need RelativeLayout methods.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing is
   * attached; a container that adds the root later supplies its own.
   */
  public static FragmentNewDrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewDrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than parent, which
    // bind needs; parent is still passed so LayoutParams are generated from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.fragment_new_draw, parent, false);
    // Attaching is done by hand here; parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewDrawBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by its resource name.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup just failed; every successful step overwrites it.
    missingId: {
      id = R.id.drawView;
      // Each cast assumes the layout declares the id on a view of the stated class; a view of
      // another class under that id throws ClassCastException here instead of the missing-view
      // error.
      DrawView drawView = (DrawView) f.findChildViewById(id, rootView);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.imvCancel;
      ImageView imvCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imvDone;
      ImageView imvDone = (ImageView) f.findChildViewById(id, rootView);
      if (imvDone == null) {
        break missingId;
      }

      id = R.id.imvDraw;
      ImageView imvDraw = (ImageView) f.findChildViewById(id, rootView);
      if (imvDraw == null) {
        break missingId;
      }

      id = R.id.imvRedo;
      ImageView imvRedo = (ImageView) f.findChildViewById(id, rootView);
      if (imvRedo == null) {
        break missingId;
      }

      id = R.id.imvUndo;
      ImageView imvUndo = (ImageView) f.findChildViewById(id, rootView);
      if (imvUndo == null) {
        break missingId;
      }

      id = R.id.llBrush;
      LinearLayout llBrush = (LinearLayout) f.findChildViewById(id, rootView);
      if (llBrush == null) {
        break missingId;
      }

      id = R.id.llMenuBottom;
      RelativeLayout llMenuBottom = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.llShape;
      LinearLayout llShape = (LinearLayout) f.findChildViewById(id, rootView);
      if (llShape == null) {
        break missingId;
      }

      id = R.id.llSolid;
      LinearLayout llSolid = (LinearLayout) f.findChildViewById(id, rootView);
      if (llSolid == null) {
        break missingId;
      }

      id = R.id.llStroke;
      LinearLayout llStroke = (LinearLayout) f.findChildViewById(id, rootView);
      if (llStroke == null) {
        break missingId;
      }

      id = R.id.llSubBrush;
      LinearLayout llSubBrush = (LinearLayout) f.findChildViewById(id, rootView);
      if (llSubBrush == null) {
        break missingId;
      }

      id = R.id.llSubShape;
      LinearLayout llSubShape = (LinearLayout) f.findChildViewById(id, rootView);
      if (llSubShape == null) {
        break missingId;
      }

      id = R.id.maskRedo;
      View maskRedo = f.findChildViewById(id, rootView);
      if (maskRedo == null) {
        break missingId;
      }

      id = R.id.maskSize;
      View maskSize = f.findChildViewById(id, rootView);
      if (maskSize == null) {
        break missingId;
      }

      id = R.id.maskUndo;
      View maskUndo = f.findChildViewById(id, rootView);
      if (maskUndo == null) {
        break missingId;
      }

      id = R.id.rSolid;
      RadioButton rSolid = (RadioButton) f.findChildViewById(id, rootView);
      if (rSolid == null) {
        break missingId;
      }

      id = R.id.rStroke;
      RadioButton rStroke = (RadioButton) f.findChildViewById(id, rootView);
      if (rStroke == null) {
        break missingId;
      }

      id = R.id.reColor;
      RecyclerView reColor = (RecyclerView) f.findChildViewById(id, rootView);
      if (reColor == null) {
        break missingId;
      }

      id = R.id.reColorBrush;
      RecyclerView reColorBrush = (RecyclerView) f.findChildViewById(id, rootView);
      if (reColorBrush == null) {
        break missingId;
      }

      id = R.id.reShape;
      RecyclerView reShape = (RecyclerView) f.findChildViewById(id, rootView);
      if (reShape == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = (SeekBar) f.findChildViewById(id, rootView);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sbSizeBrush;
      SeekBar sbSizeBrush = (SeekBar) f.findChildViewById(id, rootView);
      if (sbSizeBrush == null) {
        break missingId;
      }

      id = R.id.tvPercentSize;
      TextView tvPercentSize = (TextView) f.findChildViewById(id, rootView);
      if (tvPercentSize == null) {
        break missingId;
      }

      id = R.id.tvPercentSizeBrush;
      TextView tvPercentSizeBrush = (TextView) f.findChildViewById(id, rootView);
      if (tvPercentSizeBrush == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, so a returned binding never holds a
      // null child; the root cast is the last step that can still fail.
      return new FragmentNewDrawBinding((RelativeLayout) rootView, drawView, imvCancel, imvDone,
          imvDraw, imvRedo, imvUndo, llBrush, llMenuBottom, llShape, llSolid, llStroke, llSubBrush,
          llSubShape, maskRedo, maskSize, maskUndo, rSolid, rStroke, reColor, reColorBrush, reShape,
          sbSize, sbSizeBrush, tvPercentSize, tvPercentSizeBrush);
    }
    // Order decides the message: if both imvRedo and sbSize are absent, the break at imvRedo fires
    // first and sbSize is never checked. getResourceName gives the package:type/entry form, ending
    // here in id/imvRedo, and throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception with a descriptive message, so neither bind nor the inflate overloads
    // need a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
