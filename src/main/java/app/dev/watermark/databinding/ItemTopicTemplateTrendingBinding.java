/*
 * Gives callers typed references to the views of the item_topic_template_trending layout, so they
 * need no lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each child id in a fixed order and passes the results to the private
 * constructor, the only place an instance is made. All fields are final and set once, so a binding
 * stays tied to one view tree. A lookup that yields null stops bind and raises a
 * NullPointerException naming the missing id.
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

public final class ItemTopicTemplateTrendingBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to that type before passing it in; getRoot
     * hands back this same object.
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

    /**
     * imv1 to imv4 are RoundedImageView while imv5 is a plain ImageView; each cast in bind must
     * match the view class the layout declares for that id, or binding fails with
     * ClassCastException instead of the missing-view message.
     */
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

    public final TextView tvKind;

    /**
     * Typed RelativeLayout, not TextView, because bind casts the tvSeeAll view to RelativeLayout;
     * the layout element for that id must be one.
     */
    public final RelativeLayout tvSeeAll;

    public final TextView txtDateDailyLogo;

    /**
     * Only bind calls this, and only after every child view argument has passed its null check, so
     * none of the public view fields holds null.
     */
    private ItemTopicTemplateTrendingBinding(LinearLayout rootView,
            ImageView imgForYou, ImageView imgHeart,
            ImageView imgHeart1, ImageView imgHeart2,
            ImageView imgHeart3, ImageView imgHeartNo,
            ImageView imgHeartNo1, ImageView imgHeartNo2,
            ImageView imgHeartNo3, RoundedImageView imv1,
            RoundedImageView imv2, RoundedImageView imv3,
            RoundedImageView imv4, ImageView imv5,
            LottieAnimationView imvNew, ImageView imvVip1,
            ImageView imvVip2, ImageView imvVip3, ImageView imvVip4,
            RelativeLayout layoutItem1, RelativeLayout layoutItem2,
            RelativeLayout layoutItem3, RelativeLayout layoutItem4,
            RelativeLayout layoutSeeAll, TextView tvKind,
            RelativeLayout tvSeeAll, TextView txtDateDailyLogo) {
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
        this.tvKind = tvKind;
        this.tvSeeAll = tvSeeAll;
        this.txtDateDailyLogo = txtDateDailyLogo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTopicTemplateTrendingBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached; with no parent the
        // inflater has no container from which to build LayoutParams for the root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    public static ItemTopicTemplateTrendingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and passing parent still lets it build
        // matching LayoutParams. Attaching is done by hand below because inflating with attach set
        // returns the parent, not the inflated root that bind needs.
        View root = inflater.inflate(R.layout.item_topic_template_trending, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding every listed id beneath it; views are checked in the
     * order their fields are declared and the first null ends the search.
     */
    public static ItemTopicTemplateTrendingBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each break leaves this labeled block early, skipping the return, so control falls
        // through to the throw below with id still holding the failed lookup.
        missingId: {
            // id is assigned before each lookup so that at a break it names the view that was not
            // found; moving an assignment below its lookup would report the previous id instead.
            id = R.id.img_for_you;
            ImageView imgForYou = (ImageView) f.findChildViewById(id, rootView);
            if (imgForYou == null) {
                break missingId;
            }

            id = R.id.img_heart;
            // Example: if the layout lacks img_heart, img_for_you resolves, id becomes
            // R.id.img_heart, this lookup yields null, and the exception names img_heart rather
            // than img_for_you.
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
            // Cast to plain ImageView, unlike the four RoundedImageView lookups before it.
            ImageView imv5 = (ImageView) f.findChildViewById(id, rootView);
            if (imv5 == null) {
                break missingId;
            }

            id = R.id.imvNew;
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

            id = R.id.txt_date_daily_logo;
            TextView txtDateDailyLogo = (TextView) f.findChildViewById(id, rootView);
            if (txtDateDailyLogo == null) {
                break missingId;
            }

            // Reached only when all 27 child lookups succeed; the cast of rootView to LinearLayout
            // throws ClassCastException if bind is given a root of another type.
            return new ItemTopicTemplateTrendingBinding((LinearLayout) rootView, imgForYou,
                    imgHeart, imgHeart1, imgHeart2, imgHeart3, imgHeartNo, imgHeartNo1,
                    imgHeartNo2, imgHeartNo3, imv1, imv2, imv3, imv4, imv5, imvNew, imvVip1,
                    imvVip2, imvVip3, imvVip4, layoutItem1, layoutItem2, layoutItem3, layoutItem4,
                    layoutSeeAll, tvKind, tvSeeAll, txtDateDailyLogo);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, for example
        // app.dev.watermark:id/img_heart, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception reports the absent view, so callers are not forced to catch it
        // and a layout that does not match fails on its first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
