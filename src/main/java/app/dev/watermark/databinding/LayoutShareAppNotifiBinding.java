/*
 * Binds the views of the layout_share_app_notifi layout to typed fields, so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout resource, attaches it to
 * a parent only on request, and hands the root to bind. bind checks each of the seventeen child
 * ids under the root and throws a NullPointerException naming the first id not found. When every
 * id is found, it passes all the views to the private constructor. The resulting object holds only
 * final references, so the bound views never change, and getRoot returns the top view of the tree.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutShareAppNotifiBinding implements ViewBinding {
    /**
     * Holds the same View object that bind received, cast to RelativeLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each image field holds the view found under the id of the same name in snake_case; for
     * example, imgSaveShareFacebook comes from R.id.img_save_share_facebook. The eight share image
     * views are looked up first, in the order declared here.
     */
    @NonNull
    public final ImageView imgSaveShareFacebook;

    @NonNull
    public final ImageView imgSaveShareGoogle;

    @NonNull
    public final ImageView imgSaveShareInstagram;

    @NonNull
    public final ImageView imgSaveShareMessenger;

    @NonNull
    public final ImageView imgSaveShareMore;

    @NonNull
    public final ImageView imgSaveShareTwitter;

    @NonNull
    public final ImageView imgSaveShareWechat;

    @NonNull
    public final ImageView imgSaveShareWhatsapp;

    /**
     * Looked up ninth, from R.id.layout_1, between the image views and the ln containers; a
     * missing layout_1 is reported even when every image view was found.
     */
    @NonNull
    public final LinearLayout layout1;

    /**
     * The eight LinearLayout fields from here on pair by name with the eight image fields above,
     * each bound from the matching ln_save_share id.
     */
    @NonNull
    public final LinearLayout lnSaveShareFacebook;

    @NonNull
    public final LinearLayout lnSaveShareGoogle;

    @NonNull
    public final LinearLayout lnSaveShareInstagram;

    @NonNull
    public final LinearLayout lnSaveShareMessenger;

    @NonNull
    public final LinearLayout lnSaveShareMore;

    @NonNull
    public final LinearLayout lnSaveShareTwitter;

    @NonNull
    public final LinearLayout lnSaveShareWechat;

    @NonNull
    public final LinearLayout lnSaveShareWhatsapp;

    /**
     * Private, so instances come only through bind or the inflate methods that call it. It stores
     * each reference as given and checks none of them, relying on bind to have rejected every null
     * lookup first.
     */
    private LayoutShareAppNotifiBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgSaveShareFacebook, @NonNull ImageView imgSaveShareGoogle,
            @NonNull ImageView imgSaveShareInstagram, @NonNull ImageView imgSaveShareMessenger,
            @NonNull ImageView imgSaveShareMore, @NonNull ImageView imgSaveShareTwitter,
            @NonNull ImageView imgSaveShareWechat, @NonNull ImageView imgSaveShareWhatsapp,
            @NonNull LinearLayout layout1, @NonNull LinearLayout lnSaveShareFacebook,
            @NonNull LinearLayout lnSaveShareGoogle, @NonNull LinearLayout lnSaveShareInstagram,
            @NonNull LinearLayout lnSaveShareMessenger, @NonNull LinearLayout lnSaveShareMore,
            @NonNull LinearLayout lnSaveShareTwitter, @NonNull LinearLayout lnSaveShareWechat,
            @NonNull LinearLayout lnSaveShareWhatsapp) {
        this.rootView = rootView;
        this.imgSaveShareFacebook = imgSaveShareFacebook;
        this.imgSaveShareGoogle = imgSaveShareGoogle;
        this.imgSaveShareInstagram = imgSaveShareInstagram;
        this.imgSaveShareMessenger = imgSaveShareMessenger;
        this.imgSaveShareMore = imgSaveShareMore;
        this.imgSaveShareTwitter = imgSaveShareTwitter;
        this.imgSaveShareWechat = imgSaveShareWechat;
        this.imgSaveShareWhatsapp = imgSaveShareWhatsapp;
        this.layout1 = layout1;
        this.lnSaveShareFacebook = lnSaveShareFacebook;
        this.lnSaveShareGoogle = lnSaveShareGoogle;
        this.lnSaveShareInstagram = lnSaveShareInstagram;
        this.lnSaveShareMessenger = lnSaveShareMessenger;
        this.lnSaveShareMore = lnSaveShareMore;
        this.lnSaveShareTwitter = lnSaveShareTwitter;
        this.lnSaveShareWechat = lnSaveShareWechat;
        this.lnSaveShareWhatsapp = lnSaveShareWhatsapp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareAppNotifiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and nothing is
        // attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareAppNotifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent, and that
        // root is what bind must receive. When parent is given, it still supplies the root's
        // LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_share_app_notifi, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent or
            // this call throws NullPointerException.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first null result from f.findChildViewById. Only that id is
     * reported, so a layout missing several views shows them one at a time. The root must be a
     * RelativeLayout, or the cast in the return throws ClassCastException after all lookups have
     * passed.
     */
    @NonNull
    public static LayoutShareAppNotifiBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below with the
        // failing id still in id; the only normal way out of the block is the return at its end.
        missingId: {
            id = R.id.img_save_share_facebook;
            ImageView imgSaveShareFacebook = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareFacebook == null) {
                break missingId;
            }

            // Worked case: if img_save_share_facebook is found but img_save_share_google is not,
            // id now holds the google id and the check below breaks out. The message then names
            // img_save_share_google, and no later id is tried.
            id = R.id.img_save_share_google;
            ImageView imgSaveShareGoogle = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareGoogle == null) {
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

            id = R.id.img_save_share_whatsapp;
            ImageView imgSaveShareWhatsapp = (ImageView) f.findChildViewById(id, rootView);
            if (imgSaveShareWhatsapp == null) {
                break missingId;
            }

            id = R.id.layout_1;
            LinearLayout layout1 = (LinearLayout) f.findChildViewById(id, rootView);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.ln_save_share_facebook;
            LinearLayout lnSaveShareFacebook = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareFacebook == null) {
                break missingId;
            }

            id = R.id.ln_save_share_google;
            LinearLayout lnSaveShareGoogle = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareGoogle == null) {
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

            id = R.id.ln_save_share_whatsapp;
            LinearLayout lnSaveShareWhatsapp = (LinearLayout) f.findChildViewById(id, rootView);
            if (lnSaveShareWhatsapp == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; since many share a type,
            // swapping two would still compile yet bind each field to the wrong view.
            return new LayoutShareAppNotifiBinding((RelativeLayout) rootView, imgSaveShareFacebook,
                    imgSaveShareGoogle, imgSaveShareInstagram, imgSaveShareMessenger,
                    imgSaveShareMore, imgSaveShareTwitter, imgSaveShareWechat, imgSaveShareWhatsapp,
                    layout1, lnSaveShareFacebook, lnSaveShareGoogle, lnSaveShareInstagram,
                    lnSaveShareMessenger, lnSaveShareMore, lnSaveShareTwitter, lnSaveShareWechat,
                    lnSaveShareWhatsapp);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to catch a failed bind must catch NullPointerException, as no other
        // exception type is used for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
