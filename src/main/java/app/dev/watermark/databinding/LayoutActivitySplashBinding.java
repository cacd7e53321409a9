/*
 * Gives callers typed references to the views of the layout_activity_splash layout, plus a nested
 * binding for the section under the layout_star id. inflate builds the tree and passes its root to
 * bind, which checks each child id in turn and then builds the instance through the private
 * constructor. Any id that resolves to null ends bind with a NullPointerException carrying that
 * id's resource name.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutActivitySplashBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root to it; getRoot returns this object.
     */
    private final RelativeLayout rootView;

    public final ImageView imgLeft;

    public final ImageView imgRight;

    public final ImageView imgWelcome;

    public final RelativeLayout layoutContinue;

    public final RelativeLayout layoutHappy;

    public final RelativeLayout layoutPremier;

    /**
     * Unlike the other fields this holds a binding rather than a view, so callers reach the star
     * section's children through it.
     */
    public final LayoutStarSplashBinding layoutStar;

    public final RelativeLayout layoutUser;

    public final TextView txt5m;

    public final TextView txtContent;

    public final TextView txtLetStart;

    public final TextView txtUser;

    public final TextView txtWelcome;

    /**
     * Called only from bind, once each child view has passed its null check.
     */
    private LayoutActivitySplashBinding(RelativeLayout rootView,
            ImageView imgLeft, ImageView imgRight,
            ImageView imgWelcome, RelativeLayout layoutContinue,
            RelativeLayout layoutHappy, RelativeLayout layoutPremier,
            LayoutStarSplashBinding layoutStar, RelativeLayout layoutUser,
            TextView txt5m, TextView txtContent, TextView txtLetStart,
            TextView txtUser, TextView txtWelcome) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.imgWelcome = imgWelcome;
        this.layoutContinue = layoutContinue;
        this.layoutHappy = layoutHappy;
        this.layoutPremier = layoutPremier;
        this.layoutStar = layoutStar;
        this.layoutUser = layoutUser;
        this.txt5m = txt5m;
        this.txtContent = txtContent;
        this.txtLetStart = txtLetStart;
        this.txtUser = txtUser;
        this.txtWelcome = txtWelcome;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutActivitySplashBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach yields a detached root whose root-level layout_ attributes
        // get no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    public static LayoutActivitySplashBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater so it returns the inflated root, not the parent;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.layout_activity_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout containing all thirteen listed ids; lookups run in field
     * order and stop at the first one that is missing.
     */
    public static LayoutActivitySplashBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_left;
            ImageView imgLeft = (ImageView) f.findChildViewById(id, rootView);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = (ImageView) f.findChildViewById(id, rootView);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.img_welcome;
            ImageView imgWelcome = (ImageView) f.findChildViewById(id, rootView);
            if (imgWelcome == null) {
                break missingId;
            }

            id = R.id.layout_continue;
            RelativeLayout layoutContinue = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutContinue == null) {
                break missingId;
            }

            id = R.id.layout_happy;
            RelativeLayout layoutHappy = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutHappy == null) {
                break missingId;
            }

            id = R.id.layout_premier;
            RelativeLayout layoutPremier = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutPremier == null) {
                break missingId;
            }

            id = R.id.layout_star;
            // Fetched as a plain View with no cast, since only the nested bind below depends on
            // its contents.
            View layoutStar = f.findChildViewById(id, rootView);
            if (layoutStar == null) {
                break missingId;
            }
            // Runs right after the null check and before id moves on; any exception thrown inside
            // LayoutStarSplashBinding.bind leaves this method directly rather than through the
            // throw at its end.
            LayoutStarSplashBinding binding_layoutStar = LayoutStarSplashBinding.bind(layoutStar);

            id = R.id.layout_user;
            RelativeLayout layoutUser = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutUser == null) {
                break missingId;
            }

            id = R.id.txt_5m;
            TextView txt5m = (TextView) f.findChildViewById(id, rootView);
            if (txt5m == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = (TextView) f.findChildViewById(id, rootView);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_let_start;
            TextView txtLetStart = (TextView) f.findChildViewById(id, rootView);
            if (txtLetStart == null) {
                break missingId;
            }

            id = R.id.txt_user;
            TextView txtUser = (TextView) f.findChildViewById(id, rootView);
            if (txtUser == null) {
                break missingId;
            }

            id = R.id.txt_welcome;
            TextView txtWelcome = (TextView) f.findChildViewById(id, rootView);
            if (txtWelcome == null) {
                break missingId;
            }

            // All thirteen lookups have succeeded here; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new LayoutActivitySplashBinding((RelativeLayout) rootView, imgLeft, imgRight,
                    imgWelcome, layoutContinue, layoutHappy, layoutPremier, binding_layoutStar,
                    layoutUser, txt5m, txtContent, txtLetStart, txtUser, txtWelcome);
        }
        // Reached only via a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
