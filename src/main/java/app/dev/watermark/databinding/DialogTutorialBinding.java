/*
 * Binds the dialog_tutorial layout, an ImageView and three TextViews under a LinearLayout root, to
 * final fields. bind looks up imv, tvContent, tvTitle and understand in that order, and either
 * returns a full binding or throws naming the first id not found.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class DialogTutorialBinding implements ViewBinding {
    @NonNull
    public final ImageView imv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView understand;
    @NonNull
    private final LinearLayout rootView;

    private DialogTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imv, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView understand) {
        this.rootView = rootView;
        this.imv = imv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.understand = understand;
    }

    @NonNull
    public static DialogTutorialBinding bind(@NonNull View view) {
        // These ids are camelCase or single words rather than snake_case, so the ids in the layout
        // resource must use exactly these names.
        int id = R.id.imv;
        ImageView imv = (ImageView)f.findChildViewById(id, view);
        if (imv != null) {
            id = R.id.tvContent;
            TextView tvContent = (TextView)f.findChildViewById(id, view);
            if (tvContent != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView)f.findChildViewById(id, view);
                if (tvTitle != null) {
                    id = R.id.understand;
                    TextView understand = (TextView)f.findChildViewById(id, view);
                    if (understand != null) {
                        // Cast to LinearLayout, the root type getRoot declares. All four children
                        // are non-null by this point.
                        return (new DialogTutorialBinding((LinearLayout)view, imv, tvContent, tvTitle, understand));
                    }
                }
            }
        }

        // With four lookups, the message names whichever of imv, tvContent, tvTitle or understand
        // was the first to return null.
        String resourceName = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @NonNull
    public static DialogTutorialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTutorialBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_tutorial, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
