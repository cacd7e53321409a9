/*
 * Wraps the custom_layout_tooltip layout, which has no child views bound by id, so bind only
 * checks and casts the root.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import androidx.viewbinding.ViewBinding;

public final class CustomLayoutTooltipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private CustomLayoutTooltipBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root; parent, if given, only supplies layout
        // params.
        final var root = inflater.inflate(R.layout.custom_layout_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLayoutTooltipBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path. This check instead makes a null root
        // fail at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RelativeLayout or this cast throws ClassCastException.
        return new CustomLayoutTooltipBinding((RelativeLayout) rootView);
    }
}
