/*
 * Binds the dialog_show_video_review layout, whose root is a LinearLayout, to ten typed children:
 * three RelativeLayouts, a LinearLayout, an ImageView, a ProgressBar, three TextViews and a
 * VideoView. Instances come from bind, called either directly or after an inflate overload
 * inflates the layout. bind walks the ten ids in a fixed order with nested null checks and throws
 * on the first one missing. On success the private constructor copies the root and the ten views
 * into final fields, which getRoot and callers read.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class DialogShowVideoReviewBinding implements ViewBinding {
    /**
     * The lookup result is cast to RelativeLayout, so changing this view to another container type
     * in the layout surfaces as a ClassCastException in bind.
     */
    @NonNull
    public final RelativeLayout flAdplaceholder;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final RelativeLayout layoutContinue;
    @NonNull
    public final RelativeLayout layoutVideo;
    @NonNull
    public final LinearLayout layoutYouKnow;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView txtContinue;
    @NonNull
    public final TextView txtInvite;
    @NonNull
    public final TextView txtUnlockPremium;
    @NonNull
    public final VideoView videoView;
    @NonNull
    private final LinearLayout rootView;

    private DialogShowVideoReviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flAdplaceholder, @NonNull ImageView imgCancel, @NonNull RelativeLayout layoutContinue, @NonNull RelativeLayout layoutVideo, @NonNull LinearLayout layoutYouKnow, @NonNull ProgressBar progress, @NonNull TextView txtContinue, @NonNull TextView txtInvite, @NonNull TextView txtUnlockPremium, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.imgCancel = imgCancel;
        this.layoutContinue = layoutContinue;
        this.layoutVideo = layoutVideo;
        this.layoutYouKnow = layoutYouKnow;
        this.progress = progress;
        this.txtContinue = txtContinue;
        this.txtInvite = txtInvite;
        this.txtUnlockPremium = txtUnlockPremium;
        this.videoView = videoView;
    }

    @NonNull
    public static DialogShowVideoReviewBinding bind(@NonNull View view) {
        // This is the first id tried. If fl_adplaceholder is absent, the exception names it and no
        // later lookup runs.
        int id = R.id.fl_adplaceholder;
        RelativeLayout flAdplaceholder = (RelativeLayout)f.findChildViewById(id, view);
        if (flAdplaceholder != null) {
            id = R.id.img_cancel;
            ImageView imgCancel = (ImageView)f.findChildViewById(id, view);
            if (imgCancel != null) {
                id = R.id.layout_continue;
                RelativeLayout layoutContinue = (RelativeLayout)f.findChildViewById(id, view);
                if (layoutContinue != null) {
                    id = R.id.layout_video;
                    RelativeLayout layoutVideo = (RelativeLayout)f.findChildViewById(id, view);
                    if (layoutVideo != null) {
                        id = R.id.layout_you_know;
                        LinearLayout layoutYouKnow = (LinearLayout)f.findChildViewById(id, view);
                        if (layoutYouKnow != null) {
                            id = R.id.progress;
                            ProgressBar progress = (ProgressBar)f.findChildViewById(id, view);
                            if (progress != null) {
                                id = R.id.txt_continue;
                                TextView txtContinue = (TextView)f.findChildViewById(id, view);
                                if (txtContinue != null) {
                                    id = R.id.txt_invite;
                                    TextView txtInvite = (TextView)f.findChildViewById(id, view);
                                    if (txtInvite != null) {
                                        id = R.id.txt_unlock_premium;
                                        TextView txtUnlockPremium = (TextView)f.findChildViewById(id, view);
                                        if (txtUnlockPremium != null) {
                                            // Unlike the snake_case ids above, this id is
                                            // videoView, so the view's id in the layout resource
                                            // must carry that exact name.
                                            id = R.id.videoView;
                                            VideoView videoView = (VideoView)f.findChildViewById(id, view);
                                            if (videoView != null) {
                                                // The root is cast to LinearLayout, the type getRoot
                                                // returns. A root of another type fails here even
                                                // after all ten lookups succeeded.
                                                return (new DialogShowVideoReviewBinding((LinearLayout)view, flAdplaceholder, imgCancel, layoutContinue, layoutVideo, layoutYouKnow, progress, txtContinue, txtInvite, txtUnlockPremium, videoView));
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

        // id still holds the last id assigned, so the message names the first missing view in
        // lookup order. For example, a missing ProgressBar reports progress even if later views
        // are also absent.
        String resourceName = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @NonNull
    public static DialogShowVideoReviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogShowVideoReviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout parameters but false for attaching. addView below is the only
        // step that attaches, and it runs only when attachToParent is true; a null parent with
        // true throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.dialog_show_video_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, not a copy, so changes made
        // through it show in the inflated view tree.
        return this.rootView;
    }
}
