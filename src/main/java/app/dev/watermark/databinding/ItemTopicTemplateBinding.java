/*
 * Holds typed references to the child views of the item_topic_template layout, so callers reach
 * them as fields instead of searching the view tree each time. Either inflate overload builds the
 * view tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere;
 * it resolves each required child by resource id and passes them all to the private constructor.
 * All references are final and set once, and no binding is returned unless every required child
 * was found.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Every view field is required: bind refuses to build an instance if any of its 28 child lookups
 * returns null.
 */
public final class ItemTopicTemplateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the root to that class; it is
   * exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView imgForYou;

  public final ImageView imgHeart;

  public final ImageView imgHeart1;

  public final ImageView imgHeart2;

  public final ImageView imgHeart3;

  public final ImageView imgHeartNo;

  public final ImageView imgHeartNo1;

  public final ImageView imgHeartNo2;

  public final ImageView imgHeartNo3;

  public final RoundedImageView imv1;

  public final RoundedImageView imv2;

  public final RoundedImageView imv3;

  public final RoundedImageView imv4;

  public final ImageView imv5;

  public final LottieAnimationView imvNew;

  public final ImageView imvVip1;

  public final ImageView imvVip2;

  public final ImageView imvVip3;

  public final ImageView imvVip4;

  public final RelativeLayout layoutItem1;

  public final RelativeLayout layoutItem2;

  public final RelativeLayout layoutItem3;

  public final RelativeLayout layoutItem4;

  public final RelativeLayout layoutSeeAll;

  public final RelativeLayout layoutSeeAllLogo;

  public final TextView tvKind;

  public final RelativeLayout tvSeeAll;

  public final TextView txtSeeAllTemplates;

  /**
   * Private so that instances come only from bind, which has already checked every child for null;
   * the constructor itself stores its arguments without any check.
   */
  private ItemTopicTemplateBinding(LinearLayout rootView, ImageView imgForYou,
      ImageView imgHeart, ImageView imgHeart1, ImageView imgHeart2,
      ImageView imgHeart3, ImageView imgHeartNo, ImageView imgHeartNo1,
      ImageView imgHeartNo2, ImageView imgHeartNo3,
      RoundedImageView imv1, RoundedImageView imv2,
      RoundedImageView imv3, RoundedImageView imv4, ImageView imv5,
      LottieAnimationView imvNew, ImageView imvVip1,
      ImageView imvVip2, ImageView imvVip3, ImageView imvVip4,
      RelativeLayout layoutItem1, RelativeLayout layoutItem2,
      RelativeLayout layoutItem3, RelativeLayout layoutItem4,
      RelativeLayout layoutSeeAll, RelativeLayout layoutSeeAllLogo,
      TextView tvKind, RelativeLayout tvSeeAll,
      TextView txtSeeAllTemplates) {
    this.rootView = rootView;
    this.imgForYou = imgForYou;
    this.imgHeart = imgHeart;
    this.imgHeart1 = imgHeart1;
    this.imgHeart2 = imgHeart2;
    this.imgHeart3 = imgHeart3;
    this.imgHeartNo = imgHeartNo;
    this.imgHeartNo1 = imgHeartNo1;
    this.imgHeartNo2 = imgHeartNo2;
    this.imgHeartNo3 = imgHeartNo3;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.imv5 = imv5;
    this.imvNew = imvNew;
    this.imvVip1 = imvVip1;
    this.imvVip2 = imvVip2;
    this.imvVip3 = imvVip3;
    this.imvVip4 = imvVip4;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.layoutSeeAll = layoutSeeAll;
    this.layoutSeeAllLogo = layoutSeeAllLogo;
    this.tvKind = tvKind;
    this.tvSeeAll = tvSeeAll;
    this.txtSeeAllTemplates = txtSeeAllTemplates;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTopicTemplateBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView throws a NullPointerException after the tree has been inflated.
   */
  public static ItemTopicTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false means inflate returns the item root itself rather than the
    // parent, so bind always receives the item tree; attaching is done separately below, only on
    // request.
    View root = inflater.inflate(R.layout.item_topic_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order and stops at the first result that is null.
   * Each result is cast to its field's type, so a view with a matching id but a different class
   * raises a ClassCastException instead of the missing-view error. The same happens when the root
   * is not a LinearLayout.
   */
  public static ItemTopicTemplateBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the view that was not found.
    int id;
    // The labeled block is the single exit for every failed check: each break skips the return and
    // lands on the error path below. For example, if img_heart_2 is absent, the results for
    // img_for_you, img_heart and img_heart_1 are non-null, id becomes R.id.img_heart_2, the null
    // check breaks, and the exception names that id.
    missingId: {
      id = R.id.img_for_you;
      ImageView imgForYou = (ImageView) f.findChildViewById(id, rootView);
      if (imgForYou == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_heart_1;
      ImageView imgHeart1 = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeart1 == null) {
        break missingId;
      }

      id = R.id.img_heart_2;
      ImageView imgHeart2 = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeart2 == null) {
        break missingId;
      }

      id = R.id.img_heart_3;
      ImageView imgHeart3 = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeart3 == null) {
        break missingId;
      }

      id = R.id.img_heart_no;
      ImageView imgHeartNo = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeartNo == null) {
        break missingId;
      }

      id = R.id.img_heart_no_1;
      ImageView imgHeartNo1 = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeartNo1 == null) {
        break missingId;
      }

      id = R.id.img_heart_no_2;
      ImageView imgHeartNo2 = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeartNo2 == null) {
        break missingId;
      }

      id = R.id.img_heart_no_3;
      ImageView imgHeartNo3 = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeartNo3 == null) {
        break missingId;
      }

      id = R.id.imv1;
      // imv1 to imv4 must be RoundedImageView instances in the layout, while imv5 below only needs
      // to be an ImageView.
      RoundedImageView imv1 = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      RoundedImageView imv2 = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      RoundedImageView imv3 = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv4;
      RoundedImageView imv4 = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imv4 == null) {
        break missingId;
      }

      id = R.id.imv5;
      ImageView imv5 = (ImageView) f.findChildViewById(id, rootView);
      if (imv5 == null) {
        break missingId;
      }

      id = R.id.imvNew;
      // The element under imvNew must be a LottieAnimationView or a subclass, or this cast fails.
      LottieAnimationView imvNew = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imvNew == null) {
        break missingId;
      }

      id = R.id.imvVip1;
      ImageView imvVip1 = (ImageView) f.findChildViewById(id, rootView);
      if (imvVip1 == null) {
        break missingId;
      }

      id = R.id.imvVip2;
      ImageView imvVip2 = (ImageView) f.findChildViewById(id, rootView);
      if (imvVip2 == null) {
        break missingId;
      }

      id = R.id.imvVip3;
      ImageView imvVip3 = (ImageView) f.findChildViewById(id, rootView);
      if (imvVip3 == null) {
        break missingId;
      }

      id = R.id.imvVip4;
      ImageView imvVip4 = (ImageView) f.findChildViewById(id, rootView);
      if (imvVip4 == null) {
        break missingId;
      }

      id = R.id.layout_item_1;
      RelativeLayout layoutItem1 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layout_item_2;
      RelativeLayout layoutItem2 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layout_item_3;
      RelativeLayout layoutItem3 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layout_item_4;
      RelativeLayout layoutItem4 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutItem4 == null) {
        break missingId;
      }

      id = R.id.layout_see_all;
      RelativeLayout layoutSeeAll = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSeeAll == null) {
        break missingId;
      }

      id = R.id.layout_see_all_logo;
      RelativeLayout layoutSeeAllLogo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSeeAllLogo == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = (TextView) f.findChildViewById(id, rootView);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      RelativeLayout tvSeeAll = (RelativeLayout) f.findChildViewById(id, rootView);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_see_all_templates;
      TextView txtSeeAllTemplates = (TextView) f.findChildViewById(id, rootView);
      if (txtSeeAllTemplates == null) {
        break missingId;
      }

      // Reached only when all 28 results were non-null; the root cast here assumes the layout's
      // top element is a LinearLayout.
      return new ItemTopicTemplateBinding((LinearLayout) rootView, imgForYou, imgHeart, imgHeart1,
          imgHeart2, imgHeart3, imgHeartNo, imgHeartNo1, imgHeartNo2, imgHeartNo3, imv1, imv2, imv3,
          imv4, imv5, imvNew, imvVip1, imvVip2, imvVip3, imvVip4, layoutItem1, layoutItem2,
          layoutItem3, layoutItem4, layoutSeeAll, layoutSeeAllLogo, tvKind, tvSeeAll,
          txtSeeAllTemplates);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported only by this exception; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
