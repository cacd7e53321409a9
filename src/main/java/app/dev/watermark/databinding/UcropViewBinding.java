/*
 * Binds the crop image view and overlay of the ucrop_view layout into an existing parent. inflate
 * attaches the layout's content to the caller's container, then binds against that container. The
 * container becomes the binding's root.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dev.watermark.R;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class UcropViewBinding implements ViewBinding {
    private final View rootView;

    public final GestureCropImageView imageViewCrop;

    public final OverlayView viewOverlay;

    private UcropViewBinding(View rootView, GestureCropImageView imageViewCrop,
            OverlayView viewOverlay) {
        this.rootView = rootView;
        this.imageViewCrop = imageViewCrop;
        this.viewOverlay = viewOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the inflated content to parent, which is why a null parent
     * is rejected before inflating.
     */
    public static UcropViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.ucrop_view, parent);
        // bind receives the parent, not the inflated view, so getRoot returns the caller's
        // container.
        return bind(parent);
    }

    /**
     * Accepts any View as root without casting it; it fails only if either id is missing or has
     * the wrong type.
     */
    public static UcropViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_view_crop;
            GestureCropImageView imageViewCrop = (GestureCropImageView) f.findChildViewById(id, rootView);
            if (imageViewCrop == null) {
                break missingId;
            }

            id = R.id.view_overlay;
            OverlayView viewOverlay = (OverlayView) f.findChildViewById(id, rootView);
            if (viewOverlay == null) {
                break missingId;
            }

            return new UcropViewBinding(rootView, imageViewCrop, viewOverlay);
        }
        // If image_view_crop is absent, id still equals R.id.image_view_crop, so the overlay is
        // never checked and only that id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
