/*
 * Binds the bottom_sheet_membership_iap layout to typed references. inflate turns the layout into
 * a view tree and hands its root to bind. bind looks up ten child views by id, casts each to its
 * declared widget type and passes them with the root to the private constructor. When any lookup
 * returns null, bind throws instead of building a partial binding, so every public field of an
 * instance is non-null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetMembershipIapBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final LinearLayout layoutFeature;

    @NonNull
    public final LinearLayout layoutSaveHigh;

    @NonNull
    public final TextView txtAccess;

    @NonNull
    public final TextView txtLetGo;

    @NonNull
    public final TextView txtLogoMakerPro;

    @NonNull
    public final TextView txtWelcome;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineTop;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null; it
     * only stores references and does no lookup of its own.
     */
    private BottomSheetMembershipIapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
            @NonNull ImageView imgGift, @NonNull LinearLayout layoutFeature,
            @NonNull LinearLayout layoutSaveHigh, @NonNull TextView txtAccess, @NonNull TextView txtLetGo,
            @NonNull TextView txtLogoMakerPro, @NonNull TextView txtWelcome, @NonNull View viewLine,
            @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.imgGift = imgGift;
        this.layoutFeature = layoutFeature;
        this.layoutSaveHigh = layoutSaveHigh;
        this.txtAccess = txtAccess;
        this.txtLetGo = txtLetGo;
        this.txtLogoMakerPro = txtLogoMakerPro;
        this.txtWelcome = txtWelcome;
        this.viewLine = viewLine;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMembershipIapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout attributes get no container to apply
        // to and the view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMembershipIapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // what bind needs; a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.bottom_sheet_membership_iap, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMembershipIapBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order and stop at the first null from f.findChildViewById. Only that id is
        // reported, even when several views are missing.
        missingId: {
            id = R.id.img_cancel;
            // The cast runs before the null check, so a view with this id but of another type
            // throws ClassCastException; a null passes through the cast and is caught below.
            ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.img_gift;
            ImageView imgGift = (ImageView) f.findChildViewById(id, rootView);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.layout_feature;
            LinearLayout layoutFeature = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutFeature == null) {
                break missingId;
            }

            id = R.id.layout_save_high;
            LinearLayout layoutSaveHigh = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutSaveHigh == null) {
                break missingId;
            }

            id = R.id.txt_access;
            TextView txtAccess = (TextView) f.findChildViewById(id, rootView);
            if (txtAccess == null) {
                break missingId;
            }

            id = R.id.txt_let_go;
            TextView txtLetGo = (TextView) f.findChildViewById(id, rootView);
            if (txtLetGo == null) {
                break missingId;
            }

            id = R.id.txt_logo_maker_pro;
            TextView txtLogoMakerPro = (TextView) f.findChildViewById(id, rootView);
            if (txtLogoMakerPro == null) {
                break missingId;
            }

            id = R.id.txt_welcome;
            TextView txtWelcome = (TextView) f.findChildViewById(id, rootView);
            if (txtWelcome == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Bound as a plain View, so any widget type carrying this id is accepted and no cast
            // can fail.
            View viewLine = f.findChildViewById(id, rootView);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = f.findChildViewById(id, rootView);
            if (viewLineTop == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the root cast requires the
            // layout's top element to be a RelativeLayout.
            return new BottomSheetMembershipIapBinding((RelativeLayout) rootView, imgCancel, imgGift,
                    layoutFeature, layoutSaveHigh, txtAccess, txtLetGo, txtLogoMakerPro, txtWelcome,
                    viewLine, viewLineTop);
        }
        // id still holds the value set just before the failing lookup. For example, a null for
        // txt_welcome leaves id = R.id.txt_welcome, and getResourceName turns it into a full
        // package:id/txt_welcome style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
