/*
 * Wraps the view tree of the layout_ads_cross_splash layout and exposes its named child views as
 * public final fields. An instance comes from inflate, which inflates the layout and hands the
 * root to bind, or from calling bind directly on a tree the caller already has. bind resolves each
 * child in a fixed order and stops at the first null result. An instance therefore exists only
 * when all fifteen looked-up views were found. After construction the object holds no other state
 * and only returns the views it stored.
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

public final class LayoutAdsCrossSplashBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind stores this same object in layoutItemCross as
     * well.
     */
    private final RelativeLayout rootView;

    public final LinearLayout body;

    public final Button btnInstall;

    public final ImageView imgAdchoice;

    public final ImageView imgIconApp;

    public final LinearLayout layoutContent;

    public final LinearLayout layoutFooter;

    public final LinearLayout layoutHeader;

    /**
     * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return
     * one object.
     */
    public final RelativeLayout layoutItemCross;

    public final ImageView screen1;

    public final ImageView screen2;

    public final ImageView screen3;

    public final TextView txtDescription;

    public final TextView txtLabel;

    public final TextView txtName;

    public final TextView txtSponsored;

    public final TextView txtsociety;

    /**
     * Private, so every instance passes through bind's null checks before any field is set.
     */
    private LayoutAdsCrossSplashBinding(RelativeLayout rootView, LinearLayout body, Button btnInstall,
            ImageView imgAdchoice, ImageView imgIconApp, LinearLayout layoutContent, LinearLayout layoutFooter,
            LinearLayout layoutHeader, RelativeLayout layoutItemCross, ImageView screen1, ImageView screen2,
            ImageView screen3, TextView txtDescription, TextView txtLabel, TextView txtName, TextView txtSponsored,
            TextView txtsociety) {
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
        this.txtLabel = txtLabel;
        this.txtName = txtName;
        this.txtSponsored = txtSponsored;
        this.txtsociety = txtsociety;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout_* attributes on the layout's root get no container to be
     * resolved against.
     */
    public static LayoutAdsCrossSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAdsCrossSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root, and
        // attachment is forced off. Because of that the returned view is the layout's own root and
        // not the parent, and bind can cast it.
        View root = inflater.inflate(R.layout.layout_ads_cross_splash, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAdsCrossSplashBinding bind(View rootView) {
        // Holds the id being tried, so after a break it still names the view that was not found.
        int id;
        // Any null lookup breaks out of this block, which skips the constructor and falls through
        // to the throw below. The lookups run in field order, so only the first absent view is
        // reported. For example, if both screen2 and txt_label are absent, id equals R.id.screen2
        // at the break and the message names screen2.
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

            // Needs no null check because the root is the argument itself. A root of another type
            // fails here with a ClassCastException.
            RelativeLayout layoutItemCross = (RelativeLayout) rootView;

            id = R.id.screen1;
            ImageView screen1 = (ImageView) f.findChildViewById(id, rootView);
            if (screen1 == null) {
                break missingId;
            }

            id = R.id.screen2;
            ImageView screen2 = (ImageView) f.findChildViewById(id, rootView);
            if (screen2 == null) {
                break missingId;
            }

            id = R.id.screen3;
            ImageView screen3 = (ImageView) f.findChildViewById(id, rootView);
            if (screen3 == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = (TextView) f.findChildViewById(id, rootView);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_label;
            TextView txtLabel = (TextView) f.findChildViewById(id, rootView);
            if (txtLabel == null) {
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

            return new LayoutAdsCrossSplashBinding((RelativeLayout) rootView, body, btnInstall, imgAdchoice,
                    imgIconApp, layoutContent, layoutFooter, layoutHeader, layoutItemCross, screen1, screen2,
                    screen3, txtDescription, txtLabel, txtName, txtSponsored, txtsociety);
        }
        // getResourceName yields the full package:type/entry form, so the message ends in
        // something like ":id/screen2". An id that is unknown to the resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
