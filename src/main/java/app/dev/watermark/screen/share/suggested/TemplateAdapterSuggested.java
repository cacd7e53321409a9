/*
 * Shows one thumbnail cell per template in a RecyclerView list. onCreateViewHolder inflates the
 * cell and stores its context. onBindViewHolder builds the thumbnail URL from the model's topic
 * and template name, loads it with Glide while a progress bar spins, and marks paid templates with
 * a badge. A tap on a cell passes that template and its bind-time position to the registered
 * OnTemplateListener.
 */
package app.dev.watermark.screen.share.suggested;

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

public class TemplateAdapterSuggested extends RecyclerView.Adapter<TemplateAdapterSuggested.ViewHolder> {
  /**
   * setData replaces this wholesale and keeps the caller's list reference.
   */
  List<TemplateModel> templateModels = new ArrayList<>();
  OnTemplateListener onTemplateListener;
  /**
   * Set in onCreateViewHolder. Binding uses it for Glide and the purchase check, so it is only
   * usable once a holder has been created.
   */
  Context context;

  @Override
  public int getItemCount() {
    return this.templateModels.size();
  }

  @SuppressLint("NotifyDataSetChanged")
  public void setData(List<TemplateModel> list) {
    this.templateModels = list;
    notifyDataSetChanged();
  }

  public void setOnTemplateListener(OnTemplateListener listener) {
    this.onTemplateListener = listener;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    TemplateModel templateModel = this.templateModels.get(position);
    // For topic "abc" and template_name "t1", the URL ends in "abc/t1/thumb.png", appended to
    // whatever base Hosts.url returns.
    String urlThumb =
        Hosts.url("https://raw.githubusercontent.com/example-owner/TemplateLogo/master/template/logos/")
            + templateModel.topic
            + "/"
            + templateModel.template_name
            + "/"
            + "thumb.png";

    // Holders are reused, so the bar is shown again on each bind. Both Glide callbacks hide it
    // once the load succeeds or fails.
    holder.progressBar.setVisibility(View.VISIBLE);

    // The badge shows only for a paid template while checkBuyPurchased returns false. Every other
    // case hides it, which also clears a badge left on a recycled holder.
    if (templateModel.iap) {
      if (CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
        holder.imvVip.setVisibility(View.INVISIBLE);
      } else {
        holder.imvVip.setVisibility(View.VISIBLE);
      }
    } else {
      holder.imvVip.setVisibility(View.INVISIBLE);
    }

    Glide.with(context)
        .load(urlThumb)
        .addListener(
            new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(
                  GlideException glideException,
                  Object o,
                  Target<Drawable> target,
                  boolean b) {
                holder.progressBar.setVisibility(View.GONE);
                // Returning false lets Glide carry on with its default handling of the failure.
                return false;
              }

              @Override
              public boolean onResourceReady(
                  Drawable drawable,
                  Object o,
                  Target<Drawable> target,
                  DataSource dataSource,
                  boolean b) {
                holder.progressBar.setVisibility(View.GONE);
                // Returning false lets Glide put the drawable into imvThumb itself.
                return false;
              }
            })
        .into(holder.imvThumb);

    holder.itemView.setOnClickListener(view -> invokeTemplateClick(templateModel, position, view));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    this.context = viewGroup.getContext();

    View itemView =
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_template, viewGroup, false);
    return new ViewHolder(itemView);
  }

  private void invokeTemplateClick(TemplateModel model, int position, View view) {
    // There is no null check here, so setOnTemplateListener must have been called before any cell
    // is tapped.
    this.onTemplateListener.onTemplateClick(model, position);
  }

  public interface OnTemplateListener {
    void onTemplateClick(TemplateModel templateModel, int position);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    ImageView imvThumb;
    ProgressBar progressBar;
    View imvVip;

    public ViewHolder(View itemView) {
      super(itemView);
      this.imvThumb = itemView.findViewById(R.id.imvThumb);
      this.progressBar = itemView.findViewById(R.id.progress);
      this.imvVip = itemView.findViewById(R.id.imvVip);
    }
  }
}
