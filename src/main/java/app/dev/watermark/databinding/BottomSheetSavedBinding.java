/*
 * Binds the bottom_sheet_saved layout. inflate produces the view tree and calls bind, which
 * fetches nine children by id in field order, casts them and builds the binding around the
 * RelativeLayout root. A missing child stops bind with a NullPointerException naming that child's
 * id, so a returned binding has all nine references set. Changing an id or widget type in the
 * layout requires the matching cast here to change too.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetSavedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView imgCreate;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgWatermark;

    @NonNull
    public final ImageView imvThumb;

    @NonNull
    public final RelativeLayout layoutCreateLogo;

    @NonNull
    public final RelativeLayout layoutRemoveWatermark;

    @NonNull
    public final View view;

    /**
     * Private and called only by bind. The argument order must match the call in bind exactly,
     * because five parameters share the ImageView type and a swap would still compile.
     */
    private BottomSheetSavedBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
            @NonNull ImageView imgCreate, @NonNull ImageView imgDelete,
            @NonNull ImageView imgShare, @NonNull ImageView imgWatermark,
            @NonNull ImageView imvThumb, @NonNull RelativeLayout layoutCreateLogo,
            @NonNull RelativeLayout layoutRemoveWatermark, @NonNull View view) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.imgCreate = imgCreate;
        this.imgDelete = imgDelete;
        this.imgShare = imgShare;
        this.imgWatermark = imgWatermark;
        this.imvThumb = imvThumb;
        this.layoutCreateLogo = layoutCreateLogo;
        this.layoutRemoveWatermark = layoutRemoveWatermark;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSavedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root itself; attaching
        // is done separately below when requested.
        View root = inflater.inflate(R.layout.bottom_sheet_saved, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSavedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The first null from f.findChildViewById in this order ends the block, and later ids are not checked.
        missingId: {
            id = R.id.cardview;
            CardView cardview = (CardView) f.findChildViewById(id, rootView);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.img_create;
            ImageView imgCreate = (ImageView) f.findChildViewById(id, rootView);
            if (imgCreate == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = (ImageView) f.findChildViewById(id, rootView);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = (ImageView) f.findChildViewById(id, rootView);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_watermark;
            ImageView imgWatermark = (ImageView) f.findChildViewById(id, rootView);
            if (imgWatermark == null) {
                break missingId;
            }

            id = R.id.imvThumb;
            ImageView imvThumb = (ImageView) f.findChildViewById(id, rootView);
            if (imvThumb == null) {
                break missingId;
            }

            id = R.id.layout_create_logo;
            RelativeLayout layoutCreateLogo = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutCreateLogo == null) {
                break missingId;
            }

            id = R.id.layout_remove_watermark;
            RelativeLayout layoutRemoveWatermark = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutRemoveWatermark == null) {
                break missingId;
            }

            id = R.id.view;
            // A plain View, so whatever element carries this id is accepted and no cast can fail.
            View view = f.findChildViewById(id, rootView);
            if (view == null) {
                break missingId;
            }

            // Only reached when all nine lookups succeed; casting rootView requires the layout's
            // top element to be a RelativeLayout, otherwise ClassCastException.
            return new BottomSheetSavedBinding((RelativeLayout) rootView, cardview, imgCreate, imgDelete,
                    imgShare, imgWatermark, imvThumb, layoutCreateLogo, layoutRemoveWatermark,
                    view);
        }
        // Example: with cardview, img_create and img_delete present but img_share absent, id
        // equals R.id.img_share here and getResourceName turns it into its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
