/*
 * Binds the layout_premium_basic_iap layout. inflate builds its view tree and hands the root to
 * bind, which looks up four LinearLayout children by id in the order of the fields and builds the
 * binding only once all four are found. Since the private constructor is reached only from there,
 * every field of a returned binding is non-null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutPremiumBasicIapBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the given view to LinearLayout, so the layout's root
     * must be one.
     */
    private final LinearLayout rootView;

    public final LinearLayout layoutRemoveBackground;

    public final LinearLayout layoutRemoveWatermark;

    public final LinearLayout layoutSaveHigh;

    public final LinearLayout layoutSaveHighNew;

    private LayoutPremiumBasicIapBinding(LinearLayout rootView,
            LinearLayout layoutRemoveBackground,
            LinearLayout layoutRemoveWatermark, LinearLayout layoutSaveHigh,
            LinearLayout layoutSaveHighNew) {
        this.rootView = rootView;
        this.layoutRemoveBackground = layoutRemoveBackground;
        this.layoutRemoveWatermark = layoutRemoveWatermark;
        this.layoutSaveHigh = layoutSaveHigh;
        this.layoutSaveHighNew = layoutSaveHighNew;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutPremiumBasicIapBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no parent-derived layout params, and
        // the caller must add it to a view group itself.
        return inflate(inflater, null, false);
    }

    public static LayoutPremiumBasicIapBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the addView below does any attaching. An attachToParent
        // of true therefore requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_premium_basic_iap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPremiumBasicIapBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name
        int id;
        // A null lookup breaks to the throw after the block. Only a full set of views reaches the
        // return inside it.
        missingId: {
            id = R.id.layout_remove_background;
            LinearLayout layoutRemoveBackground = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutRemoveBackground == null) {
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

            return new LayoutPremiumBasicIapBinding((LinearLayout) rootView, layoutRemoveBackground,
                    layoutRemoveWatermark, layoutSaveHigh, layoutSaveHighNew);
        }
        // Reports the first id that was missing. For example, a missing layout_remove_background
        // gives a name of the form package:id/layout_remove_background.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
