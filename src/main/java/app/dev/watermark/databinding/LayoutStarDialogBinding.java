/*
 * Binds the layout_star_dialog layout to typed fields holding ten image views and four
 * RelativeLayout containers. inflate builds the tree from that resource, attaches it to parent
 * only on request, and hands the root to bind. bind checks the fourteen ids in field order and
 * throws a NullPointerException naming the first missing one; otherwise it builds the object
 * through the private constructor. Once built, the object holds only final references, and getRoot
 * returns the same root that bind received.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutStarDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names do not mirror ids one to one: imgStars1 comes from R.id.img_stars1, while
     * imgStars11 comes from R.id.img_stars_1, and the same pattern holds for 2 through 5.
     */
    @NonNull
    public final ImageView imgStars1;

    @NonNull
    public final ImageView imgStars11;

    @NonNull
    public final ImageView imgStars2;

    @NonNull
    public final ImageView imgStars21;

    @NonNull
    public final ImageView imgStars3;

    @NonNull
    public final ImageView imgStars31;

    @NonNull
    public final ImageView imgStars4;

    @NonNull
    public final ImageView imgStars41;

    @NonNull
    public final ImageView imgStars5;

    @NonNull
    public final ImageView imgStars51;

    /**
     * Four RelativeLayout containers, bound from layout_stars1 through layout_stars4, are looked
     * up after all ten image views.
     */
    @NonNull
    public final RelativeLayout layoutStars1;

    @NonNull
    public final RelativeLayout layoutStars2;

    @NonNull
    public final RelativeLayout layoutStars3;

    @NonNull
    public final RelativeLayout layoutStars4;

    /**
     * Private, so every instance passes through the null checks in bind; parameters alternate
     * between an imgStarsN view and its imgStarsN1 partner, in the order bind finds them.
     */
    private LayoutStarDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStars1,
            @NonNull ImageView imgStars11, @NonNull ImageView imgStars2,
            @NonNull ImageView imgStars21, @NonNull ImageView imgStars3, @NonNull ImageView imgStars31,
            @NonNull ImageView imgStars4, @NonNull ImageView imgStars41, @NonNull ImageView imgStars5,
            @NonNull ImageView imgStars51, @NonNull RelativeLayout layoutStars1,
            @NonNull RelativeLayout layoutStars2, @NonNull RelativeLayout layoutStars3,
            @NonNull RelativeLayout layoutStars4) {
        this.rootView = rootView;
        this.imgStars1 = imgStars1;
        this.imgStars11 = imgStars11;
        this.imgStars2 = imgStars2;
        this.imgStars21 = imgStars21;
        this.imgStars3 = imgStars3;
        this.imgStars31 = imgStars31;
        this.imgStars4 = imgStars4;
        this.imgStars41 = imgStars41;
        this.imgStars5 = imgStars5;
        this.imgStars51 = imgStars51;
        this.layoutStars1 = layoutStars1;
        this.layoutStars2 = layoutStars2;
        this.layoutStars3 = layoutStars3;
        this.layoutStars4 = layoutStars4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, not parent; bind needs that
        // root to look up its children.
        View root = inflater.inflate(R.layout.layout_star_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nothing here checks which layout produced rootView; any RelativeLayout root holding these
     * fourteen ids with matching view types binds.
     */
    @NonNull
    public static LayoutStarDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.img_stars1;
            ImageView imgStars1 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars1 == null) {
                break missingId;
            }

            // The underscore form img_stars_1 is a separate id from img_stars1, checked just
            // above; both must be present, each as an ImageView.
            id = R.id.img_stars_1;
            ImageView imgStars11 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars11 == null) {
                break missingId;
            }

            id = R.id.img_stars2;
            ImageView imgStars2 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars2 == null) {
                break missingId;
            }

            id = R.id.img_stars_2;
            ImageView imgStars21 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars21 == null) {
                break missingId;
            }

            id = R.id.img_stars3;
            ImageView imgStars3 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars3 == null) {
                break missingId;
            }

            id = R.id.img_stars_3;
            ImageView imgStars31 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars31 == null) {
                break missingId;
            }

            id = R.id.img_stars4;
            ImageView imgStars4 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars4 == null) {
                break missingId;
            }

            id = R.id.img_stars_4;
            ImageView imgStars41 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars41 == null) {
                break missingId;
            }

            id = R.id.img_stars5;
            ImageView imgStars5 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars5 == null) {
                break missingId;
            }

            id = R.id.img_stars_5;
            ImageView imgStars51 = (ImageView) f.findChildViewById(id, rootView);
            if (imgStars51 == null) {
                break missingId;
            }

            // Worked case: with all ten images present but layout_stars1 absent, id holds
            // R.id.layout_stars1 when the break runs. The message names that id, and layout_stars2
            // to layout_stars4 are never tried.
            id = R.id.layout_stars1;
            RelativeLayout layoutStars1 = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutStars1 == null) {
                break missingId;
            }

            id = R.id.layout_stars2;
            RelativeLayout layoutStars2 = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutStars2 == null) {
                break missingId;
            }

            id = R.id.layout_stars3;
            RelativeLayout layoutStars3 = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutStars3 == null) {
                break missingId;
            }

            id = R.id.layout_stars4;
            RelativeLayout layoutStars4 = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutStars4 == null) {
                break missingId;
            }

            // Constructor arguments must keep this exact order; all ten images share one type, so
            // a swap compiles silently yet binds the wrong view.
            return new LayoutStarDialogBinding((RelativeLayout) rootView, imgStars1, imgStars11,
                    imgStars2, imgStars21, imgStars3, imgStars31, imgStars4, imgStars41, imgStars5,
                    imgStars51, layoutStars1, layoutStars2, layoutStars3, layoutStars4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface only as this NullPointerException; a view of the wrong type fails
        // earlier, at its cast, with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
