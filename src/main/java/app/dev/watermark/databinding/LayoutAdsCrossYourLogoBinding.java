/*
 * Binds the layout_ads_cross_your_logo tree the same way the splash binding does. The difference
 * is the set of children: it has a banner image and a cancel image, and no screenshot images or
 * label. inflate builds the tree and defers to bind. bind casts and null-checks thirteen children
 * in sequence and throws on the first gap, so callers never see a partly filled binding. Nothing
 * is mutable after construction.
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

import androidx.viewbinding.ViewBinding;

public final class LayoutAdsCrossYourLogoBinding implements ViewBinding {
    /**
     * Same object as layoutItemCross, because bind passes the root in for both parameters.
     */
    private final RelativeLayout rootView;

    public final LinearLayout body;

    public final Button btnInstall;

    public final ImageView imgAdChoice;

    public final ImageView imgBanner;

    public final ImageView imgCancel;

    public final ImageView imgIconApp;

    public final LinearLayout layoutContent;

    public final LinearLayout layoutFooter;

    public final LinearLayout layoutHeader;

    public final RelativeLayout layoutItemCross;

    public final TextView txtDescription;

    public final TextView txtName;

    public final TextView txtSponsored;

    public final TextView txtsociety;

    /**
     * Argument order must match the call at the end of bind one for one. Several parameters share
     * a type, so swapped arguments would still compile but wire the wrong views.
     */
    private LayoutAdsCrossYourLogoBinding(RelativeLayout rootView, LinearLayout body, Button btnInstall,
            ImageView imgAdChoice, ImageView imgBanner, ImageView imgCancel, ImageView imgIconApp,
            LinearLayout layoutContent, LinearLayout layoutFooter, LinearLayout layoutHeader,
            RelativeLayout layoutItemCross, TextView txtDescription, TextView txtName, TextView txtSponsored,
            TextView txtsociety) {
        this.rootView = rootView;
        this.body = body;
        this.btnInstall = btnInstall;
        this.imgAdChoice = imgAdChoice;
        this.imgBanner = imgBanner;
        this.imgCancel = imgCancel;
        this.imgIconApp = imgIconApp;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutItemCross = layoutItemCross;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtSponsored = txtSponsored;
        this.txtsociety = txtsociety;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a detached tree. The caller adds getRoot() to a container later if
     * needed.
     */
    public static LayoutAdsCrossYourLogoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAdsCrossYourLogoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false. Attaching is done by hand below so that inflate's return
        // value stays the root and not the parent.
        View root = inflater.inflate(R.layout.layout_ads_cross_your_logo, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field type, so a layout child with the right id but a
     * different widget class throws a ClassCastException.
     */
    public static LayoutAdsCrossYourLogoBinding bind(View rootView) {
        int id;
        // Labeled block: a break from any null check jumps past the return to the error path, with
        // id still set to the failing lookup.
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

            // This layout's id is img_ad_choice, with an underscore before "choice", whereas the
            // splash binding uses img_adchoice. The two constants are different ids.
            id = R.id.img_ad_choice;
            ImageView imgAdChoice = (ImageView) f.findChildViewById(id, rootView);
            if (imgAdChoice == null) {
                break missingId;
            }

            id = R.id.img_banner;
            ImageView imgBanner = (ImageView) f.findChildViewById(id, rootView);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.img_cancel;
            ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
            if (imgCancel == null) {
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

            // Taken from the root without a lookup, so it can never be the missing view. The cast
            // requires the root to be a RelativeLayout.
            RelativeLayout layoutItemCross = (RelativeLayout) rootView;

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

            return new LayoutAdsCrossYourLogoBinding((RelativeLayout) rootView, body, btnInstall, imgAdChoice,
                    imgBanner, imgCancel, imgIconApp, layoutContent, layoutFooter, layoutHeader, layoutItemCross,
                    txtDescription, txtName, txtSponsored, txtsociety);
        }
        // Reached only through a break, when id names the first view in the sequence that came
        // back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
