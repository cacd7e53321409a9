/*
 * Binds the views of the sub_layout_price_iap layout so callers can use them as typed fields. The
 * inflate methods build the layout and pass its root to bind. bind checks each required view in a
 * fixed order before calling the private constructor. The first view that turns up null aborts
 * with a NullPointerException naming that id's resource. A returned binding therefore holds a
 * non-null reference in each view field, with the ConstraintLayout root kept for getRoot.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, called directly or through inflate, so callers can read every
 * public view field without a null check.
 */
public final class SubLayoutPriceIapBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnStartTrial;

    public final FrameLayout frame;

    public final LinearLayout layoutNoPayment;

    public final ConstraintLayout layoutWeekly;

    public final LinearLayout layoutWeeklyTexts;

    public final ConstraintLayout layoutYearly;

    public final LinearLayout layoutYearlyTexts;

    public final RadioButton rbWeekly;

    public final RadioButton rbYearly;

    public final TextView tvBestPrice;

    public final TextView tvFreeTrial;

    public final TextView tvNewPrice;

    public final TextView tvNoPayment;

    public final TextView tvOldPrice;

    public final TextView tvPrivacy;

    public final TextView tvTerms;

    public final TextView tvWeekPrice;

    public final TextView tvWeeklyPrice;

    /**
     * Private and called only from bind after each view argument has passed its null check, so it
     * just stores references and does no lookups of its own.
     */
    private SubLayoutPriceIapBinding(ConstraintLayout rootView, Button btnStartTrial,
            FrameLayout frame, LinearLayout layoutNoPayment, ConstraintLayout layoutWeekly,
            LinearLayout layoutWeeklyTexts, ConstraintLayout layoutYearly,
            LinearLayout layoutYearlyTexts, RadioButton rbWeekly, RadioButton rbYearly,
            TextView tvBestPrice, TextView tvFreeTrial, TextView tvNewPrice, TextView tvNoPayment,
            TextView tvOldPrice, TextView tvPrivacy, TextView tvTerms, TextView tvWeekPrice,
            TextView tvWeeklyPrice) {
        this.rootView = rootView;
        this.btnStartTrial = btnStartTrial;
        this.frame = frame;
        this.layoutNoPayment = layoutNoPayment;
        this.layoutWeekly = layoutWeekly;
        this.layoutWeeklyTexts = layoutWeeklyTexts;
        this.layoutYearly = layoutYearly;
        this.layoutYearlyTexts = layoutYearlyTexts;
        this.rbWeekly = rbWeekly;
        this.rbYearly = rbYearly;
        this.tvBestPrice = tvBestPrice;
        this.tvFreeTrial = tvFreeTrial;
        this.tvNewPrice = tvNewPrice;
        this.tvNoPayment = tvNoPayment;
        this.tvOldPrice = tvOldPrice;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
        this.tvWeekPrice = tvWeekPrice;
        this.tvWeeklyPrice = tvWeeklyPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflated root gets no layout params from a container and is not attached
     * anywhere, so the caller must place getRoot() itself.
     */
    public static SubLayoutPriceIapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubLayoutPriceIapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can derive layout params
        // from it, while attaching is left to the explicit addView below; attachToParent true
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.sub_layout_price_iap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the newly inflated root, not on the parent, so every id is resolved against
        // the new layout.
        return bind(root);
    }

    public static SubLayoutPriceIapBinding bind(View rootView) {
        int id;
        // Each failed check breaks out of this labeled block with id still holding the id that
        // failed, which skips the return; on success the method returns from inside, so the code
        // after the block runs only on failure.
        missingId: {
            id = R.id.btn_start_trial;
            // The view under this id must be a Button or a subclass; a view of another type throws
            // ClassCastException here instead of reaching the missing-view error.
            Button btnStartTrial = (Button) f.findChildViewById(id, rootView);
            if (btnStartTrial == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = (FrameLayout) f.findChildViewById(id, rootView);
            if (frame == null) {
                break missingId;
            }

            id = R.id.layout_no_payment;
            LinearLayout layoutNoPayment = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutNoPayment == null) {
                break missingId;
            }

            id = R.id.layout_weekly;
            ConstraintLayout layoutWeekly = (ConstraintLayout) f.findChildViewById(id, rootView);
            if (layoutWeekly == null) {
                break missingId;
            }

            id = R.id.layout_weekly_texts;
            LinearLayout layoutWeeklyTexts = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutWeeklyTexts == null) {
                break missingId;
            }

            id = R.id.layout_yearly;
            ConstraintLayout layoutYearly = (ConstraintLayout) f.findChildViewById(id, rootView);
            if (layoutYearly == null) {
                break missingId;
            }

            id = R.id.layout_yearly_texts;
            LinearLayout layoutYearlyTexts = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutYearlyTexts == null) {
                break missingId;
            }

            id = R.id.rb_weekly;
            RadioButton rbWeekly = (RadioButton) f.findChildViewById(id, rootView);
            if (rbWeekly == null) {
                break missingId;
            }

            id = R.id.rb_yearly;
            RadioButton rbYearly = (RadioButton) f.findChildViewById(id, rootView);
            if (rbYearly == null) {
                break missingId;
            }

            id = R.id.tv_best_price;
            TextView tvBestPrice = (TextView) f.findChildViewById(id, rootView);
            if (tvBestPrice == null) {
                break missingId;
            }

            id = R.id.tv_free_trial;
            TextView tvFreeTrial = (TextView) f.findChildViewById(id, rootView);
            if (tvFreeTrial == null) {
                break missingId;
            }

            id = R.id.tv_new_price;
            TextView tvNewPrice = (TextView) f.findChildViewById(id, rootView);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tv_no_payment;
            TextView tvNoPayment = (TextView) f.findChildViewById(id, rootView);
            if (tvNoPayment == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = (TextView) f.findChildViewById(id, rootView);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = (TextView) f.findChildViewById(id, rootView);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            TextView tvTerms = (TextView) f.findChildViewById(id, rootView);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tv_week_price;
            TextView tvWeekPrice = (TextView) f.findChildViewById(id, rootView);
            if (tvWeekPrice == null) {
                break missingId;
            }

            id = R.id.tv_weekly_price;
            TextView tvWeeklyPrice = (TextView) f.findChildViewById(id, rootView);
            if (tvWeeklyPrice == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even when every child was found.
            return new SubLayoutPriceIapBinding((ConstraintLayout) rootView, btnStartTrial, frame,
                    layoutNoPayment, layoutWeekly, layoutWeeklyTexts, layoutYearly,
                    layoutYearlyTexts, rbWeekly, rbYearly, tvBestPrice, tvFreeTrial, tvNewPrice,
                    tvNoPayment, tvOldPrice, tvPrivacy, tvTerms, tvWeekPrice, tvWeeklyPrice);
        }
        // Checks run in declaration order and stop at the first null, so only one id is ever
        // reported; for example, if btn_start_trial is found but frame is not, id equals
        // R.id.frame and the message names frame's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
