/*
 * Binds the layout_target_font_online layout to a RelativeLayout container and four text views.
 * inflate builds the tree from that resource, attaches it on request, and passes the root to bind.
 * bind checks layout_skip, tvContent, tvNext, tvSkip and tvTitle in that order and throws a
 * NullPointerException naming the first missing id.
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

import androidx.viewbinding.ViewBinding;

public final class LayoutTargetFontOnlineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.layout_skip; it is a separate view from tvSkip, and both must exist for bind
     * to succeed.
     */
    @NonNull
    public final RelativeLayout layoutSkip;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTitle;

    private LayoutTargetFontOnlineBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutSkip, @NonNull TextView tvContent, @NonNull TextView tvNext,
            @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutSkip = layoutSkip;
        this.tvContent = tvContent;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTargetFontOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTargetFontOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root rather than parent; attachToParent
        // true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_target_font_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTargetFontOnlineBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.layout_skip;
            RelativeLayout layoutSkip = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutSkip == null) {
                break missingId;
            }

            // Text view ids here are camelCase, such as R.id.tvContent, so each field name equals
            // its id name exactly, unlike layout_skip above.
            id = R.id.tvContent;
            TextView tvContent = (TextView) f.findChildViewById(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = (TextView) f.findChildViewById(id, rootView);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = (TextView) f.findChildViewById(id, rootView);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) f.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must also be a RelativeLayout
            // or the cast throws ClassCastException.
            return new LayoutTargetFontOnlineBinding((RelativeLayout) rootView, layoutSkip,
                    tvContent, tvNext, tvSkip, tvTitle);
        }
        // If tvNext is missing, id holds R.id.tvNext here, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
