/*
 * Gives callers typed references to the views of the layout_ads_cross_lock_app layout. inflate
 * builds the tree and passes the root to bind, which looks up fourteen child ids in order and
 * builds the instance through the private constructor. The root itself also fills the
 * layoutItemCross field, so two fields share one view. Any lookup that yields null ends bind with
 * a NullPointerException naming the missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutAdsCrossLockAppBinding implements ViewBinding {
    /**
     * The same object as layoutItemCross, since bind passes the root for both parameters.
     */
    private final RelativeLayout rootView;

    public final LinearLayout body;

    /**
     * Typed Button here while LayoutAdsCrossBinding uses TextView for its btn_install id; each
     * binding's cast must match its own layout.
     */
    public final Button btnInstall;

    public final ImageView imgAdchoice;

    public final ImageView imgIconApp;

    public final LinearLayout layoutContent;

    public final LinearLayout layoutFooter;

    public final LinearLayout layoutHeader;

    /**
     * Holds the same view as rootView, so changes made through either field affect one and the
     * same object.
     */
    public final RelativeLayout layoutItemCross;

    public final RoundedImageView screen1;

    public final RoundedImageView screen2;

    public final RoundedImageView screen3;

    public final TextView txtDescription;

    public final TextView txtName;

    public final TextView txtSponsored;

    public final TextView txtsociety;

    /**
     * Called only from bind, which passes the root as both rootView and layoutItemCross.
     */
    private LayoutAdsCrossLockAppBinding(RelativeLayout rootView, LinearLayout body, Button btnInstall, ImageView imgAdchoice, ImageView imgIconApp, LinearLayout layoutContent, LinearLayout layoutFooter, LinearLayout layoutHeader, RelativeLayout layoutItemCross, RoundedImageView screen1, RoundedImageView screen2, RoundedImageView screen3, TextView txtDescription, TextView txtName, TextView txtSponsored, TextView txtsociety) {
        this.rootView = rootView;
        this.body = body;
        this.btnInstall = btnInstall;
        this.imgAdchoice = imgAdchoice;
        this.imgIconApp = imgIconApp;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutItemCross = layoutItemCross;
        this.screen1 = screen1;
        this.screen2 = screen2;
        this.screen3 = screen3;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtSponsored = txtSponsored;
        this.txtsociety = txtsociety;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutAdsCrossLockAppBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach leaves the root detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    public static LayoutAdsCrossLockAppBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater so bind gets the inflated root rather than the
        // parent; attaching happens below by hand.
        View root = inflater.inflate(R.layout.layout_ads_cross_lock_app, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout containing the fourteen ids looked up below; the fifteenth
     * view field comes from the root itself.
     */
    public static LayoutAdsCrossLockAppBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.body;
            LinearLayout body = (LinearLayout) f.findChildViewById(id, rootView);
            if (body == null) {
                break missingId;
            }

            id = R.id.btn_install;
            Button btnInstall = (Button) f.findChildViewById(id, rootView);
            if (btnInstall == null) {
                break missingId;
            }

            id = R.id.img_adchoice;
            ImageView imgAdchoice = (ImageView) f.findChildViewById(id, rootView);
            if (imgAdchoice == null) {
                break missingId;
            }

            id = R.id.img_icon_app;
            ImageView imgIconApp = (ImageView) f.findChildViewById(id, rootView);
            if (imgIconApp == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout layoutContent = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutFooter;
            LinearLayout layoutFooter = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            LinearLayout layoutHeader = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutHeader == null) {
                break missingId;
            }

            // The root view itself is the layout_item_cross container.
            RelativeLayout layoutItemCross = (RelativeLayout) rootView;

            // The cast just above needs no lookup and sets no id, so id still holds
            // R.id.layoutHeader there; a root that is not a RelativeLayout throws
            // ClassCastException at that cast, before the screen lookups.
            id = R.id.screen1;
            RoundedImageView screen1 = (RoundedImageView) f.findChildViewById(id, rootView);
            if (screen1 == null) {
                break missingId;
            }

            id = R.id.screen2;
            RoundedImageView screen2 = (RoundedImageView) f.findChildViewById(id, rootView);
            if (screen2 == null) {
                break missingId;
            }

            id = R.id.screen3;
            RoundedImageView screen3 = (RoundedImageView) f.findChildViewById(id, rootView);
            if (screen3 == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = (TextView) f.findChildViewById(id, rootView);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = (TextView) f.findChildViewById(id, rootView);
            if (txtName == null) {
                break missingId;
            }

            // Ids mix camelCase and snake_case, as with txtSponsored and txt_name; each line must
            // reference the exact id the layout declares.
            id = R.id.txtSponsored;
            TextView txtSponsored = (TextView) f.findChildViewById(id, rootView);
            if (txtSponsored == null) {
                break missingId;
            }

            id = R.id.txtsociety;
            TextView txtsociety = (TextView) f.findChildViewById(id, rootView);
            if (txtsociety == null) {
                break missingId;
            }

            // layoutItemCross is passed twice, once as the root and once as the field, so getRoot
            // and layoutItemCross return the same view.
            return new LayoutAdsCrossLockAppBinding(layoutItemCross, body, btnInstall,
                    imgAdchoice, imgIconApp, layoutContent, layoutFooter, layoutHeader,
                    layoutItemCross, screen1, screen2, screen3, txtDescription, txtName,
                    txtSponsored, txtsociety);
        }
        // Reached only through a break, with id naming the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
