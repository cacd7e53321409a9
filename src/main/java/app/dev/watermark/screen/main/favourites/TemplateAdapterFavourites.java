/*
 * Shows the saved favourite templates as a list of thumbnails, each with a VIP badge and a pair of
 * heart icons for adding or removing the favourite. Rows are built from a list given through
 * setData or reloaded from UtilFavourites storage after a removal. The context captured when the
 * first row is created is used by every later bind and click. Item clicks and changes to the
 * favourites count go out through OnTemplateListener.
 */
package app.dev.watermark.screen.main.favourites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.screen.iap.CheckBuyIAP;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdapterFavourites extends RecyclerView.Adapter<TemplateAdapterFavourites.ViewHolder> {

    /**
     * Points at the caller's list itself after setData, not a copy, and is replaced wholesale
     * after each removal.
     */
    List<TemplateModel> templateModels = new ArrayList<>();

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row has been
     * created.
     */
    Context context;
    /**
     * Must be set before any row click or heart removal, since both call it with no null check.
     */
    OnTemplateListener onTemplateListener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TemplateModel> templateModels) {
        this.templateModels = templateModels;
        notifyDataSetChanged();
    }

    public void setOnTemplateListener(OnTemplateListener onTemplateListener) {
        this.onTemplateListener = onTemplateListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template, parent, false);
        return new ViewHolder(view);
    }

    private void onItemClick(TemplateModel templateModel, int pos, View view){
        onTemplateListener.onTemplateClick(templateModel,pos);
    }

/**
 * Only saves the favourite and swaps the hearts; the list and its positions stay as they are.
 */
void onAddFavouriteClick(TemplateModel templateModel, ViewHolder viewHolder, View view){
    UtilFavourites.addFavourites(context,templateModel);
    viewHolder.imgHeartNo.setVisibility(View.GONE);
    viewHolder.imgHeart.setVisibility(View.VISIBLE);
}

    /**
     * Reloads the list before calling updateEmpty, so the removed template is already gone from
     * the rows when the listener checks for an empty list.
     */
    void onRemoveFavouriteClick(TemplateModel templateModel, ViewHolder viewHolder, View view){
        UtilFavourites.deleteFavourites(context,templateModel);
        viewHolder.imgHeartNo.setVisibility(View.VISIBLE);
        viewHolder.imgHeart.setVisibility(View.GONE);
        updateListFavourites();
        onTemplateListener.updateEmpty();
    }

    private void updateListFavourites(){
        ArrayList<TemplateModel> templateModelArrayList = UtilFavourites.getAllFavourites(context, "KEY_TEMPLATES_FAVOURITES");
        // A null result keeps the old list, but every row is still rebound.
        if (templateModelArrayList != null) templateModels = templateModelArrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every view below is set again on each bind, since a recycled holder keeps the state of
        // its previous row.
        TemplateModel template = templateModels.get(position);
        UtilFavourites.showHeart(context, template, holder.imgHeart, holder.imgHeartNo);
        // item_template hides the hearts' label, as only this list gives the hearts a listener.
        holder.itemView.findViewById(R.id.txt_favourite).setVisibility(View.VISIBLE);
        // For topic "sport" and name "t1", the thumbnail path ends in "sport/t1/thumb.png".
        String path = Hosts.url("https://raw.githubusercontent.com/example-owner/TemplateLogo/master/template/logos/") + template.topic + "/" + template.template_name;
        String urlStr = path + "/thumb.png";
        holder.progressBar.setVisibility(View.VISIBLE);
        // The VIP badge shows only for an IAP template that has not been bought; INVISIBLE keeps
        // its space in the layout.
        if (template.iap){
            if (CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
                holder.imvVip.setVisibility(View.INVISIBLE);
            } else {
                holder.imvVip.setVisibility(View.VISIBLE);
            }
        }else {
            holder.imvVip.setVisibility(View.INVISIBLE);
        }
        Glide.with(context).load(urlStr).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                holder.progressBar.setVisibility(View.GONE);

                // Returning false lets Glide go on with its own handling of the failure after the
                // spinner is hidden.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.progressBar.setVisibility(View.GONE);

                return false;
            }
        }).into(holder.imvThumb);

        // The position is the one from this bind; a removal rebinds every row, so the positions
        // are refreshed.
        holder.itemView.setOnClickListener(v -> onItemClick(template,position,v));
        holder.imgHeart.setOnClickListener(v -> onRemoveFavouriteClick(template,holder,v));
        holder.imgHeartNo.setOnClickListener(v -> onAddFavouriteClick(template,holder,v));


    }

    @Override
    public int getItemCount() {
        return templateModels.size();
    }

    /**
     * Looks up the row's child views once, so binds reuse them without searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imvThumb, imgHeart, imgHeartNo;
        ProgressBar progressBar;
        View imvVip;

        public ViewHolder(View itemView) {
            super(itemView);
            imvThumb = itemView.findViewById(R.id.imvThumb);
            imgHeart = itemView.findViewById(R.id.img_heart);
            imgHeartNo = itemView.findViewById(R.id.img_heart_no);
            progressBar = itemView.findViewById(R.id.progress);
            imvVip = itemView.findViewById(R.id.imvVip);
        }
    }
    /**
     * Receives template clicks and a request to check whether the favourites list is now empty.
     */
    public interface OnTemplateListener {
        void onTemplateClick(TemplateModel templateModel, int position);
        void updateEmpty();
    }
}
