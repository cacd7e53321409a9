/*
 * Binds the dialog_ad_cross layout to twelve typed child references plus its RelativeLayout root.
 * inflate creates the view tree and passes the root to bind. bind fetches each child by id in
 * field order and casts it, then either hands all of them to the private constructor or throws
 * NullPointerException with the resource name of the first absent id. Because construction only
 * follows a complete set of lookups, no public field of an instance is null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class DialogAdCrossBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout flAdplaceholder;

    @NonNull
    public final ImageView imgAdchoice;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final RoundedImageView imgBanner;

    @NonNull
    public final RelativeLayout layoutBanner;

    @NonNull
    public final RelativeLayout layoutInstall;

    @NonNull
    public final TextView txtAd;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtContent1;

    @NonNull
    public final TextView txtInstall;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private; bind is its only caller. Six parameters are TextViews, so their order in bind's
     * call must match this list, or references end up swapped without a compile error.
     */
    private DialogAdCrossBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout flAdplaceholder, @NonNull ImageView imgAdchoice,
            @NonNull ImageView imgArrow, @NonNull RoundedImageView imgBanner,
            @NonNull RelativeLayout layoutBanner, @NonNull RelativeLayout layoutInstall,
            @NonNull TextView txtAd, @NonNull TextView txtCancel, @NonNull TextView txtContent,
            @NonNull TextView txtContent1, @NonNull TextView txtInstall,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.imgAdchoice = imgAdchoice;
        this.imgArrow = imgArrow;
        this.imgBanner = imgBanner;
        this.layoutBanner = layoutBanner;
        this.layoutInstall = layoutInstall;
        this.txtAd = txtAd;
        this.txtCancel = txtCancel;
        this.txtContent = txtContent;
        this.txtContent1 = txtContent1;
        this.txtInstall = txtInstall;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdCrossBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root stays unattached and its own layout attributes
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdCrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, not parent, because attachToRoot is false; attachment, if
        // wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_ad_cross, parent, false);
        // When attachToParent is true, parent must not be null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdCrossBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order and stop at the first null from f.findChildViewById. Only that id appears in
        // the error.
        missingId: {
            id = R.id.fl_adplaceholder;
            // The same id name is bound as a FrameLayout in DialogBackBinding; the cast here
            // depends on this layout's element being a RelativeLayout.
            RelativeLayout flAdplaceholder = (RelativeLayout) f.findChildViewById(id, rootView);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.img_adchoice;
            ImageView imgAdchoice = (ImageView) f.findChildViewById(id, rootView);
            if (imgAdchoice == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = (ImageView) f.findChildViewById(id, rootView);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_banner;
            // Casts to the RoundedImageView library class, so the layout element with this id must
            // be that widget or a subclass of it.
            RoundedImageView imgBanner = (RoundedImageView) f.findChildViewById(id, rootView);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.layout_banner;
            RelativeLayout layoutBanner = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layout_install;
            RelativeLayout layoutInstall = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutInstall == null) {
                break missingId;
            }

            id = R.id.txt_ad;
            TextView txtAd = (TextView) f.findChildViewById(id, rootView);
            if (txtAd == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = (TextView) f.findChildViewById(id, rootView);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = (TextView) f.findChildViewById(id, rootView);
            if (txtContent == null) {
                break missingId;
            }

            // R.id.txt_content_1 maps to field txtContent1; a null here means txt_content was
            // found but this second content view was not.
            id = R.id.txt_content_1;
            TextView txtContent1 = (TextView) f.findChildViewById(id, rootView);
            if (txtContent1 == null) {
                break missingId;
            }

            id = R.id.txt_install;
            TextView txtInstall = (TextView) f.findChildViewById(id, rootView);
            if (txtInstall == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeeded; the root cast needs the dialog's
            // top element to be a RelativeLayout.
            return new DialogAdCrossBinding((RelativeLayout) rootView, flAdplaceholder, imgAdchoice,
                    imgArrow, imgBanner, layoutBanner, layoutInstall, txtAd, txtCancel, txtContent,
                    txtContent1, txtInstall, txtTitle);
        }
        // Example: if only txt_title is missing, the first eleven lookups pass, id ends as
        // R.id.txt_title, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
