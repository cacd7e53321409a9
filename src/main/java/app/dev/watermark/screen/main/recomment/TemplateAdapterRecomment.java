/*
 * Shows template thumbnails in a list. Each image is loaded with Glide from a path built from the
 * item's topic and template name, with a progress bar shown until the load succeeds or fails. A
 * VIP badge marks paid templates unless the purchase check reports a purchase. Row taps go to the
 * listener set through setOnTemplateListener, which must be set before any row is clicked. The
 * Context used for loading is captured when a view holder is created.
 */
package app.dev.watermark.screen.main.recomment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class TemplateAdapterRecomment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TemplateModel> templateModels = new ArrayList<>();
    Context context;
    /**
     * Forwards straight to onTemplateListener; the clicked view is not passed on.
     */
    private void onTemplateItemClick(TemplateModel item, int position,View v) {
        onTemplateListener.onTemplateClick(item, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder, which uses it for Glide and for the purchase check.
        // RecyclerView creates a holder before it binds one, so the field is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder)holder,position);
    }

    @Override
    public int getItemCount() {
        return templateModels.size();
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TemplateModel> data) {
        this.templateModels = data;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, int pos) {
        TemplateModel item = templateModels.get(pos);
        final int position = pos;
        // For example, topic "sport" and template_name "t1" give the base string returned by
        // Hosts.url followed by "sport/t1/thumb.png".
        String url = Hosts.url("https://raw.githubusercontent.com/example-dev/logo-templates/master/template/logos/") + item.topic + "/" + item.template_name + "/thumb.png";
        holder.progressBar.setVisibility(View.VISIBLE);

        // Items that are not iap never show the badge, and iap items show it only when
        // checkBuyPurchased returns false. Both branches set the visibility, so a recycled row
        // never keeps a stale badge. INVISIBLE keeps the badge's space in the layout, unlike GONE.
        if (item.iap) {
            if (CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
                holder.imvVip.setVisibility(View.INVISIBLE);
            } else {
                holder.imvVip.setVisibility(View.VISIBLE);
            }
        } else {
            holder.imvVip.setVisibility(View.INVISIBLE);
        }

        // Each listener callback only hides the progress bar and returns false, so Glide carries
        // on with its normal handling of the loaded image or the failure.
        Glide.with(context).
                load(url).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.imvThumb);
        // The position captured here is the one at bind time. If items move without a rebind, a
        // click reports the old index.
        holder.itemView.setOnClickListener(v -> onTemplateItemClick(item, position, v));
    }

    public interface OnTemplateListener {
        void onTemplateClick(TemplateModel item, int position);
    }

    OnTemplateListener onTemplateListener;

    public void setOnTemplateListener(OnTemplateListener onTemplateListener) {
        this.onTemplateListener = onTemplateListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imvThumb;
        ProgressBar progressBar;
        View imvVip;
        public ViewHolder(View itemView) {
            super(itemView);
            imvThumb = itemView.findViewById(R.id.imvThumb);
            progressBar = itemView.findViewById(R.id.progress);
            imvVip = itemView.findViewById(R.id.imvVip);
        }
    }
}
