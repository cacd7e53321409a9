/*
 * Wraps dialog_loading_template, whose RelativeLayout root holds a single ProgressBar with id
 * progress. bind returns a binding only when that view is found; otherwise it throws
 * NullPointerException naming the id.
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

public final class DialogLoadingTemplateBinding implements ViewBinding {
    public final ProgressBar progress;
    private final RelativeLayout rootView;

    private DialogLoadingTemplateBinding(RelativeLayout rootView, ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogLoadingTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params during inflation; attaching is done
     * explicitly afterwards, so the returned binding's root is the inflated view.
     */
    public static DialogLoadingTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingTemplateBinding bind(View rootView) {
        int id = R.id.progress;
        ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
        if (progress != null) {
            // Both fields are set only here, after the null check, so progress is never null in a
            // returned instance.
            return new DialogLoadingTemplateBinding((RelativeLayout) rootView, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
