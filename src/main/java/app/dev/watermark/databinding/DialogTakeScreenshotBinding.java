/*
 * Binds the dialog_take_screenshot layout, two ImageViews and three TextViews under a
 * RelativeLayout root, to final fields. bind checks img_cancel, img_screenshot, txt_content,
 * txt_take_screenshot and txt_title in that order and builds the binding only after all five are
 * non-null. The inflate overloads inflate the layout and then delegate to bind.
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

public final class DialogTakeScreenshotBinding implements ViewBinding {
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imgScreenshot;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtTakeScreenshot;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    private final RelativeLayout rootView;

    private DialogTakeScreenshotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel, @NonNull ImageView imgScreenshot, @NonNull TextView txtContent, @NonNull TextView txtTakeScreenshot, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.imgScreenshot = imgScreenshot;
        this.txtContent = txtContent;
        this.txtTakeScreenshot = txtTakeScreenshot;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogTakeScreenshotBinding bind(@NonNull View view) {
        int id = R.id.img_cancel;
        ImageView imgCancel = (ImageView)f.findChildViewById(id, view);
        if (imgCancel != null) {
            id = R.id.img_screenshot;
            ImageView imgScreenshot = (ImageView)f.findChildViewById(id, view);
            if (imgScreenshot != null) {
                id = R.id.txt_content;
                TextView txtContent = (TextView)f.findChildViewById(id, view);
                if (txtContent != null) {
                    id = R.id.txt_take_screenshot;
                    TextView txtTakeScreenshot = (TextView)f.findChildViewById(id, view);
                    if (txtTakeScreenshot != null) {
                        id = R.id.txt_title;
                        TextView txtTitle = (TextView)f.findChildViewById(id, view);
                        if (txtTitle != null) {
                            return (new DialogTakeScreenshotBinding((RelativeLayout)view, imgCancel, imgScreenshot, txtContent, txtTakeScreenshot, txtTitle));
                        }
                    }
                }
            }
        }

        // Reached on the first null lookup. getResourceName turns the numeric id into its resource
        // name for the message; a missing txt_title, for example, yields a message ending in that
        // resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @NonNull
    public static DialogTakeScreenshotBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Overload with no parent. The root comes back unattached, and the caller has to add it
        // somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTakeScreenshotBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used here only so the inflater can build layout parameters for the root;
        // attaching is left to the check below.
        View root = layoutInflater.inflate(R.layout.dialog_take_screenshot, parent, false);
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
