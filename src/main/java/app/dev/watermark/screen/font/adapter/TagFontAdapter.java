/*
 * Shows font tags as chips, with at most one selected at a time, and turns taps into filter or
 * cancel callbacks. The selected field holds the chosen position. selectView and clearTag change
 * it and rebind every row, so the old chip and the new chip both update. Each bind attaches a
 * click listener built from this adapter and the row position.
 */
package app.dev.watermark.screen.font.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.data.remote.fonts.TagFontModel;
import app.dev.watermark.databinding.ItemTagFontBinding;
import app.dev.watermark.screen.create.layer.AdapterClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagFontAdapter extends RecyclerView.Adapter<TagFontAdapter.ViewHolder> {
    List<TagFontModel> list = new ArrayList<>();
    OnTagListener onTagListener;
    /**
     * A value of -1 means no tag is chosen; it matches no row, so every chip binds unselected.
     */
    int selected = -1;

    /**
     * The selected index is not reset here, so after a new list the same position stays
     * highlighted.
     */
    public void setData(List<TagFontModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnTagListener(OnTagListener onTagListener) {
        this.onTagListener = onTagListener;
    }

    public List<TagFontModel> getList() {
        return list;
    }

    public TagFontModel getItem(int position) {
        return list.get(position);
    }

    public void selectView(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void clearTag() {
        selectView(-1);
    }

    // Entry point used by AdapterClickListener: a second tap on the selected tag cancels the filter.
    public static void onTagClick(TagFontAdapter adapter, int position, View view) {
        // Example: with tag 2 selected, tapping 2 sets selected to -1 and calls onCancelFiler,
        // while tapping 4 selects 4 and calls onFilter with item 4's tag.
        if (adapter.selected == position) {
            adapter.clearTag();
            // setOnTagListener must have been called before any tap reaches this point.
            adapter.onTagListener.onCancelFiler();
        } else {
            adapter.selectView(position);
            adapter.onTagListener.onFilter(adapter.list.get(position).tag);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTagFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvTag.setText(list.get(position).tag);
        // The new badge is always hidden on tag chips.
        holder.binding.imvNew.setVisibility(View.GONE);
        // Only the row at selected is marked. Because selectView rebinds all rows, the previously
        // selected chip is cleared at the same time.
        holder.binding.root.setSelected(selected == position);
        // The position is captured at bind time, and every selection change rebinds all rows, so
        // each listener holds its row's current position.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTagFontBinding binding;

        public ViewHolder(ItemTagFontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnTagListener {
        void onFilter(String tag);

        void onCancelFiler();
    }
}
