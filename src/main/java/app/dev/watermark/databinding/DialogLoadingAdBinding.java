/*
 * Wraps the dialog_loading_ad layout, a RelativeLayout root with one ProgressBar, and gives
 * callers typed access to both. inflate builds the layout and forwards it to bind, which returns
 * an instance only when the progress view is found.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingAdBinding implements ViewBinding {
    public final ProgressBar progress;
    private final RelativeLayout rootView;

    private DialogLoadingAdBinding(RelativeLayout rootView, ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogLoadingAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the explicit addView below does, so bind always gets the
        // inflated RelativeLayout itself.
        View root = inflater.inflate(R.layout.dialog_loading_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingAdBinding bind(View rootView) {
        int id = R.id.progress;
        ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
        if (progress != null) {
            return new DialogLoadingAdBinding((RelativeLayout) rootView, progress);
        }
        // Reached only when the progress lookup is null; the exception message carries the full
        // resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
