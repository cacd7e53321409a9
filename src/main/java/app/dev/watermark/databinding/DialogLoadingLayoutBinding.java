/*
 * Binds the dialog_loading_layout view tree and exposes its ProgressBar and message TextView
 * alongside the RelativeLayout root. Instances come from inflate or bind; bind checks progress_bar
 * first, then tvMessage, and constructs the binding only if both are present.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingLayoutBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final RelativeLayout rootView;
    public final TextView tvMessage;

    private DialogLoadingLayoutBinding(RelativeLayout rootView, ProgressBar progressBar, TextView tvMessage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating without a parent; the result is a detached view tree with default
     * layout params.
     */
    public static DialogLoadingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingLayoutBinding bind(View rootView) {
        // Check order matters for the error: if both views are absent, the message names
        // progress_bar, because id is not advanced past the first failure.
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) f.findChildViewById(id, rootView);
        if (progressBar != null) {
            id = R.id.tvMessage;
            TextView tvMessage = (TextView) f.findChildViewById(id, rootView);
            if (tvMessage != null) {
                // A root that is not a RelativeLayout makes this cast throw ClassCastException
                // even after both children were found.
                return new DialogLoadingLayoutBinding((RelativeLayout) rootView, progressBar, tvMessage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
