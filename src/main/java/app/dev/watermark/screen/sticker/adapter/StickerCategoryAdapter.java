/*
 * Shows a row of sticker categories and tracks which one is selected. onBindViewHolder draws each
 * item's translated name, a selection frame and a new badge. Item clicks go through
 * AdapterClickListener to onItemClick, which reports the category's name and position to the
 * registered OnCategoryListener. Selection changes only through select, which redraws both the old
 * and the new position.
 */
package app.dev.watermark.screen.sticker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.layer.AdapterClickListener;
import app.dev.watermark.screen.sticker.model.CategoryModel;
import app.dev.watermark.util.StringExtension;

import java.util.ArrayList;
import java.util.List;

public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.ViewHolder> {
    List<CategoryModel> listCategory = new ArrayList<>();
    OnCategoryListener onCategoryListener;

    /**
     * sel is the highlighted position and pre the one highlighted before it. Both start at -1, so
     * nothing is framed until select is called.
     */
    int sel = -1, pre = -1;

    public void setData(List<CategoryModel> listCategory) {
        // The caller's list is kept by reference, not copied, so the caller's later edits show
        // only after another notify.
        this.listCategory = listCategory;
        notifyDataSetChanged();
    }

    public void setOnCategoryListener(OnCategoryListener onCategoryListener) {
        this.onCategoryListener = onCategoryListener;
    }

    // Entry point used by AdapterClickListener for item clicks.
    public static void onItemClick(StickerCategoryAdapter adapter, int position, View view) {
        adapter.onCategoryItemClick(position, view);
    }

    private void onCategoryItemClick(int position, View view) {
        // setOnCategoryListener must be called before any click, because the listener is used here
        // without a null check.
        onCategoryListener.onCategoryClick(listCategory.get(position).name, position);
    }

    public List<CategoryModel> getList() {
        return listCategory;
    }

    public void select(int position) {
        // Example: selecting 4 after 2 sets pre to 2 and sel to 4. Both rows then rebind, so row 2
        // loses the stroke frame and row 4 gains it.
        pre = sel;
        sel = position;
        notifyItemChanged(position);
        notifyItemChanged(pre);
    }

    @NonNull

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticekr_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(StringExtension.translateStickerString(listCategory.get(position).name));
        if (sel == position) {
            holder.mask.setBackgroundResource(R.drawable.stroke_select_5);
        } else {
            holder.mask.setBackgroundResource(R.drawable.solid_white_5);
        }
        if (listCategory.get(position).isNew) {
            holder.icNew.setVisibility(View.VISIBLE);
        } else {
            holder.icNew.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return listCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View mask,icNew;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            mask = itemView.findViewById(R.id.llMask);
            icNew=itemView.findViewById(R.id.icNew);
        }
    }

    public interface OnCategoryListener {
        void onCategoryClick(String category, int position);
    }
}
