/*
 * Gives callers typed references to the views of the layout_ads_cross layout. inflate builds the
 * view tree and hands the root to bind, which looks up eleven child ids in order and passes them
 * to the private constructor. The first id that resolves to null stops bind and raises a
 * NullPointerException naming that id, so a binding only exists when every view is present.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutAdsCrossBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast of the root in bind.
     */
    private final LinearLayout rootView;

    /**
     * A child LinearLayout found by the body id; it is a different view from the root even though
     * the two share a type.
     */
    public final LinearLayout body;

    /**
     * A TextView here, so the layout's btn_install element must be a TextView or one of its
     * subclasses for the cast in bind to succeed.
     */
    public final TextView btnInstall;

    public final ImageView imgAdchoice;

    public final ImageView imgIcon;

    public final LinearLayout layoutHeader;

    public final RelativeLayout layoutTitle;

    public final ImageView screen1;

    public final ImageView screen2;

    public final ImageView screen3;

    public final TextView titleName;

    public final TextView txtContent;

    /**
     * Called only from bind after every child lookup has returned non-null.
     */
    private LayoutAdsCrossBinding(LinearLayout rootView, LinearLayout body,
            TextView btnInstall, ImageView imgAdchoice,
            ImageView imgIcon, LinearLayout layoutHeader,
            RelativeLayout layoutTitle, ImageView screen1,
            ImageView screen2, ImageView screen3, TextView titleName,
            TextView txtContent) {
        this.rootView = rootView;
        this.body = body;
        this.btnInstall = btnInstall;
        this.imgAdchoice = imgAdchoice;
        this.imgIcon = imgIcon;
        this.layoutHeader = layoutHeader;
        this.layoutTitle = layoutTitle;
        this.screen1 = screen1;
        this.screen2 = screen2;
        this.screen3 = screen3;
        this.titleName = titleName;
        this.txtContent = txtContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutAdsCrossBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    public static LayoutAdsCrossBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root that bind expects; any
        // attach happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_ads_cross, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all eleven ids below; the first one that is
     * missing ends the method with an exception.
     */
    public static LayoutAdsCrossBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.body;
            LinearLayout body = (LinearLayout) f.findChildViewById(id, rootView);
            if (body == null) {
                break missingId;
            }

            id = R.id.btn_install;
            TextView btnInstall = (TextView) f.findChildViewById(id, rootView);
            if (btnInstall == null) {
                break missingId;
            }

            id = R.id.img_adchoice;
            ImageView imgAdchoice = (ImageView) f.findChildViewById(id, rootView);
            if (imgAdchoice == null) {
                break missingId;
            }

            // Example: if imgIcon is absent, id holds R.id.imgIcon when the break runs, so the
            // message names imgIcon rather than img_adchoice.
            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) f.findChildViewById(id, rootView);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            LinearLayout layoutHeader = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            RelativeLayout layoutTitle = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.screen1;
            ImageView screen1 = (ImageView) f.findChildViewById(id, rootView);
            if (screen1 == null) {
                break missingId;
            }

            id = R.id.screen2;
            ImageView screen2 = (ImageView) f.findChildViewById(id, rootView);
            if (screen2 == null) {
                break missingId;
            }

            id = R.id.screen3;
            ImageView screen3 = (ImageView) f.findChildViewById(id, rootView);
            if (screen3 == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = (TextView) f.findChildViewById(id, rootView);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.txtContent;
            TextView txtContent = (TextView) f.findChildViewById(id, rootView);
            if (txtContent == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast throws ClassCastException
            // for a root that is not a LinearLayout.
            return new LayoutAdsCrossBinding((LinearLayout) rootView, body, btnInstall, imgAdchoice,
                    imgIcon, layoutHeader, layoutTitle, screen1, screen2, screen3, titleName,
                    txtContent);
        }
        // Only a break reaches here, so id is the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
