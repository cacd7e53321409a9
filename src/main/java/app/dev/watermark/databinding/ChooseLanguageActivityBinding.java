/*
 * Binds choose_language_activity, whose root is a ConstraintLayout. inflate turns the layout into
 * views, and bind fetches four children by id before calling the private constructor. bind throws
 * when any of them is absent, so every field of a returned binding is set.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ChooseLanguageActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final RecyclerView rclLanguage;

    @NonNull
    public final RelativeLayout toolBar;

    /**
     * Private, and bind is its only caller. ivBack and ivNext share a type, so the compiler cannot
     * catch them being passed in swapped order.
     */
    private ChooseLanguageActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNext,
            @NonNull RecyclerView rclLanguage, @NonNull RelativeLayout toolBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.rclLanguage = rclLanguage;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout attributes are not resolved against a
        // container and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false yields the layout root, which is what bind expects,
        // while a non-null parent still shapes its layout params.
        View root = inflater.inflate(R.layout.choose_language_activity, parent, false);
        // Requires parent to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseLanguageActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The four lookups run in this order. The first null from f.findChildViewById decides which id the error
        // names.
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) f.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivNext;
            AppCompatImageView ivNext = (AppCompatImageView) f.findChildViewById(id, rootView);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.rclLanguage;
            RecyclerView rclLanguage = (RecyclerView) f.findChildViewById(id, rootView);
            if (rclLanguage == null) {
                break missingId;
            }

            id = R.id.toolBar;
            RelativeLayout toolBar = (RelativeLayout) f.findChildViewById(id, rootView);
            if (toolBar == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws ClassCastException if bind is handed a
            // view of another type, such as the root of a different layout.
            return new ChooseLanguageActivityBinding((ConstraintLayout) rootView, ivBack, ivNext,
                    rclLanguage, toolBar);
        }
        // For example, with ivBack found but ivNext missing, id is R.id.ivNext and the message
        // carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
