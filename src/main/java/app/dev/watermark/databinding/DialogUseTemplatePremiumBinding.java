/*
 * Binds the dialog_use_template_premium layout, a RelativeLayout root with thirteen children, to
 * final fields: two ImageViews, a RoundedImageView, three RelativeLayouts and seven TextViews. The
 * inflate overloads inflate that layout and pass its root to bind, and bind may also be given a
 * root directly. bind performs thirteen lookups in field order, nested thirteen levels deep with a
 * null check after each. The first miss stops the chain and throws with that id's resource name.
 * On success the private constructor stores the root and the thirteen views for callers and
 * getRoot.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogUseTemplatePremiumBinding implements ViewBinding {
    @NonNull
    public final ImageView imgClose;
    /**
     * Typed as RoundedImageView from the roundedimageview library rather than plain ImageView.
     * bind casts the lookup result to it, so the layout must declare that class for img_premium.
     */
    @NonNull
    public final RoundedImageView imgPremium;
    @NonNull
    public final ImageView imgPro;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutHeadIap;
    @NonNull
    public final RelativeLayout layoutPremium;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txtContentPremium;
    @NonNull
    public final TextView txtNoThank;
    @NonNull
    public final TextView txtPaySave;
    @NonNull
    public final TextView txtSaveDraft;
    @NonNull
    public final TextView txtUnlock;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameters follow the same order as the lookups in bind. Swapping two of the same type, such
     * as two RelativeLayouts, would still compile but put views in the wrong fields.
     */
    private DialogUseTemplatePremiumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose, @NonNull RoundedImageView imgPremium, @NonNull ImageView imgPro, @NonNull RelativeLayout layoutHead, @NonNull RelativeLayout layoutHeadIap, @NonNull RelativeLayout layoutPremium, @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txtContentPremium, @NonNull TextView txtNoThank, @NonNull TextView txtPaySave, @NonNull TextView txtSaveDraft, @NonNull TextView txtUnlock) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgPremium = imgPremium;
        this.imgPro = imgPro;
        this.layoutHead = layoutHead;
        this.layoutHeadIap = layoutHeadIap;
        this.layoutPremium = layoutPremium;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txtContentPremium = txtContentPremium;
        this.txtNoThank = txtNoThank;
        this.txtPaySave = txtPaySave;
        this.txtSaveDraft = txtSaveDraft;
        this.txtUnlock = txtUnlock;
    }

    @NonNull
    public static DialogUseTemplatePremiumBinding bind(@NonNull View view) {
        // id starts at img_close and moves through img_premium, img_pro, the three layout_ ids and
        // the seven txt_ ids, always holding the id currently being looked up.
        int id = R.id.img_close;
        ImageView imgClose = (ImageView)f.findChildViewById(id, view);
        if (imgClose != null) {
            id = R.id.img_premium;
            // The cast is to RoundedImageView, so a plain ImageView under img_premium fails here
            // with ClassCastException before the null check.
            RoundedImageView imgPremium = (RoundedImageView)f.findChildViewById(id, view);
            if (imgPremium != null) {
                id = R.id.img_pro;
                ImageView imgPro = (ImageView)f.findChildViewById(id, view);
                if (imgPro != null) {
                    id = R.id.layout_head;
                    RelativeLayout layoutHead = (RelativeLayout)f.findChildViewById(id, view);
                    if (layoutHead != null) {
                        id = R.id.layout_head_iap;
                        RelativeLayout layoutHeadIap = (RelativeLayout)f.findChildViewById(id, view);
                        if (layoutHeadIap != null) {
                            id = R.id.layout_premium;
                            RelativeLayout layoutPremium = (RelativeLayout)f.findChildViewById(id, view);
                            if (layoutPremium != null) {
                                id = R.id.txt_1;
                                TextView txt1 = (TextView)f.findChildViewById(id, view);
                                if (txt1 != null) {
                                    id = R.id.txt_2;
                                    TextView txt2 = (TextView)f.findChildViewById(id, view);
                                    if (txt2 != null) {
                                        id = R.id.txt_content_premium;
                                        TextView txtContentPremium = (TextView)f.findChildViewById(id, view);
                                        if (txtContentPremium != null) {
                                            id = R.id.txt_no_thank;
                                            TextView txtNoThank = (TextView)f.findChildViewById(id, view);
                                            if (txtNoThank != null) {
                                                id = R.id.txt_pay_save;
                                                TextView txtPaySave = (TextView)f.findChildViewById(id, view);
                                                if (txtPaySave != null) {
                                                    id = R.id.txt_save_draft;
                                                    TextView txtSaveDraft = (TextView)f.findChildViewById(id, view);
                                                    if (txtSaveDraft != null) {
                                                        id = R.id.txt_unlock;
                                                        TextView txtUnlock = (TextView)f.findChildViewById(id, view);
                                                        if (txtUnlock != null) {
                                                            // Reached only after thirteen non-null results. The
                                                            // root is cast to RelativeLayout and stored along
                                                            // with the views.
                                                            return (new DialogUseTemplatePremiumBinding((RelativeLayout)view, imgClose, imgPremium, imgPro, layoutHead, layoutHeadIap, layoutPremium, txt1, txt2, txtContentPremium, txtNoThank, txtPaySave, txtSaveDraft, txtUnlock));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if img_close through txt_no_thank are found but txt_pay_save is not, id equals
        // R.id.txt_pay_save here and the message ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @NonNull
    public static DialogUseTemplatePremiumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, which leaves the root detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogUseTemplatePremiumBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The layout named here must contain every id that bind looks up, or every call through
        // this overload throws.
        View root = layoutInflater.inflate(R.layout.dialog_use_template_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that was given to bind.
        return this.rootView;
    }
}
