/*
 * Shows the stickers of one topic and remembers the last clicked item, so that a later download or
 * reward can update it. Each item's type sets the image source: bundled assets, a stored path, or,
 * for type 3, a thumbnail cached under the app's files directory. When no cached thumbnail exists,
 * Glide fetches it from a URL and saves it for later binds. Clicks record indexCurrentClick and
 * report the item to OnModelClickListener.
 */
package app.dev.watermark.screen.sticker.adapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.layer.AdapterClickListener;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.sticker.model.ItemResourceModel;
import app.dev.watermark.task.WriteFile;
import app.dev.watermark.util.TTUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerChildAdapter extends RecyclerView.Adapter<StickerChildAdapter.ViewHolder> {
    List<ItemResourceModel> itemList = new ArrayList<>();
    OnModelClickListener onModelClickListener;
    public boolean isTint = false;
    /**
     * Starts at 0, so calling updateDownload or updateAfterReward before any click changes the
     * first item.
     */
    int indexCurrentClick = 0;
    /**
     * Set in onCreateViewHolder, so binding and saveThumbToLocal rely on a holder having been
     * created first.
     */
    Context context;

    public StickerChildAdapter() {
    }

    /**
     * Matches the argument against each item's name, not its path, and returns false for an empty
     * list.
     */
    public boolean haveSticker(String url) {
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).name.equals(url)) {
                return true;
            }
        }
        return false;
    }

    public void addAll(List<ItemResourceModel> list) {
        this.itemList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<ItemResourceModel> data) {
        try {
            // Old rows are cleared and announced before the new ones are added as an insert at 0.
            // Any exception is ignored, leaving the list as it stood when the exception was
            // thrown.
            itemList.clear();
            notifyDataSetChanged();
            itemList.addAll(data);
            notifyItemRangeInserted(0, itemList.size());
        } catch (Exception ignored) {

        }
    }

    public void updateDownload(String path) {
        // Type 2 makes the next bind load the image from path and hide the download mask. The
        // updated item is then passed to the listener again, with its index.
        itemList.get(indexCurrentClick).type = 2;
        itemList.get(indexCurrentClick).path = path;
        notifyItemChanged(indexCurrentClick);

        if (onModelClickListener != null)
            onModelClickListener.onModelClick(itemList.get(indexCurrentClick), indexCurrentClick);
    }

    public void updateAfterReward(String path) {
        // Type 3 with iap set makes the next bind show the VIP badge unless CheckBuyIAP reports a
        // purchase. No listener call follows.
        itemList.get(indexCurrentClick).type = 3;
        itemList.get(indexCurrentClick).path = path;
        itemList.get(indexCurrentClick).iap = true;
        notifyItemChanged(indexCurrentClick);
    }

    public ItemResourceModel getItem(int index) {
        return itemList.get(index);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setOnModelClickListener(OnModelClickListener<ItemResourceModel> onModelClickListener) {
        this.onModelClickListener = onModelClickListener;
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (position < 0 || position > itemList.size() - 1) return;
        ItemResourceModel itemResourceModel = itemList.get(position);
        // Shown again only while a type 3 thumbnail is being fetched.
        holder.progress.setVisibility(View.INVISIBLE);

        if (itemResourceModel.type == 1) {
            Glide.with(context).load("file:///android_asset/" + itemResourceModel.path).placeholder(R.drawable.ic_loading).into(holder.imv);
            holder.llMaskDownload.setVisibility(View.INVISIBLE);
            holder.imvVip.setVisibility(View.INVISIBLE);
        } else if (itemResourceModel.type == 2) {
            Glide.with(context).load(itemResourceModel.path).placeholder(R.drawable.ic_loading).into(holder.imv);
            holder.llMaskDownload.setVisibility(View.INVISIBLE);
            holder.imvVip.setVisibility(View.INVISIBLE);
        } else if (itemResourceModel.type == 3) {
            if (itemResourceModel.iap) {
                if (CheckBuyIAP.getInstance().checkBuyPurchased(context))
                    holder.imvVip.setVisibility(View.INVISIBLE);
                else
                    holder.imvVip.setVisibility(View.VISIBLE);
            } else {
                holder.imvVip.setVisibility(View.INVISIBLE);
            }
            // Reads files/stickers_thumb/<path>, while saveThumbToLocal writes
            // files/stickers_thumb/<topic>/<name>. The cache is therefore found only when path has
            // that topic/name form.
            File file = new File(context.getFilesDir(), "stickers_thumb/" + itemResourceModel.path);
            if (file.exists()) {
                Glide.with(context).load(file).placeholder(R.drawable.ic_loading).into(holder.imv);
            } else {
                holder.progress.setVisibility(View.VISIBLE);
                Glide.with(context).load(TTUrl.getUrlThumbStickerByItemResource(itemResourceModel)).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its own failure handling for the
                        // target.
                        holder.progress.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The bitmap is written on a separate thread so file I/O stays off the
                        // thread running this callback. Returning false still lets Glide put the
                        // image into holder.imv.
                        new Thread(() -> saveThumbToLocal(resource, itemResourceModel.topic, itemResourceModel.name)).start();
                        holder.progress.setVisibility(View.INVISIBLE);
                        return false;
                    }
                }).into(holder.imv);
            }
            holder.llMaskDownload.setVisibility(View.VISIBLE);
        }

        // Gray MULTIPLY darkens the sticker. White MULTIPLY leaves its colors as they are, which
        // also clears a gray filter left on a recycled holder.
        if (isTint)
            holder.imv.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        else
            holder.imv.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 4));
    }

    private void saveThumbToLocal(Drawable drawable, String topicFolder, String name) {
        // Nothing is saved without a drawable or without a non-empty topic and name, since both
        // form part of the file path.
        if (drawable == null) return;
        if (topicFolder == null || name == null) return;
        if (topicFolder.isEmpty() || name.isEmpty()) return;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        File file = new File(context.getFilesDir(), "stickers_thumb");
        // mkdir creates only one level, so stickers_thumb has to exist before its topic subfolder
        // is made.
        if (!file.exists())
            file.mkdir();

        File file1 = new File(file, topicFolder);
        if (!file1.exists())
            file1.mkdir();

        File thumb = new File(file1, name);
        WriteFile.saveBitmap(bitmap, thumb.getAbsolutePath());
    }

    // Entry point used by AdapterClickListener for item clicks.
    public static void onItemClick(StickerChildAdapter adapter, int position, View view) {
        adapter.handleModelClick(position, view);
    }

    private void handleModelClick(int position, View view) {
        if (onModelClickListener != null) {
            // Recorded only when a listener is set, so clicks made without one leave
            // indexCurrentClick unchanged.
            indexCurrentClick = position;
            onModelClickListener.onModelClick(itemList.get(position), position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imv;
        View imvVip;
        View llMaskDownload;
        View progress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imv = itemView.findViewById(R.id.imvSticker);
            llMaskDownload = itemView.findViewById(R.id.llMaskDownload);
            progress = itemView.findViewById(R.id.progress);
            imvVip = itemView.findViewById(R.id.imvVip);
        }
    }
}
