/*
 * Gives typed, final handles to the views of the activity_create layout: image buttons, image
 * views, several containers, two plain masks, three progress bars, a RecyclerView and a
 * SwipeRefreshLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * checks 33 required ids one after another and calls the private constructor only when all of them
 * resolved. The first absent id ends binding with a NullPointerException carrying its resource
 * name. Fields are final and assigned once, so a binding stays tied to one inflated tree.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityCreateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which bind's final cast requires to be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageButton btnBack;

  public final ImageButton btnDone;

  public final ImageButton btnIap;

  public final ImageView btnRedo;

  public final ImageView btnToggleGrid;

  public final ImageView btnToggleLayer;

  public final ImageView btnUndo;

  public final ImageView imgPremiumSave;

  public final ImageView imvBackground;

  public final ImageView imvDraw;

  public final ImageView imvGallery;

  public final ImageView imvSticker;

  public final ImageView imvText;

  public final RelativeLayout layoutAdmob;

  public final RelativeLayout layoutDone;

  public final RelativeLayout llBackground;

  public final RelativeLayout llContainer;

  public final RelativeLayout llDraw;

  public final FrameLayout llFragment;

  public final RelativeLayout llGallery;

  public final LinearLayout llHead;

  /**
   * A ConstraintLayout from the androidx library, unlike the platform layouts used for the other
   * containers here.
   */
  public final ConstraintLayout llMenu;

  public final RelativeLayout llPipView;

  public final RelativeLayout llSticker;

  public final FrameLayout llSubOption;

  public final RelativeLayout llText;

  /**
   * Typed as a plain View, like maskUndo below, so bind applies no cast to either.
   */
  public final View maskRedo;

  public final View maskUndo;

  public final ProgressBar progressBar;

  public final ProgressBar progressRedo;

  public final ProgressBar progressUndo;

  /**
   * Exposed bare: this binding sets no adapter or layout manager on it.
   */
  public final RecyclerView reLayer;

  public final SwipeRefreshLayout refreshLayer;

  /**
   * Private, so bind is its only caller, and each view argument has already passed a null check
   * there. Ten ImageView parameters run together from btnRedo to imvText, so arguments swapped
   * inside that run still compile but wire the wrong view.
   */
  private ActivityCreateBinding(RelativeLayout rootView, ImageButton btnBack,
      ImageButton btnDone, ImageButton btnIap, ImageView btnRedo,
      ImageView btnToggleGrid, ImageView btnToggleLayer,
      ImageView btnUndo, ImageView imgPremiumSave,
      ImageView imvBackground, ImageView imvDraw, ImageView imvGallery,
      ImageView imvSticker, ImageView imvText,
      RelativeLayout layoutAdmob, RelativeLayout layoutDone,
      RelativeLayout llBackground, RelativeLayout llContainer,
      RelativeLayout llDraw, FrameLayout llFragment,
      RelativeLayout llGallery, LinearLayout llHead,
      ConstraintLayout llMenu, RelativeLayout llPipView,
      RelativeLayout llSticker, FrameLayout llSubOption,
      RelativeLayout llText, View maskRedo, View maskUndo,
      ProgressBar progressBar, ProgressBar progressRedo,
      ProgressBar progressUndo, RecyclerView reLayer,
      SwipeRefreshLayout refreshLayer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnIap = btnIap;
    this.btnRedo = btnRedo;
    this.btnToggleGrid = btnToggleGrid;
    this.btnToggleLayer = btnToggleLayer;
    this.btnUndo = btnUndo;
    this.imgPremiumSave = imgPremiumSave;
    this.imvBackground = imvBackground;
    this.imvDraw = imvDraw;
    this.imvGallery = imvGallery;
    this.imvSticker = imvSticker;
    this.imvText = imvText;
    this.layoutAdmob = layoutAdmob;
    this.layoutDone = layoutDone;
    this.llBackground = llBackground;
    this.llContainer = llContainer;
    this.llDraw = llDraw;
    this.llFragment = llFragment;
    this.llGallery = llGallery;
    this.llHead = llHead;
    this.llMenu = llMenu;
    this.llPipView = llPipView;
    this.llSticker = llSticker;
    this.llSubOption = llSubOption;
    this.llText = llText;
    this.maskRedo = maskRedo;
    this.maskUndo = maskUndo;
    this.progressBar = progressBar;
    this.progressRedo = progressRedo;
    this.progressUndo = progressUndo;
    this.reLayer = reLayer;
    this.refreshLayer = refreshLayer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCreateBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps bind working on the layout's own root, which
    // an attaching inflate would not return. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree of activity_create; only a complete set of 33 children yields an
   * object.
   */
  public static ActivityCreateBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Null checks break out of this labeled block to the throw. id is set before each lookup, so
    // after a break it names the failing view: a missing llMenu leaves id at R.id.llMenu.
    missingId: {
      // Ids here mix camelCase, like btnBack, with snake_case, like btn_iap and progress_bar,
      // while every field name is camelCase. An id renamed in the layout must be renamed here too.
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

      id = R.id.btn_iap;
      ImageButton btnIap = (ImageButton) f.findChildViewById(id, rootView);
      if (btnIap == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = (ImageView) f.findChildViewById(id, rootView);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnToggleGrid;
      ImageView btnToggleGrid = (ImageView) f.findChildViewById(id, rootView);
      if (btnToggleGrid == null) {
        break missingId;
      }

      id = R.id.btnToggleLayer;
      ImageView btnToggleLayer = (ImageView) f.findChildViewById(id, rootView);
      if (btnToggleLayer == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = (ImageView) f.findChildViewById(id, rootView);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.img_premium_save;
      ImageView imgPremiumSave = (ImageView) f.findChildViewById(id, rootView);
      if (imgPremiumSave == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      ImageView imvBackground = (ImageView) f.findChildViewById(id, rootView);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imvDraw;
      ImageView imvDraw = (ImageView) f.findChildViewById(id, rootView);
      if (imvDraw == null) {
        break missingId;
      }

      id = R.id.imvGallery;
      ImageView imvGallery = (ImageView) f.findChildViewById(id, rootView);
      if (imvGallery == null) {
        break missingId;
      }

      id = R.id.imvSticker;
      ImageView imvSticker = (ImageView) f.findChildViewById(id, rootView);
      if (imvSticker == null) {
        break missingId;
      }

      id = R.id.imvText;
      ImageView imvText = (ImageView) f.findChildViewById(id, rootView);
      if (imvText == null) {
        break missingId;
      }

      id = R.id.layout_admob;
      RelativeLayout layoutAdmob = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutAdmob == null) {
        break missingId;
      }

      id = R.id.layout_done;
      RelativeLayout layoutDone = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutDone == null) {
        break missingId;
      }

      id = R.id.llBackground;
      RelativeLayout llBackground = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llContainer;
      RelativeLayout llContainer = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDraw;
      RelativeLayout llDraw = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llDraw == null) {
        break missingId;
      }

      id = R.id.llFragment;
      FrameLayout llFragment = (FrameLayout) f.findChildViewById(id, rootView);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.llGallery;
      RelativeLayout llGallery = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = (LinearLayout) f.findChildViewById(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llMenu;
      // The cast requires this view to be a ConstraintLayout; another layout class throws
      // ClassCastException before the null check is reached.
      ConstraintLayout llMenu = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llPipView;
      RelativeLayout llPipView = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llPipView == null) {
        break missingId;
      }

      id = R.id.llSticker;
      RelativeLayout llSticker = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.llSubOption;
      FrameLayout llSubOption = (FrameLayout) f.findChildViewById(id, rootView);
      if (llSubOption == null) {
        break missingId;
      }

      id = R.id.llText;
      RelativeLayout llText = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llText == null) {
        break missingId;
      }

      id = R.id.maskRedo;
      // With no cast, this lookup can fail only on absence, never on view type.
      View maskRedo = f.findChildViewById(id, rootView);
      if (maskRedo == null) {
        break missingId;
      }

      id = R.id.maskUndo;
      View maskUndo = f.findChildViewById(id, rootView);
      if (maskUndo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressRedo;
      ProgressBar progressRedo = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressRedo == null) {
        break missingId;
      }

      id = R.id.progressUndo;
      ProgressBar progressUndo = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressUndo == null) {
        break missingId;
      }

      id = R.id.reLayer;
      RecyclerView reLayer = (RecyclerView) f.findChildViewById(id, rootView);
      if (reLayer == null) {
        break missingId;
      }

      id = R.id.refreshLayer;
      // The SwipeRefreshLayout comes from androidx. Like llMenu it is cast, so a different view
      // class under this id throws.
      SwipeRefreshLayout refreshLayer = (SwipeRefreshLayout) f.findChildViewById(id, rootView);
      if (refreshLayer == null) {
        break missingId;
      }

      // The root cast happens only here, after all children were found. The argument order must
      // match the constructor's parameter list.
      return new ActivityCreateBinding((RelativeLayout) rootView, btnBack, btnDone, btnIap, btnRedo,
          btnToggleGrid, btnToggleLayer, btnUndo, imgPremiumSave, imvBackground, imvDraw,
          imvGallery, imvSticker, imvText, layoutAdmob, layoutDone, llBackground, llContainer,
          llDraw, llFragment, llGallery, llHead, llMenu, llPipView, llSticker, llSubOption, llText,
          maskRedo, maskUndo, progressBar, progressRedo, progressUndo, reLayer, refreshLayer);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller handling a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
