/*
 * Base for RecyclerView adapters whose subclasses supply the item count, a layout resource, a view
 * holder factory and the binding step. Creation stores the parent's context for subclasses,
 * inflates the layout from resId and wraps it with viewHolder. Counting and binding forward to
 * count and bind.
 */
package app.dev.watermark.screen.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    protected Context context;

    @Override
    public int getItemCount() {
        return count();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(resId(), parent, false);
        ViewHolder v = viewHolder(view);
        // A null holder is rejected with a NullPointerException instead of being handed to
        // RecyclerView.
        if (v == null) {
            throw new NullPointerException(" view holder cannot null");
        }
        return v;
    }

    public abstract void bind(ViewHolder vh, int position);

    public abstract int count();

    public abstract int resId();

    public abstract ViewHolder viewHolder(View view);

    /**
     * Inner class, so every holder is tied to an adapter instance; subclasses extend it to hold
     * their views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bind(holder, position);
    }
}
