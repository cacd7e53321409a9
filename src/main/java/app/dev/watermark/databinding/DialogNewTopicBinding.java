/*
 * Holds typed references to the dialog_new_topic layout: a CardView root with a RoundedImageView
 * thumbnail and four TextViews. inflate creates the view tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up imvThumb, tvCancel, tvMessage, tvTitle and tvUse in that order
 * and builds the binding only after all five are non-null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class DialogNewTopicBinding implements ViewBinding {
    public final RoundedImageView imvThumb;
    /**
     * getRoot returns this as a CardView, so callers can use card-specific setters without
     * casting.
     */
    private final CardView rootView;
    public final TextView tvCancel;
    public final TextView tvMessage;
    public final TextView tvTitle;
    public final TextView tvUse;

    private DialogNewTopicBinding(CardView rootView, RoundedImageView imvThumb, TextView tvCancel, TextView tvMessage, TextView tvTitle, TextView tvUse) {
        this.rootView = rootView;
        this.imvThumb = imvThumb;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static DialogNewTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNewTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_new_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNewTopicBinding bind(View rootView) {
        // Lookups stop at the first null; for example, if tvTitle is missing, id is left at
        // R.id.tvTitle and tvUse is never checked.
        int id = R.id.imvThumb;
        RoundedImageView imvThumb = (RoundedImageView) f.findChildViewById(id, rootView);
        if (imvThumb != null) {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) f.findChildViewById(id, rootView);
            if (tvCancel != null) {
                id = R.id.tvMessage;
                TextView tvMessage = (TextView) f.findChildViewById(id, rootView);
                if (tvMessage != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) f.findChildViewById(id, rootView);
                    if (tvTitle != null) {
                        id = R.id.tvUse;
                        TextView tvUse = (TextView) f.findChildViewById(id, rootView);
                        if (tvUse != null) {
                            return new DialogNewTopicBinding((CardView) rootView, imvThumb, tvCancel, tvMessage, tvTitle, tvUse);
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name, so the exception identifies the missing
        // view by its XML name rather than by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
