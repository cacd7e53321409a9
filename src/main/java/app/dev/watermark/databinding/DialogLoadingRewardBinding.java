/*
 * Gives typed access to the dialog_loading_reward layout: a LinearLayout root, a RelativeLayout
 * header and a cancel TextView. bind verifies layout_head and then tvCancel before building the
 * instance, and inflate only adds inflation and optional attachment in front of bind.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingRewardBinding implements ViewBinding {
    public final RelativeLayout layoutHead;
    private final LinearLayout rootView;
    public final TextView tvCancel;

    private DialogLoadingRewardBinding(LinearLayout rootView, RelativeLayout layoutHead, TextView tvCancel) {
        this.rootView = rootView;
        this.layoutHead = layoutHead;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogLoadingRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true with a null parent fails with NullPointerException at
     * addView, after the layout has already been inflated.
     */
    public static DialogLoadingRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingRewardBinding bind(View rootView) {
        int id = R.id.layout_head;
        // The cast assumes layout_head is a RelativeLayout in the XML; a different view type there
        // throws ClassCastException rather than reaching the null check.
        RelativeLayout layout_head = (RelativeLayout) f.findChildViewById(id, rootView);
        if (layout_head != null) {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) f.findChildViewById(id, rootView);
            if (tvCancel != null) {
                return new DialogLoadingRewardBinding((LinearLayout) rootView, layout_head, tvCancel);
            }
        }
        // id here is R.id.layout_head or R.id.tvCancel, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
