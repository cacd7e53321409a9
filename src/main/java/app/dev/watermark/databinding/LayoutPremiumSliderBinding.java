/*
 * Binds the layout_premium_slider layout, whose root must be a LinearLayout holding four
 * LinearLayout children with the ids looked up in bind. inflate creates the tree and delegates to
 * bind, which returns a binding only when all four are present and otherwise throws, so the public
 * fields never hold null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutPremiumSliderBinding implements ViewBinding {
    /**
     * Same object as the inflated or bound root. getRoot exposes it as a LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout layoutRemoveBg;

    public final LinearLayout layoutRemoveWatermark;

    public final LinearLayout layoutSaveHigh;

    public final LinearLayout layoutSaveHighNew;

    private LayoutPremiumSliderBinding(LinearLayout rootView,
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

    public static LayoutPremiumSliderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPremiumSliderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the single addView below is the only attach. Attaching
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_premium_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPremiumSliderBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name
        int id;
        // The lookups run in field order, and the first null breaks out here to the code that
        // builds the error.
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

            // Reached only with all four views found. The root cast throws ClassCastException for
            // any other root type.
            return new LayoutPremiumSliderBinding((LinearLayout) rootView, layoutRemoveBg,
                    layoutRemoveWatermark, layoutSaveHigh, layoutSaveHighNew);
        }
        // For example, if layout_remove_watermark is missing, id still holds
        // R.id.layout_remove_watermark, and the NullPointerException message ends with a name like
        // package:id/layout_remove_watermark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
