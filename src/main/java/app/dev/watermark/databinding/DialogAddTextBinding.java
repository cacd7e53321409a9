/*
 * Binds the dialog_add_text layout, whose root is a CardView, to an EditText and three TextViews.
 * inflate builds the views and calls bind. bind looks up the four children in field order and
 * throws a NullPointerException naming the first missing id, so a returned binding has every field
 * set.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogAddTextBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText edText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCancel;

    /**
     * Private. bind passes title, tvAdd and tvCancel in that order, and since all three are
     * TextViews a swapped argument would still compile.
     */
    private DialogAddTextBinding(@NonNull CardView rootView, @NonNull EditText edText,
            @NonNull TextView title, @NonNull TextView tvAdd, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.edText = edText;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the CardView root itself; parent only lends
        // layout params.
        View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block replaces a chain of nested ifs: every null check breaks out to the
        // throw below, while success returns from inside.
        missingId: {
            id = R.id.edText;
            EditText edText = (EditText) f.findChildViewById(id, rootView);
            if (edText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) f.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = (TextView) f.findChildViewById(id, rootView);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) f.findChildViewById(id, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            // Casting rootView to CardView fails with ClassCastException if a view of another type
            // is passed to bind.
            return new DialogAddTextBinding((CardView) rootView, edText, title, tvAdd, tvCancel);
        }
        // For example, with edText and title found but tvAdd null, id is R.id.tvAdd and the
        // exception text ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
