/*
 * Shows background items in a RecyclerView, each with a thumbnail, an imvVip badge, a download
 * mask and a selection mask. Binding picks how the image loads from the item's path and type. Two
 * fixed entries matched by path use built-in icons, type 1 loads from the app assets and type 2
 * loads the path as given. Type 3 loads a cached thumbnail or, if none exists, a URL whose result
 * is then saved to disk. Clicks reach onItemClick through dispatchItemClick, which records the
 * selected row and the clicked index. updateAfterReward and updateDownload later change the item
 * at that index and redraw it.
 */
package app.dev.watermark.screen.background.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.sticker.adapter.OnModelClickListener;
import app.dev.watermark.screen.sticker.model.ItemResourceModel;
import app.dev.watermark.task.WriteFile;
import app.dev.watermark.util.TTUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

import listeners.ColorSquareClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackgroundChildAdapter extends RecyclerView.Adapter<BackgroundChildAdapter.ViewHolder> {
    /**
     * setData replaces it with the caller's own list object, and addAll appends to whatever list
     * is held.
     */
    List<ItemResourceModel> itemList = new ArrayList<>();
    Context context;
    OnModelClickListener onModelClickListener;
    /**
     * Read only during binding, so a change shows on each row the next time it is bound.
     */
    public boolean isTint = false;
    /**
     * Index of the last clicked row. It starts at 0, so the update methods act on row 0 if they
     * are called before any click.
     */
    int indexCurrentClick = 0;
    /**
     * Row drawn with the selection mask; -1 means no row.
     */
    int select = -1;
    /**
     * Previous value of select, kept so setSelect can redraw the row that loses the mask.
     */
    int preSel = -1;

    // Called by the item click listener set in onBindViewHolder.
    public static void dispatchItemClick(BackgroundChildAdapter adapter, int position, ItemResourceModel model, View view) {
        adapter.onItemClick(position, model, view);
    }

    /**
     * Without a listener nothing happens, not even a change of selection. With one, the old and
     * new rows are redrawn and the index is recorded for the update methods before the model is
     * reported.
     */
    private void onItemClick(int indexCurrentClick, ItemResourceModel model, View view) {
        if (onModelClickListener != null) {
            setSelect(indexCurrentClick);
            this.indexCurrentClick = indexCurrentClick;
            onModelClickListener.onModelClick(model, indexCurrentClick);
        }
    }

    /**
     * Appends to the list currently held, which after setData is the caller's own list, and
     * redraws every row.
     */
    public void addAll(List<ItemResourceModel> stickers) {
        itemList.addAll(stickers);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Linear scan that returns true at the first item whose name equals the argument exactly, with
     * case counted. It returns false for an empty list.
     */
    public boolean haveSticker(String name) {
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void setData(List<ItemResourceModel> data) {
        itemList = data;
        notifyDataSetChanged();
    }


    public void setOnModelClickListener(OnModelClickListener<ItemResourceModel> onModelClickListener) {
        this.onModelClickListener = onModelClickListener;
    }

    /**
     * Example: moving from row 2 to row 5 sets preSel to 2 and select to 5, then redraws both, so
     * the mask leaves row 2 and appears on row 5.
     */
    public void setSelect(int select) {
        preSel = this.select;
        this.select = select;
        notifyItemChanged(preSel);
        notifyItemChanged(this.select);
    }


    /**
     * Works on the last clicked row: it becomes type 3 with the new path and is flagged iap, then
     * only that row is redrawn.
     */
    public void updateAfterReward(String path) {
        itemList.get(indexCurrentClick).type = 3;
        itemList.get(indexCurrentClick).path = path;
        itemList.get(indexCurrentClick).iap = true;
        notifyItemChanged(indexCurrentClick);
    }

    /**
     * The last clicked row becomes type 2, so the next bind loads the new path directly with its
     * mask hidden. The row is then reported again so the listener receives the updated model.
     */
    public void updateDownload(String path) {
        itemList.get(indexCurrentClick).type = 2;
        itemList.get(indexCurrentClick).path = path;
        notifyItemChanged(indexCurrentClick);
        if (onModelClickListener != null) {
            onModelClickListener.onModelClick(itemList.get(indexCurrentClick), indexCurrentClick);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions outside the list are ignored, e.g. position 5 in a list of 5 items.
        if (position < 0 || position > itemList.size() - 1)
            return;
        ItemResourceModel item = itemList.get(position);
        // Reset on every bind because holders are reused. Only the type 3 branch with no cached
        // thumbnail shows it again.
        holder.progress.setVisibility(View.INVISIBLE);
        // The badge shows only for iap items, and only while checkBuyPurchased returns false.
        if (item.iap) {
            if (CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
                holder.imvVip.setVisibility(View.INVISIBLE);
            } else {
                holder.imvVip.setVisibility(View.VISIBLE);
            }
        } else {
            holder.imvVip.setVisibility(View.INVISIBLE);
        }

        // The two fixed entries show a plain icon, so their name is written under it.
        holder.tvName.setText(item.path);
        // Matched against the path, with case ignored, before the type is looked at.
        if (item.path.equalsIgnoreCase("None")) {
            Glide.with(context)
                    .load(R.drawable.ic_none_bg)
                    .into(holder.imv);
            holder.imv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.llMaskDownload.setVisibility(View.INVISIBLE);
            holder.tvName.setVisibility(View.VISIBLE);
        } else if (item.path.equalsIgnoreCase("Gallery")) {
            holder.imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(R.drawable.ic_add_galley_bg)
                    .into(holder.imv);
            holder.llMaskDownload.setVisibility(View.INVISIBLE);
            holder.tvName.setVisibility(View.VISIBLE);
        } else {
            // Scale type is set in every branch because a recycled holder may come from a None row
            // left at CENTER_INSIDE.
            holder.tvName.setVisibility(View.GONE);
            holder.imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Type 1 paths are relative to the assets folder.
            if (item.type == 1) {
                Glide.with(context)
                        .load("file:///android_asset/" + item.path)
                        .placeholder(R.drawable.ic_loading)
                        .into(holder.imv);
                holder.llMaskDownload.setVisibility(View.INVISIBLE);
            } else if (item.type == 2) {
                Glide.with(context)
                        .load(item.path)
                        .placeholder(R.drawable.ic_loading)
                        .into(holder.imv);
                holder.llMaskDownload.setVisibility(View.INVISIBLE);
            } else if (item.type == 3) {
                // The thumbnail cache is keyed by item name under backgrounds_thumb in internal
                // storage, the same place saveThumbToLocal writes.
                File fileThumb = new File(context.getFilesDir(), "backgrounds_thumb/" + item.name);
                if (fileThumb.exists()) {
                    Glide.with(context)
                            .load(fileThumb)
                            .placeholder(R.drawable.ic_loading)
                            .into(holder.imv);
                } else {
                    holder.progress.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(TTUrl.getUrlThumbBackgroundByItemResource(item))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException s, Object o, Target<Drawable> target, boolean isFirstResource) {
                                    holder.progress.setVisibility(View.INVISIBLE);
                                    // Returning false leaves Glide to carry on with its normal
                                    // failure handling for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource s, boolean isFirstResource) {
                                    // The file is written on a new thread, off the UI thread.
                                    // Returning false lets Glide still put the drawable into imv.
                                    new Thread(() -> saveThumbToLocal(resource, item.name)).start();
                                    holder.progress.setVisibility(View.INVISIBLE);
                                    return false;
                                }
                            })
                            .into(holder.imv);
                }
                // Type 3 rows keep the download mask whether or not a cached thumbnail was found.
                holder.llMaskDownload.setVisibility(View.VISIBLE);
            }
        }

        if (position == select) {
            holder.maskSelect.setVisibility(View.VISIBLE);
        } else {
            holder.maskSelect.setVisibility(View.INVISIBLE);
        }
        // Multiplying by white leaves every pixel unchanged, so setting it here clears a gray tint
        // left by an earlier bind of this holder.
        if (isTint) {
            holder.imv.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            holder.imv.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }

        // A new listener is made on every bind so that it carries this row's current position and
        // item.
        holder.itemView.setOnClickListener(new ColorSquareClickListener(this, position, item, 2));
    }

    /**
     * Null drawables and null or empty names are skipped. The directory is created on first use,
     * and the bitmap is written under the item name, so the next bind of that item finds it.
     */
    private void saveThumbToLocal(Drawable drawable, String name) {
        if (drawable != null && name != null && !name.isEmpty()) {
            Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
            File file = new File(context.getFilesDir(), "backgrounds_thumb");
            if (!file.exists()) file.mkdir();
            file = new File(file, name);
            WriteFile.saveBitmap(bm, file.getAbsolutePath());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here and then used by binding and by saveThumbToLocal.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_bacground, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imv;
        View llMaskDownload;
        View imvVip;
        View maskSelect;
        View progress;
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            imv = view.findViewById(R.id.imvSticker);
            llMaskDownload = view.findViewById(R.id.llMaskDownload);
            progress = view.findViewById(R.id.progress);
            imvVip = view.findViewById(R.id.imvVip);
            maskSelect = view.findViewById(R.id.mask);
        }
    }

}
