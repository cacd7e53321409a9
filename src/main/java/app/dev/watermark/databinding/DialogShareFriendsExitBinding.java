/*
 * Binds the dialog_share_friends_exit layout to typed references: one ImageView and four TextViews
 * under a RelativeLayout root. Callers either use an inflate overload, which ends in bind, or hand
 * an existing root to bind directly. bind looks up the five ids in a fixed order and stops at the
 * first null result, so an instance exists only when every view was found.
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

public final class DialogShareFriendsExitBinding implements ViewBinding {
    @NonNull
    public final ImageView imgShareApp;
    @NonNull
    public final TextView txtLater;
    @NonNull
    public final TextView txtShareFriends;
    @NonNull
    public final TextView txtTitleTop;
    @NonNull
    public final TextView txtTitleTop2;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to create an instance, and all six references come from one
     * successful lookup chain.
     */
    private DialogShareFriendsExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShareApp, @NonNull TextView txtLater, @NonNull TextView txtShareFriends, @NonNull TextView txtTitleTop, @NonNull TextView txtTitleTop2) {
        this.rootView = rootView;
        this.imgShareApp = imgShareApp;
        this.txtLater = txtLater;
        this.txtShareFriends = txtShareFriends;
        this.txtTitleTop = txtTitleTop;
        this.txtTitleTop2 = txtTitleTop2;
    }

    @NonNull
    public static DialogShareFriendsExitBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, on failure, it still holds the id whose
        // view came back null.
        int id = R.id.img_share_app;
        ImageView imgShareApp = (ImageView)f.findChildViewById(id, view);
        if (imgShareApp != null) {
            id = R.id.txt_later;
            TextView txtLater = (TextView)f.findChildViewById(id, view);
            if (txtLater != null) {
                id = R.id.txt_share_friends;
                TextView txtShareFriends = (TextView)f.findChildViewById(id, view);
                if (txtShareFriends != null) {
                    id = R.id.txt_title_top;
                    TextView txtTitleTop = (TextView)f.findChildViewById(id, view);
                    if (txtTitleTop != null) {
                        id = R.id.txt_title_top_2;
                        TextView txtTitleTop2 = (TextView)f.findChildViewById(id, view);
                        if (txtTitleTop2 != null) {
                            // The root is cast to RelativeLayout here, so a root of another type
                            // throws ClassCastException rather than the missing-view error.
                            return (new DialogShareFriendsExitBinding((RelativeLayout)view, imgShareApp, txtLater, txtShareFriends, txtTitleTop, txtTitleTop2));
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message names the resource of the id tried
        // last; for example, it names txt_later when img_share_app was found but txt_later was
        // not.
        String resourceName = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @NonNull
    public static DialogShareFriendsExitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogShareFriendsExitBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_share_friends_exit, parent, false);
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
