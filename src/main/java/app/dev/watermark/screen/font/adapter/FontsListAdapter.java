/*
 * Lists fonts. Each row shows the file name without its extension and a sample line drawn in that
 * font, plus a download icon for fonts not on the device. The sample is the shared preview text,
 * or the font's own name while that text is empty. One selected position highlights a single row,
 * and a click reports the item and its current position to the listener. Every change redraws the
 * whole list.
 */
package app.dev.watermark.screen.font.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.databinding.ItemFontListBinding;
import app.dev.watermark.screen.font.FontDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class FontsListAdapter extends RecyclerView.Adapter<FontsListAdapter.ViewHolder> {
    /**
     * setData replaces this reference, so the caller's list becomes the adapter's.
     */
    List<FontDetailsModel> list = new ArrayList<>();
    OnFontsListener onFontsListener;
    String textPreview = "";
    /**
     * -1 highlights no row.
     */
    int selected = -1;

    public void setData(List<FontDetailsModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setTextPreview(String textPreview) {
        this.textPreview = textPreview;
        notifyDataSetChanged();
    }

    public void setOnFontsListener(OnFontsListener onFontsListener) {
        this.onFontsListener = onFontsListener;
    }

    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public FontDetailsModel getItemPosition(int position) {
        return list.get(position);
    }

    public void updateDownload() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFontListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FontDetailsModel item = list.get(position);
        // Removes the last dot and everything after it, so Roboto-Bold.ttf shows as Roboto-Bold; a
        // name with no dot stays whole.
        holder.binding.tvFont.setText(item.name.replaceFirst("[.][^.]+$", ""));
        holder.binding.tvTypeface.setText(textPreview.isEmpty() ? item.name : textPreview);
        // A font with no loaded typeface previews in the system default.
        holder.binding.tvTypeface.setTypeface(item.typeface == null ? Typeface.DEFAULT : item.typeface);
        holder.binding.imvDownload.setVisibility(item.isOffline ? View.GONE : View.VISIBLE);
        // Every bind hides the progress bar.
        holder.binding.progress.setVisibility(View.GONE);
        holder.binding.root.setSelected(selected == position);
        // The position is read at click time, so a row moved since binding reports its current
        // index, or -1 while it has none. The listener must be set before the first click.
        holder.itemView.setOnClickListener(v -> onFontsListener.onFontClick(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFontListBinding binding;

        public ViewHolder(ItemFontListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnFontsListener {
        void onFontClick(FontDetailsModel fontDetailsModel, int position);
    }
}
