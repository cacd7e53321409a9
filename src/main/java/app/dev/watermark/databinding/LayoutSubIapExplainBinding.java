/*
 * Wraps the layout_sub_iap_explain layout, whose only bound view is its LinearLayout root. inflate
 * builds it and optionally attaches it, and bind checks for null and casts.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSubIapExplainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutSubIapExplainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubIapExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubIapExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_sub_iap_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubIapExplainBinding bind(@NonNull View rootView) {
        // Passing null throws NullPointerException with the message rootView, despite the NonNull
        // annotation, before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here; no child lookups
        // happen.
        return new LayoutSubIapExplainBinding((LinearLayout) rootView);
    }
}
