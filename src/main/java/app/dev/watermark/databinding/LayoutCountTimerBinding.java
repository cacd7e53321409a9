/*
 * Binds the layout_count_timer tree, a RelativeLayout root with six TextView children exposed as
 * final fields. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind checks the six ids in order (hours, then minutes, then seconds, with the 1 before the
 * 2 each time) and throws on the first that is missing. A returned binding therefore always holds
 * six non-null text views.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutCountTimerBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns.
     */
    private final RelativeLayout rootView;

    public final TextView txtHours1;

    public final TextView txtHours2;

    public final TextView txtMinutes1;

    public final TextView txtMinutes2;

    public final TextView txtSeconds1;

    public final TextView txtSeconds2;

    /**
     * Six TextView parameters in a row, so callers must keep the exact order bind uses; the
     * compiler cannot catch a swap.
     */
    private LayoutCountTimerBinding(RelativeLayout rootView, TextView txtHours1, TextView txtHours2,
            TextView txtMinutes1, TextView txtMinutes2, TextView txtSeconds1, TextView txtSeconds2) {
        this.rootView = rootView;
        this.txtHours1 = txtHours1;
        this.txtHours2 = txtHours2;
        this.txtMinutes1 = txtMinutes1;
        this.txtMinutes2 = txtMinutes2;
        this.txtSeconds1 = txtSeconds1;
        this.txtSeconds2 = txtSeconds2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutCountTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCountTimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next lines and
        // only when requested, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.layout_count_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCountTimerBinding bind(View rootView) {
        int id;
        // The label lets any null lookup jump past the return to the error path below without
        // nested ifs.
        missingId: {
            // Lookups run in field order. If several views are absent, the exception names the
            // earliest one, for example txt_hours_2 before txt_seconds_1.
            id = R.id.txt_hours_1;
            TextView txtHours1 = (TextView) f.findChildViewById(id, rootView);
            if (txtHours1 == null) {
                break missingId;
            }

            id = R.id.txt_hours_2;
            TextView txtHours2 = (TextView) f.findChildViewById(id, rootView);
            if (txtHours2 == null) {
                break missingId;
            }

            id = R.id.txt_minutes_1;
            TextView txtMinutes1 = (TextView) f.findChildViewById(id, rootView);
            if (txtMinutes1 == null) {
                break missingId;
            }

            id = R.id.txt_minutes_2;
            TextView txtMinutes2 = (TextView) f.findChildViewById(id, rootView);
            if (txtMinutes2 == null) {
                break missingId;
            }

            id = R.id.txt_seconds_1;
            TextView txtSeconds1 = (TextView) f.findChildViewById(id, rootView);
            if (txtSeconds1 == null) {
                break missingId;
            }

            id = R.id.txt_seconds_2;
            TextView txtSeconds2 = (TextView) f.findChildViewById(id, rootView);
            if (txtSeconds2 == null) {
                break missingId;
            }

            // Casting the root requires it to be a RelativeLayout; any other class throws a
            // ClassCastException here, after all six lookups passed.
            return new LayoutCountTimerBinding((RelativeLayout) rootView, txtHours1, txtHours2,
                    txtMinutes1, txtMinutes2, txtSeconds1, txtSeconds2);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
