/*
 * Binds the layout_share_app_friends layout: a RelativeLayout root holding eight img_save_share_*
 * ImageViews, a LinearLayout layout_1 and eight ln_save_share_* LinearLayouts whose suffixes match
 * the images. inflate builds the tree and passes the root to bind. bind looks the seventeen ids up
 * one after another and constructs the binding only when none is null; otherwise it throws a
 * NullPointerException naming the first missing id. Its ids and fields match those of the
 * layout_share_app binding, differing only in which layout resource inflate loads.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutShareAppFriendsBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout. Because of bind's cast, any other root type throws
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Each ImageView field has a LinearLayout counterpart with the same suffix among the
     * ln_save_share_* fields.
     */
    public final ImageView imgSaveShareEmail;

    public final ImageView imgSaveShareFacebook;

    public final ImageView imgSaveShareInstagram;

    public final ImageView imgSaveShareMessenger;

    public final ImageView imgSaveShareMore;

    public final ImageView imgSaveShareTwitter;

    public final ImageView imgSaveShareWechat;

    public final ImageView imgSaveShareWhatsapp;

    /**
     * layout_1 has no counterpart among the other fields but is just as required: bind fails if it
     * is absent.
     */
    public final LinearLayout layout1;

    public final LinearLayout lnSaveShareEmail;

    public final LinearLayout lnSaveShareFacebook;

    public final LinearLayout lnSaveShareInstagram;

    public final LinearLayout lnSaveShareMessenger;

    public final LinearLayout lnSaveShareMore;

    public final LinearLayout lnSaveShareTwitter;

    public final LinearLayout lnSaveShareWechat;

    public final LinearLayout lnSaveShareWhatsapp;

    /**
     * Only bind calls this, after every lookup has succeeded, so all seventeen arguments are
     * non-null. The arguments follow the field order.
     */
    private LayoutShareAppFriendsBinding(RelativeLayout rootView,
            ImageView imgSaveShareEmail, ImageView imgSaveShareFacebook,
            ImageView imgSaveShareInstagram, ImageView imgSaveShareMessenger,
            ImageView imgSaveShareMore, ImageView imgSaveShareTwitter,
            ImageView imgSaveShareWechat, ImageView imgSaveShareWhatsapp,
            LinearLayout layout1, LinearLayout lnSaveShareEmail,
            LinearLayout lnSaveShareFacebook, LinearLayout lnSaveShareInstagram,
            LinearLayout lnSaveShareMessenger, LinearLayout lnSaveShareMore,
            LinearLayout lnSaveShareTwitter, LinearLayout lnSaveShareWechat,
            LinearLayout lnSaveShareWhatsapp) {
        this.rootView = rootView;
        this.imgSaveShareEmail = imgSaveShareEmail;
        this.imgSaveShareFacebook = imgSaveShareFacebook;
        this.imgSaveShareInstagram = imgSaveShareInstagram;
        this.imgSaveShareMessenger = imgSaveShareMessenger;
        this.imgSaveShareMore = imgSaveShareMore;
        this.imgSaveShareTwitter = imgSaveShareTwitter;
        this.imgSaveShareWechat = imgSaveShareWechat;
        this.imgSaveShareWhatsapp = imgSaveShareWhatsapp;
        this.layout1 = layout1;
        this.lnSaveShareEmail = lnSaveShareEmail;
        this.lnSaveShareFacebook = lnSaveShareFacebook;
        this.lnSaveShareInstagram = lnSaveShareInstagram;
        this.lnSaveShareMessenger = lnSaveShareMessenger;
        this.lnSaveShareMore = lnSaveShareMore;
        this.lnSaveShareTwitter = lnSaveShareTwitter;
        this.lnSaveShareWechat = lnSaveShareWechat;
        this.lnSaveShareWhatsapp = lnSaveShareWhatsapp;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutShareAppFriendsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static LayoutShareAppFriendsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so exactly one attach can happen: the addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_share_app_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation runs on the freshly inflated tree, so a layout missing any required id fails
        // at inflate time.
        return bind(root);
    }

    public static LayoutShareAppFriendsBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name
        int id;
        // Any null lookup breaks out of this block to the throw. The return at its end runs only
        // when all seventeen lookups succeed.
        missingId: {
            // The lookup order is fixed: the eight images, then layout_1, then the eight rows.
            // Checking stops at the first miss.
            id = R.id.img_save_share_email;
            ImageView imgSaveShareEmail = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareEmail == null) {
                break missingId;
            }

            id = R.id.img_save_share_facebook;
            ImageView imgSaveShareFacebook = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareFacebook == null) {
                break missingId;
            }

            id = R.id.img_save_share_instagram;
            ImageView imgSaveShareInstagram = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareInstagram == null) {
                break missingId;
            }

            id = R.id.img_save_share_messenger;
            ImageView imgSaveShareMessenger = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareMessenger == null) {
                break missingId;
            }

            id = R.id.img_save_share_more;
            ImageView imgSaveShareMore = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareMore == null) {
                break missingId;
            }

            id = R.id.img_save_share_twitter;
            ImageView imgSaveShareTwitter = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareTwitter == null) {
                break missingId;
            }

            id = R.id.img_save_share_wechat;
            ImageView imgSaveShareWechat = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareWechat == null) {
                break missingId;
            }

            // This is the last image lookup, so a miss from here on means all seven earlier images
            // were found.
            id = R.id.img_save_share_whatsapp;
            ImageView imgSaveShareWhatsapp = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareWhatsapp == null) {
                break missingId;
            }

            // If layout_1 and some row layout are both missing, layout_1 is the one reported,
            // because it is checked first.
            id = R.id.layout_1;
            LinearLayout layout1 = (LinearLayout) f.findChildViewById(id, rootView);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.ln_save_share_email;
            LinearLayout lnSaveShareEmail = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareEmail == null) {
                break missingId;
            }

            id = R.id.ln_save_share_facebook;
            LinearLayout lnSaveShareFacebook = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareFacebook == null) {
                break missingId;
            }

            id = R.id.ln_save_share_instagram;
            LinearLayout lnSaveShareInstagram = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareInstagram == null) {
                break missingId;
            }

            id = R.id.ln_save_share_messenger;
            LinearLayout lnSaveShareMessenger = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareMessenger == null) {
                break missingId;
            }

            id = R.id.ln_save_share_more;
            LinearLayout lnSaveShareMore = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareMore == null) {
                break missingId;
            }

            id = R.id.ln_save_share_twitter;
            LinearLayout lnSaveShareTwitter = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareTwitter == null) {
                break missingId;
            }

            id = R.id.ln_save_share_wechat;
            LinearLayout lnSaveShareWechat = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareWechat == null) {
                break missingId;
            }

            // Final check: when only this row layout is missing, the other sixteen lookups have
            // already passed.
            id = R.id.ln_save_share_whatsapp;
            LinearLayout lnSaveShareWhatsapp = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareWhatsapp == null) {
                break missingId;
            }

            // The root cast happens only after all lookups, so a wrong root type throws
            // ClassCastException here rather than earlier.
            return new LayoutShareAppFriendsBinding((RelativeLayout) rootView, imgSaveShareEmail, imgSaveShareFacebook, imgSaveShareInstagram, imgSaveShareMessenger, imgSaveShareMore, imgSaveShareTwitter, imgSaveShareWechat, imgSaveShareWhatsapp, layout1, lnSaveShareEmail, lnSaveShareFacebook, lnSaveShareInstagram, lnSaveShareMessenger, lnSaveShareMore, lnSaveShareTwitter, lnSaveShareWechat, lnSaveShareWhatsapp);
        }
        // For example, a missing img_save_share_more leaves id at R.id.img_save_share_more, so the
        // message ends with a name of the form package:id/img_save_share_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
