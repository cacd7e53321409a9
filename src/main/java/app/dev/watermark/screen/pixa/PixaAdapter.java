/*
 * Shows Pixabay search results as a grid of images loaded with Glide, each cell showing a progress
 * view until its image arrives. Data comes in through setData, which replaces the list, or addAll,
 * which appends to it, and both redraw the whole grid. Each bound cell gets a
 * ColorSquareClickListener built from this adapter, its model, its position and code 11.
 * handleItemClick forwards a click to the optional OnPixaListener.
 */
package app.dev.watermark.screen.pixa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.pixa.PixaModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import listeners.ColorSquareClickListener;

public class PixaAdapter extends RecyclerView.Adapter<PixaAdapter.ViewHolder> {
    /**
     * Captured in onCreateViewHolder and used by Glide in onBindViewHolder, so binding relies on
     * this adapter having created a holder first.
     */
    private Context context;

    /**
     * After setData the backing list is the caller's own list, so this append also changes that
     * list and needs it to be mutable.
     */
    public void addAll(List<PixaModel> list) {
        this.pixaModelList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnPixaListener {
        void onPixaClick(PixaModel pixaModel, int position);
    }

    private OnPixaListener onPixaListener;

    /**
     * Starts empty, so getItemCount is 0 until data arrives.
     */
    private List<PixaModel> pixaModelList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return pixaModelList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<PixaModel> list) {
        // Keeps the given reference instead of copying it; later addAll calls append into it.
        this.pixaModelList = list;
        notifyDataSetChanged();
    }

    public void setOnPixaListener(OnPixaListener onPixaListener) {
        this.onPixaListener = onPixaListener;
    }

    // Entry point for the item click listener.
    public static void handleItemClick(PixaAdapter adapter, PixaModel pixaModel, int position, View view) {
        adapter.onItemClick(pixaModel, position, view);
    }

    private void onItemClick(PixaModel pixaModel, int position, View view) {
        // Clicks are ignored while no listener is set.
        if (onPixaListener != null) {
            onPixaListener.onPixaClick(pixaModel, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PixaModel pixaModel = pixaModelList.get(position);
        // Stops any load still tied to a recycled holder, so an image requested for its previous
        // position cannot land in this cell.
        Glide.with(context).clear(holder.target);
        holder.progress.setVisibility(View.VISIBLE);
        holder.imvPixa.setVisibility(View.INVISIBLE);
        // The target is kept on the holder so the next bind of this holder can clear it;
        // override(300) asks Glide for a 300 by 300 pixel image.
        holder.target = Glide.with(context).load(pixaModel.webformatURL)
                .override(300)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.progress.setVisibility(View.INVISIBLE);
                        holder.imvPixa.setVisibility(View.VISIBLE);
                        holder.imvPixa.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        holder.progress.setVisibility(View.INVISIBLE);
                        holder.imvPixa.setVisibility(View.VISIBLE);
                        holder.imvPixa.setImageDrawable(placeholder);
                    }
                });

        // The position is fixed at bind time. Both setData and addAll call notifyDataSetChanged,
        // which rebinds the cells and refreshes it.
        holder.itemView.setOnClickListener(new ColorSquareClickListener
                (this, pixaModel, position, 11));
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_pixa, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imvPixa;
        View progress;
        CustomTarget<Drawable> target;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imvPixa = itemView.findViewById(R.id.imvPixa);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
