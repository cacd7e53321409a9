/*
 * Wraps the layout_all_logo_loading tree, whose binding exposes no child views, only its root
 * LinearLayout. inflate builds the tree and optionally attaches it; bind just checks and casts the
 * root.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dev.watermark.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutAllLogoLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Private; bind is the only path that creates an instance.
     */
    private LayoutAllLogoLoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutAllLogoLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAllLogoLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_all_logo_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAllLogoLoadingBinding bind(View rootView) {
        // With no children to look up, a null root is rejected here directly, and the message is
        // just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view class throws a ClassCastException.
        return new LayoutAllLogoLoadingBinding((LinearLayout) rootView);
    }
}
