/*
 * Binds the image view and two text views of the layout_slider_splash layout to typed fields.
 * inflate builds the tree from the layout resource, optionally attaches it, and passes the root to
 * bind. bind looks up myimage, txt_content and txt_title in that order and throws a
 * NullPointerException naming the first one missing.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutSliderSplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.myimage and cast to RoundedImageView, so a plain ImageView under that id
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final RoundedImageView myimage;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtTitle;

    private LayoutSliderSplashBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView myimage, @NonNull TextView txtContent,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.myimage = myimage;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSliderSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSliderSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // needs; with attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_slider_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSliderSplashBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.myimage;
            RoundedImageView myimage = (RoundedImageView) f.findChildViewById(id, rootView);
            if (myimage == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = (TextView) f.findChildViewById(id, rootView);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the root must be a
            // RelativeLayout or this cast throws ClassCastException.
            return new LayoutSliderSplashBinding((RelativeLayout) rootView, myimage, txtContent,
                    txtTitle);
        }
        // The id left in id is the one whose lookup failed; for example, it is R.id.txt_content
        // when myimage was found but txt_content was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
