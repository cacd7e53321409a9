/*
 * Binds dialog_not_available, a RelativeLayout root containing a content TextView, a
 * RelativeLayout header and an OK TextView. bind looks up layout_content, layout_head and txt_ok
 * in turn and constructs the binding only when all three exist; inflate wraps that with inflation
 * and optional attachment.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogNotAvailableBinding implements ViewBinding {
    /**
     * Typed TextView to match the cast in bind, so the view with id layout_content must be a
     * TextView or bind throws ClassCastException.
     */
    public final TextView layoutContent;
    public final RelativeLayout layoutHead;
    private final RelativeLayout rootView;
    public final TextView txtOk;

    private DialogNotAvailableBinding(RelativeLayout rootView, TextView layoutContent, RelativeLayout layoutHead, TextView txtOk) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.layoutHead = layoutHead;
        this.txtOk = txtOk;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no parent to provide layout params.
     */
    public static DialogNotAvailableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNotAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_not_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNotAvailableBinding bind(View rootView) {
        int id = R.id.layout_content;
        TextView layout_content = (TextView) f.findChildViewById(id, rootView);
        if (layout_content != null) {
            id = R.id.layout_head;
            RelativeLayout layout_head = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layout_head != null) {
                id = R.id.txt_ok;
                TextView txt_ok = (TextView) f.findChildViewById(id, rootView);
                if (txt_ok != null) {
                    return new DialogNotAvailableBinding((RelativeLayout) rootView, layout_content, layout_head, txt_ok);
                }
            }
        }
        // After the three checks, id is whichever of layout_content, layout_head or txt_ok was
        // first found null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
