/*
 * Binds the four required LinearLayout children of the layout_premium_basic layout to final
 * fields. inflate builds the tree and passes its root to bind, which looks each child up by id and
 * constructs the binding only if every lookup succeeds. The private constructor is called from
 * nowhere else, so no field of a returned binding is null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutPremiumBasicBinding implements ViewBinding {
    /**
     * Root of the tree. getRoot returns it, and bind's cast requires it to be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout layoutRemoveBg;

    public final LinearLayout layoutRemoveWatermark;

    public final LinearLayout layoutSaveHigh;

    public final LinearLayout layoutSaveHighNew;

    private LayoutPremiumBasicBinding(LinearLayout rootView,
            LinearLayout layoutRemoveBg, LinearLayout layoutRemoveWatermark,
            LinearLayout layoutSaveHigh, LinearLayout layoutSaveHighNew) {
        this.rootView = rootView;
        this.layoutRemoveBg = layoutRemoveBg;
        this.layoutRemoveWatermark = layoutRemoveWatermark;
        this.layoutSaveHigh = layoutSaveHigh;
        this.layoutSaveHighNew = layoutSaveHighNew;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutPremiumBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPremiumBasicBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_premium_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPremiumBasicBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name
        int id;
        // Each miss breaks to the throw after this block, while success returns inside it, so that
        // code runs only on a miss.
        missingId: {
            id = R.id.layout_remove_bg;
            LinearLayout layoutRemoveBg = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutRemoveBg == null) {
                break missingId;
            }

            id = R.id.layout_remove_watermark;
            LinearLayout layoutRemoveWatermark = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutRemoveWatermark == null) {
                break missingId;
            }

            id = R.id.layout_save_high;
            LinearLayout layoutSaveHigh = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutSaveHigh == null) {
                break missingId;
            }

            id = R.id.layout_save_high_new;
            LinearLayout layoutSaveHighNew = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutSaveHighNew == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new LayoutPremiumBasicBinding((LinearLayout) rootView, layoutRemoveBg,
                    layoutRemoveWatermark, layoutSaveHigh, layoutSaveHighNew);
        }
        // Only the first missing id is reported. For example, a missing layout_save_high yields a
        // name of the form package:id/layout_save_high.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
