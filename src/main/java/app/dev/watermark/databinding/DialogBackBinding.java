/*
 * Binds the dialog_back layout, a LinearLayout root holding a FrameLayout and a TextView looked up
 * by id. bind builds the binding only when both children are present, and otherwise throws
 * NullPointerException naming the missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final TextView tvBack;

    /**
     * Private; reached only through bind after both lookups returned non-null.
     */
    private DialogBackBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAdplaceholder, @NonNull TextView tvBack) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.tvBack = tvBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the return value the layout root, with parent, if any, used only for
        // layout params.
        View root = inflater.inflate(R.layout.dialog_back, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fl_adplaceholder;
            // R.id.fl_adplaceholder is cast to FrameLayout here but to RelativeLayout in
            // DialogAdCrossBinding, so each layout must keep its own element type for that id.
            FrameLayout flAdplaceholder = (FrameLayout) f.findChildViewById(id, rootView);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = (TextView) f.findChildViewById(id, rootView);
            if (tvBack == null) {
                break missingId;
            }

            return new DialogBackBinding((LinearLayout) rootView, flAdplaceholder, tvBack);
        }
        // For example, with fl_adplaceholder found but tvBack null, id is R.id.tvBack and only
        // that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
