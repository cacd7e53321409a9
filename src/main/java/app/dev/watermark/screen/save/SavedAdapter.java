/*
 * Shows GalleryItems as saved images plus a create tile. An item whose path equals "create"
 * renders as the create tile. Any other path is loaded from file with Glide and gets a delete
 * icon. Each ViewHolder registers ViewHolderClickListener instances with codes 0 to 3 on tvCreate,
 * llCreate, imv and the delete icon. The static handle methods forward these clicks to
 * CreateAdapterCallback as a create request or with the item's path for select or delete.
 */
package app.dev.watermark.screen.save;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.model.GalleryItem;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.ViewHolder> {
    /**
     * Holds the caller's list reference; any change to it needs a notify call to show.
     */
    List<GalleryItem> listPath;
    /**
     * Captured in onCreateViewHolder for use by Glide when binding.
     */
    Context context;
    CreateAdapterCallback createAdapterCallback;

    public SavedAdapter(List<GalleryItem> listPath) {
        this.listPath = listPath;
    }

    public void setCreateAdapterCallback(CreateAdapterCallback createAdapterCallback) {
        this.createAdapterCallback = createAdapterCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_create, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A path of exactly "create" marks the create tile; any other value is treated as a file
        // path.
        if (listPath.get(position).getPath().equals("create")) {
            holder.tvCrate.setVisibility(View.VISIBLE);
            holder.imv.setVisibility(View.INVISIBLE);
            holder.llCreate.setVisibility(View.VISIBLE);
            // Both branches set every view's visibility, because a recycled holder can switch
            // between a create tile and an image row.
            holder.imgDeleteLogo.setVisibility(View.INVISIBLE);
        } else {
            holder.imv.setVisibility(View.VISIBLE);

            Glide.with(context).load(new File(listPath.get(position).getPath()))
                    .apply(new RequestOptions().override(250, 0)).into(holder.imv);

            holder.tvCrate.setVisibility(View.INVISIBLE);
            holder.llCreate.setVisibility(View.INVISIBLE);
            holder.imgDeleteLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return listPath.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCrate, tvPath;
        ImageView imv, imgDeleteLogo;
        View llCreate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imv = itemView.findViewById(R.id.imv);
            imgDeleteLogo = itemView.findViewById(R.id.img_delete_logo);
            tvCrate = itemView.findViewById(R.id.tvCreate);
            llCreate = itemView.findViewById(R.id.llCreate);
            // Listeners are attached only if the callback is already set when the holder is built.
            // Setting it later leaves existing holders without click handling.
            if (createAdapterCallback != null) {
                tvCrate.setOnClickListener(new app.dev.watermark.screen.save.ViewHolderClickListener(this, 0));
                llCreate.setOnClickListener(new app.dev.watermark.screen.save.ViewHolderClickListener(this, 1));
                imv.setOnClickListener(new app.dev.watermark.screen.save.ViewHolderClickListener(this, 2));
                imgDeleteLogo.setOnClickListener(new app.dev.watermark.screen.save.ViewHolderClickListener(this, 3));
            }


        }

        // Entry points for ViewHolderClickListener.
        public static void handleDeleteLogoClick(ViewHolder holder, View view) {
            holder.onDeleteLogoClick(view);
        }

        public static void handleBitmapClick(ViewHolder holder, View view) {
            holder.onBitmapClick(view);
        }

        public static void handleCreateTextClick(ViewHolder holder, View view) {
            holder.onCreateTextClick(view);
        }

        public static void handleCreateLayoutClick(ViewHolder holder, View view) {
            holder.onCreateLayoutClick(view);
        }

        private void onCreateTextClick(View view) {
            // The create text and the create layout both trigger the same onCreateNew.
            createAdapterCallback.onCreateNew();
        }

        private void onCreateLayoutClick(View view) {
            createAdapterCallback.onCreateNew();
        }

        private void onBitmapClick(View view) {
            // The position is read at click time, so the path belongs to the item the holder shows
            // now.
            createAdapterCallback.onBitmapSelected(listPath.get(getAdapterPosition()).getPath());
        }

        private void onDeleteLogoClick(View view) {
            createAdapterCallback.onDeleteLogo(listPath.get(getAdapterPosition()).getPath());
        }


    }


}
