/*
 * Holds typed references to the dialog_get_premium layout's root LinearLayout and seven of its
 * child views, so callers can reach them without repeated lookups. An instance comes from inflate,
 * which builds the layout and hands it to bind, or from bind directly with an already inflated
 * view. bind checks each required child in a fixed order and calls the private constructor only
 * after all of them are found, so no public field of a returned instance is null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogGetPremiumBinding implements ViewBinding {
    public final Button buttonMonthlySubscription;
    public final ImageView imgPremium;
    public final RelativeLayout layoutLogo;
    public final RelativeLayout relFreeTrial;
    /**
     * The root is kept private and exposed through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView txtPrice;
    public final TextView txtSlogan;
    public final TextView txtTitle;

    private DialogGetPremiumBinding(LinearLayout rootView, Button buttonMonthlySubscription, ImageView imgPremium, RelativeLayout layoutLogo, RelativeLayout relFreeTrial, TextView txtPrice, TextView txtSlogan, TextView txtTitle) {
        this.rootView = rootView;
        this.buttonMonthlySubscription = buttonMonthlySubscription;
        this.imgPremium = imgPremium;
        this.layoutLogo = layoutLogo;
        this.relFreeTrial = relFreeTrial;
        this.txtPrice = txtPrice;
        this.txtSlogan = txtSlogan;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static DialogGetPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogGetPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately lets the parent supply layout params
        // while bind still receives the inflated root rather than the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_get_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogGetPremiumBinding bind(View rootView) {
        // id always holds the lookup being checked, so when a check fails the error below names
        // that first missing view, and views after it are never looked up.
        int id = R.id.button_monthly_subscription;
        Button button_monthly_subscription = (Button) f.findChildViewById(id, rootView);
        if (button_monthly_subscription != null) {
            id = R.id.img_premium;
            ImageView img_premium = (ImageView) f.findChildViewById(id, rootView);
            if (img_premium != null) {
                id = R.id.layout_logo;
                RelativeLayout layout_logo = (RelativeLayout) f.findChildViewById(id, rootView);
                if (layout_logo != null) {
                    id = R.id.rel_free_trial;
                    RelativeLayout rel_free_trial = (RelativeLayout) f.findChildViewById(id, rootView);
                    if (rel_free_trial != null) {
                        id = R.id.txt_price;
                        TextView txt_price = (TextView) f.findChildViewById(id, rootView);
                        if (txt_price != null) {
                            id = R.id.txt_slogan;
                            TextView txt_slogan = (TextView) f.findChildViewById(id, rootView);
                            if (txt_slogan != null) {
                                id = R.id.txt_title;
                                TextView txt_title = (TextView) f.findChildViewById(id, rootView);
                                if (txt_title != null) {
                                    // The root cast throws ClassCastException if the view passed
                                    // in is not a LinearLayout.
                                    return new DialogGetPremiumBinding((LinearLayout) rootView, button_monthly_subscription, img_premium, layout_logo, rel_free_trial, txt_price, txt_slogan, txt_title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields a name of the form package:id/entry, so a missing price view
        // produces a message ending in id/txt_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
