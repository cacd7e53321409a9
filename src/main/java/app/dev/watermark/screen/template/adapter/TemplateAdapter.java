/*
 * Shows template thumbnails in a grid that loads more pages as the user scrolls. The list holds
 * TemplateModel entries; a null entry stands for the spinner row at the end. When scrolling stops,
 * a delayed check asks whether the last visible row is near the end. If so, it appends the null
 * placeholder, calls ILoadMore and sets isLoading. The caller then passes the next page to
 * addData, which removes the placeholder, applies a DiffUtil diff and clears isLoading, while
 * setLoadedEnd keeps the flag set so no further page is requested.
 */
package app.dev.watermark.screen.template.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.util.AppPreference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Activity activity;
    private Context context;
    private List<TemplateModel> templateModels;
    private OnTemplateListener onTemplateListener;
    /**
     * Gate for page requests: true from the moment a request fires, or after setLoadedEnd, until
     * setLoaded or addData clears it.
     */
    private boolean isLoading = false;
    private int lastVisibleItem, totalItemCount;
    /**
     * With 30 items, a last visible position of 27 gives 30 <= 30 and fires a request, while
     * position 26 gives 30 <= 29 and does not.
     */
    private int visibleThreshold = 3;
    int scrolling = 0;
    int scrollingOnPrevIdleState = 0;
    private RecyclerView.ViewHolder holder;
    private ViewHolderLoading viewHolderLoading = null;
    private ILoadMore iLoadMore;

    /**
     * Fired from the scroll listener with true each time a new page is wanted.
     */
    public interface ILoadMore {
        void onLoadMore(boolean isScrolling);
    }

    public void setiLoadMore(ILoadMore iLoadMore) {
        this.iLoadMore = iLoadMore;
    }

    public void setOnTemplateListener(OnTemplateListener onTemplateListener) {
        this.onTemplateListener = onTemplateListener;
    }

    public TemplateAdapter(RecyclerView recyclerView, Activity activity, List<TemplateModel> templateModels) {
        this.activity = activity;
        // The list is copied, so the in-place add, remove and addAll calls below leave the
        // caller's list unchanged.
        this.templateModels = new ArrayList<>(templateModels);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int lastVisibleItem;
            GridLayoutManager layoutManager;
            private Runnable task;
            int totalItemCount;
            private Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Each idle state schedules a check 880 ms later, and starting a new drag cancels
                // the pending check, so a short pause between drags triggers nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    task = new Runnable() {
                        @Override
                        public void run() {
                            // The cast means the RecyclerView must use a GridLayoutManager.
                            layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            totalItemCount = layoutManager.getItemCount();
                            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                            if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                if (iLoadMore != null) {
                                    // The placeholder is inserted before the callback so the
                                    // spinner row is already showing while the page loads.
                                    addLoading();
                                    iLoadMore.onLoadMore(true);
                                }
                                // Set whenever the threshold is reached, so later idle checks do
                                // nothing until setLoaded or addData clears it.
                                isLoading = true;
                            }
                        }
                    };
                    handler.postDelayed(task, 880);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (task != null)
                        handler.removeCallbacks(task);
                }
            }
        });
    }

    /**
     * The placeholder is removed first so it is not part of the diff, and a null or empty page
     * only clears the loading flag.
     */
    public void addData(List<TemplateModel> newProductItem) {
        removeLoading();
        if (newProductItem == null || newProductItem.isEmpty()) {
            setLoaded();
            return;
        }
        // A snapshot is needed because templateModels is changed in place, and DiffUtil must
        // compare the old and new contents.
        ArrayList<TemplateModel> oldList = new ArrayList<>(templateModels);
        templateModels.addAll(newProductItem);
        DiffUtil.calculateDiff(new TemplateDiffCallback(oldList, templateModels)).dispatchUpdatesTo(TemplateAdapter.this);
        setLoaded();
    }

    /**
     * The given list becomes the backing list itself, so later addLoading, removeLoading and
     * addData change that same list; isLoading is left as it was.
     */
    public void setData(List<TemplateModel> newProductItem) {
        ArrayList<TemplateModel> oldList = new ArrayList<>(templateModels);
        this.templateModels = newProductItem;
        DiffUtil.calculateDiff(new TemplateDiffCallback(oldList, templateModels)).dispatchUpdatesTo(TemplateAdapter.this);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the placeholder row added by addLoading.
        return templateModels.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    // Tạo Viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder uses it for Glide and for the purchase and
        // preference checks.
        context = parent.getContext();
        if (viewType == VIEW_TYPE_ITEM) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template, parent, false);
            return new ViewHolder(layoutView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_more, parent, false);
            return new ViewHolderLoading(layoutView);
        }
        return null;
    }

    private void onTemplateItemClicked(TemplateModel model, int pos, View view) {
        if (onTemplateListener != null)
            onTemplateListener.onTemplateClick(model, pos);
    }

    // Bind dữ liệu vào ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            final TemplateModel model = templateModels.get(position);
            // The thumbnail path is the host value followed by the model's topic and
            // template_name, ending in thumb.png.
            String url = Hosts.url("https://templates.example/template/logos/") + model.topic + "/" + model.template_name + "/thumb.png";
            // Shown again on each bind because recycled holders may still have it hidden from an
            // earlier load.
            itemHolder.progressBar.setVisibility(View.VISIBLE);

            // The VIP badge shows only for iap models when no purchase is found and
            // KEY_OPEN_SCR_SHARE is true, which is its default. INVISIBLE keeps its layout space.
            if (model.iap) {
                boolean buyAds = CheckBuyIAP.getInstance().checkBuyPurchased(context);
                boolean showOpenShare = AppPreference.getInstance(context).getKeyRate("KEY_OPEN_SCR_SHARE", true);
                if (!buyAds && showOpenShare) {
                    itemHolder.imvVip.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.imvVip.setVisibility(View.INVISIBLE);
                }
            } else {
                itemHolder.imvVip.setVisibility(View.INVISIBLE);
            }

            // The image is sized to 600 by 600. Both listener callbacks hide the spinner and
            // return false, so Glide still handles the result itself.
            Glide.with(context).load(url)
                    .apply(new RequestOptions().override(600, 600))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            itemHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            itemHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(itemHolder.imvThumb);
            // The click passes the position captured at bind time, not one read when the click
            // happens.
            itemHolder.itemView.setOnClickListener(view -> onTemplateItemClicked(model, position, view));
        } else if (holder instanceof ViewHolderLoading) {
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return templateModels.size();
    }

    public void addLoading() {
        // This check keeps addLoading from adding a second placeholder.
        if (!templateModels.contains(null)) {
            templateModels.add(null);
            notifyItemInserted(templateModels.size() - 1);
        }
    }

    public void removeLoading() {
        // indexOf finds the first null, which is the placeholder appended at the end.
        int index = templateModels.indexOf(null);
        if (index != -1) {
            templateModels.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Keeps the gate closed so the scroll listener stops asking for pages until setLoaded is
     * called.
     */
    public void setLoadedEnd() {
        isLoading = true;
    }

    /**
     * Of these callbacks, this class only ever calls onTemplateClick.
     */
    public interface OnTemplateListener {
        void onTemplateClick(TemplateModel model, int pos);
        void viewFavourites();
        void onLoadMore();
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

    public class ViewHolderLoading extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ViewHolderLoading(View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.progress1);
        }
    }
}
