/*
 * Binds the dialog_show_cross_ad layout, a RelativeLayout root holding a CheckBox, two ImageViews
 * and five TextViews, to final fields. The inflate overloads inflate the layout and pass its root
 * to bind, and bind can also take a root the caller already has. Lookups run in field order,
 * checkbox first and txt_install last. The first null result skips the rest and throws, so bind
 * never returns a partly filled binding.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class DialogShowCrossAdBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView imgAdchoice;
    @NonNull
    public final ImageView imgBanner;
    @NonNull
    public final TextView txtAd;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtContent1;
    @NonNull
    public final TextView txtInstall;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stores the views as given and does no checks of its own, which is why it stays private
     * behind bind.
     */
    private DialogShowCrossAdBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox, @NonNull ImageView imgAdchoice, @NonNull ImageView imgBanner, @NonNull TextView txtAd, @NonNull TextView txtCancel, @NonNull TextView txtContent, @NonNull TextView txtContent1, @NonNull TextView txtInstall) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.imgAdchoice = imgAdchoice;
        this.imgBanner = imgBanner;
        this.txtAd = txtAd;
        this.txtCancel = txtCancel;
        this.txtContent = txtContent;
        this.txtContent1 = txtContent1;
        this.txtInstall = txtInstall;
    }

    @NonNull
    public static DialogShowCrossAdBinding bind(@NonNull View view) {
        // The nested null checks form the lookup chain. The return sits at the innermost level,
        // eight checks deep, so reaching it proves all eight views exist.
        int id = R.id.checkbox;
        CheckBox checkbox = (CheckBox)f.findChildViewById(id, view);
        if (checkbox != null) {
            id = R.id.img_adchoice;
            ImageView imgAdchoice = (ImageView)f.findChildViewById(id, view);
            if (imgAdchoice != null) {
                id = R.id.img_banner;
                ImageView imgBanner = (ImageView)f.findChildViewById(id, view);
                if (imgBanner != null) {
                    id = R.id.txt_ad;
                    TextView txtAd = (TextView)f.findChildViewById(id, view);
                    if (txtAd != null) {
                        id = R.id.txt_cancel;
                        TextView txtCancel = (TextView)f.findChildViewById(id, view);
                        if (txtCancel != null) {
                            id = R.id.txt_content;
                            TextView txtContent = (TextView)f.findChildViewById(id, view);
                            if (txtContent != null) {
                                id = R.id.txt_content_1;
                                TextView txtContent1 = (TextView)f.findChildViewById(id, view);
                                if (txtContent1 != null) {
                                    id = R.id.txt_install;
                                    TextView txtInstall = (TextView)f.findChildViewById(id, view);
                                    if (txtInstall != null) {
                                        return (new DialogShowCrossAdBinding((RelativeLayout)view, checkbox, imgAdchoice, imgBanner, txtAd, txtCancel, txtContent, txtContent1, txtInstall));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, which propagates out of
        // bind and out of both inflate overloads with the resource name in its message.
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @NonNull
    public static DialogShowCrossAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent with attachToParent false, so the returned root has no parent and
        // the caller must add it to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogShowCrossAdBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is passed as false in every case. The parent, if any, only supplies layout
        // parameters, and attaching happens afterwards through addView.
        View root = layoutInflater.inflate(R.layout.dialog_show_cross_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
