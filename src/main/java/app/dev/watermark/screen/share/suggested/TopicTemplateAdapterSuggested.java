/*
 * Builds a single suggested row from a list of template topics. setData keeps only the first topic
 * whose name overlaps the requested topic, relabels it, refreshes the list and then reports
 * onLoadedComplete. Each bound row shuffles that topic's templates and fills four thumbnail slots
 * from the first four, each with a paid badge and a favourite heart pair. Taps on a slot, a heart
 * or either see-all view go to OnTopicTemplateListener or UtilFavourites.
 * setOnTopicTemplateListener must run before setData and before any bind, because the listener and
 * type are used without null checks.
 */
package app.dev.watermark.screen.share.suggested;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.main.favourites.UtilFavourites;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.TTUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TopicTemplateAdapterSuggested extends RecyclerView.Adapter<TopicTemplateAdapterSuggested.ViewHolder> {
    /**
     * Holds the filtered result of getTemplateTopic, so after setData it has zero or one entry.
     */
    List<TemplateTopic> templateTopics = new ArrayList<>();
    OnTopicTemplateListener onTopicTemplateListener;
    /**
     * Taken from the parent in onCreateViewHolder and used by every bind and every favourite
     * handler.
     */
    Context context;
    /**
     * Compared with "TYPE_SUGGESTED" on each bind, so it must be non-null by then.
     */
    private String type;
    private int count;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public int getItemCount() {
        // After setData this is 0 or 1, so the list shows at most one row.
        return templateTopics.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(Context context, List<TemplateTopic> templateTopics, String top10, String topic) {
        // When context is null, the fallback label "Suggested" replaces the string resource. The
        // chosen topic object is renamed in place, so the caller's list also sees the new name.
        this.templateTopics = getTemplateTopic(templateTopics, topic, context != null ? context.getString(R.string.suggested_for_you) : "Suggested");
        notifyDataSetChanged();
        // Called straight after the refresh, even when no topic matched. The listener must already
        // be set or this throws NullPointerException.
        this.onTopicTemplateListener.onLoadedComplete();
    }

    /**
     * Stores the listener and the row type together. Call this before setData and before the list
     * binds.
     */
    public void setOnTopicTemplateListener(OnTopicTemplateListener listener, String type) {
        this.onTopicTemplateListener = listener;
        this.type = type;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(ViewHolder holder, int position) {
        TemplateTopic topic = this.templateTopics.get(position);
        // Shuffles the shared template list in place on every bind, so the four slots can show
        // different templates each time the row is rebound. The slot click and heart handlers read
        // this same list later, so they see the order the thumbnails were loaded in.
        Collections.shuffle(topic.data);
        // Reset on every bind because holders are reused.
        holder.tvKind.setTextSize(18f);
        // Only the suggested type hides the for-you image and sets the heading. Any other type
        // keeps whatever heading the layout or the recycled holder already has.
        if (type.equals("TYPE_SUGGESTED")) {
            holder.imgForYou.setVisibility(View.GONE);
            holder.tvKind.setText(context.getString(R.string.suggested_for_you));
        }

        // The slots read indexes 0 to 3, so every bound topic needs at least four templates or get
        // throws IndexOutOfBoundsException.
        String urlThumb1 = TTUrl.getUrlThumbTemplateByTemplateModel(topic.data.get(0));
        Glide.with(context)
                .load(urlThumb1)
                .addListener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    GlideException glideException,
                                    Object o,
                                    Target<Drawable> target,
                                    boolean b) {
                                // Only the first slot's listener logs. All four listeners return
                                // false, so Glide still applies its default result or error
                                // handling.
                                Log.d("glide", "onLoadFailed: " + urlThumb1 + "\n" + glideException.getMessage());
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(
                                    Drawable drawable,
                                    Object o,
                                    Target<Drawable> target,
                                    DataSource dataSource,
                                    boolean b) {
                                // Returning false lets Glide place the drawable into the slot
                                // itself.
                                return false;
                            }
                        })
                .placeholder(R.drawable.ic_loading_item)
                .into(holder.imv1);

        String urlThumb2 = TTUrl.getUrlThumbTemplateByTemplateModel(topic.data.get(1));
        Glide.with(context)
                .load(urlThumb2)
                .addListener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    GlideException glideException,
                                    Object o,
                                    Target<Drawable> target,
                                    boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(
                                    Drawable drawable,
                                    Object o,
                                    Target<Drawable> target,
                                    DataSource dataSource,
                                    boolean b) {
                                return false;
                            }
                        })
                .placeholder(R.drawable.ic_loading_item)
                .into(holder.imv2);
        String urlThumb3 = TTUrl.getUrlThumbTemplateByTemplateModel(topic.data.get(2));
        Glide.with(context)
                .load(urlThumb3)
                .addListener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    GlideException glideException,
                                    Object o,
                                    Target<Drawable> target,
                                    boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(
                                    Drawable drawable,
                                    Object o,
                                    Target<Drawable> target,
                                    DataSource dataSource,
                                    boolean b) {
                                return false;
                            }
                        })
                .placeholder(R.drawable.ic_loading_item)
                .into(holder.imv3);
        String urlThumb4 = TTUrl.getUrlThumbTemplateByTemplateModel(topic.data.get(3));
        Glide.with(context)
                .load(urlThumb4)
                .addListener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    GlideException glideException,
                                    Object o,
                                    Target<Drawable> target,
                                    boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(
                                    Drawable drawable,
                                    Object o,
                                    Target<Drawable> target,
                                    DataSource dataSource,
                                    boolean b) {
                                return false;
                            }
                        })
                .placeholder(R.drawable.ic_loading_item)
                .into(holder.imv4);

        // The see-all label and the fifth image both open the whole topic through onSeeAll.
        holder.seeAll.setOnClickListener(view -> onSeeAllFirstClick(topic, view));
        holder.imv5.setOnClickListener(view -> onSeeAllSecondClick(topic, view));
        // Each slot passes the row position plus its own offset as an index into topic.data. The
        // row created by setData sits at position 0, so the four slots map to indexes 0 to 3,
        // matching the thumbnails loaded above.
        holder.imv1.setOnClickListener(view -> onTemplateClickSlot0(topic, position, view));
        holder.imv2.setOnClickListener(view -> onTemplateClickSlot1(topic, position, view));
        holder.imv3.setOnClickListener(view -> onTemplateClickSlot2(topic, position, view));
        holder.imv4.setOnClickListener(view -> onTemplateClickSlot3(topic, position, view));

        // A slot's badge shows only when its template is paid and checkBuyPurchased returns false.
        // Setting INVISIBLE otherwise clears a badge left on a recycled holder.
        if (topic.data.get(0).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip1.setVisibility(View.VISIBLE);
        } else {
            holder.vip1.setVisibility(View.INVISIBLE);
        }

        if (topic.data.get(1).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip2.setVisibility(View.VISIBLE);
        } else {
            holder.vip2.setVisibility(View.INVISIBLE);
        }

        if (topic.data.get(2).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip3.setVisibility(View.VISIBLE);
        } else {
            holder.vip3.setVisibility(View.INVISIBLE);
        }

        if (topic.data.get(3).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip4.setVisibility(View.VISIBLE);
        } else {
            holder.vip4.setVisibility(View.INVISIBLE);
        }
        // Each slot's hearts show whether its template is stored as a favourite.
        UtilFavourites.showHeart(context, topic.data.get(0), holder.imgHeart, holder.imgHeartNo);
        UtilFavourites.showHeart(context, topic.data.get(1), holder.imgHeart1, holder.imgHeartNo1);
        UtilFavourites.showHeart(context, topic.data.get(2), holder.imgHeart2, holder.imgHeartNo2);
        UtilFavourites.showHeart(context, topic.data.get(3), holder.imgHeart3, holder.imgHeartNo3);
        // The filled heart removes the favourite and the empty heart adds it. Each handler uses
        // the same position offsets as the slot clicks, so it acts on the template shown in that
        // slot.
        holder.imgHeart.setOnClickListener(view -> unfavouriteSlot0(topic, position, holder, view));
        holder.imgHeartNo.setOnClickListener(view -> favouriteSlot0(topic, position, holder, view));
        holder.imgHeart1.setOnClickListener(view -> unfavouriteSlot1(topic, position, holder, view));
        holder.imgHeartNo1.setOnClickListener(view -> favouriteSlot1(topic, position, holder, view));
        holder.imgHeart2.setOnClickListener(view -> unfavouriteSlot2(topic, position, holder, view));
        holder.imgHeartNo2.setOnClickListener(view -> favouriteSlot2(topic, position, holder, view));
        holder.imgHeart3.setOnClickListener(view -> unfavouriteSlot3(topic, position, holder, view));
        holder.imgHeartNo3.setOnClickListener(view -> favouriteSlot3(topic, position, holder, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.context = viewGroup.getContext();
        // Reinitialised every time a holder is created rather than once per adapter. The favourite
        // handlers pass this analytics instance to o4_2.logEvent.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        AppPreference pref = AppPreference.getInstance(context);
        count = pref.getKeyShowAds("KEY_RANDOM_ITEM_TEMPLATES", 0);
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_topic_template, viewGroup, false);
        return new ViewHolder(itemView);
    }

    void onTemplateClickSlot0(TemplateTopic topic, int position, View v) {
        // position indexes into topic.data, not into templateTopics. For the single row at
        // position 0, this is the first slot's template.
        this.onTopicTemplateListener.onTemplateClick(topic.data.get(position));
    }

    void onTemplateClickSlot1(TemplateTopic topic, int position, View v) {
        this.onTopicTemplateListener.onTemplateClick(topic.data.get(position + 1));
    }

    void onTemplateClickSlot2(TemplateTopic topic, int position, View v) {
        this.onTopicTemplateListener.onTemplateClick(topic.data.get(position + 2));
    }

    void onTemplateClickSlot3(TemplateTopic topic, int position, View v) {
        this.onTopicTemplateListener.onTemplateClick(topic.data.get(position + 3));
    }

    /**
     * Both see-all handlers behave the same, and neither reads its View argument.
     */
    void onSeeAllFirstClick(TemplateTopic topic, View v) {
        this.onTopicTemplateListener.onSeeAll(topic);
    }

    void onSeeAllSecondClick(TemplateTopic topic, View v) {
        this.onTopicTemplateListener.onSeeAll(topic);
    }

    /**
     * Adds the slot's template to favourites, then swaps the two hearts directly. Rebinding
     * instead would reshuffle the row and move the templates.
     */
    void favouriteSlot0(TemplateTopic topic, int position, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites_suggested");
        UtilFavourites.addFavourites(context, topic.data.get(position));
        holder.imgHeartNo.setVisibility(View.GONE);
        holder.imgHeart.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of favouriteSlot0: deletes the favourite and shows the empty heart again.
     */
    void unfavouriteSlot0(TemplateTopic topic, int position, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites_suggested");
        UtilFavourites.deleteFavourites(context, topic.data.get(position));
        holder.imgHeartNo.setVisibility(View.VISIBLE);
        holder.imgHeart.setVisibility(View.GONE);
    }

    /**
     * Same as favouriteSlot0 for the second slot, reading index position + 1 and toggling the
     * second heart pair.
     */
    void favouriteSlot1(TemplateTopic topic, int position, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites_suggested");
        UtilFavourites.addFavourites(context, topic.data.get(position + 1));
        holder.imgHeartNo1.setVisibility(View.GONE);
        holder.imgHeart1.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes favouriteSlot1 for the template at position + 1.
     */
    void unfavouriteSlot1(TemplateTopic topic, int position, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites_suggested");
        UtilFavourites.deleteFavourites(context, topic.data.get(position + 1));
        holder.imgHeartNo1.setVisibility(View.VISIBLE);
        holder.imgHeart1.setVisibility(View.GONE);
    }

    /**
     * Same as favouriteSlot0 for the third slot, reading index position + 2.
     */
    void favouriteSlot2(TemplateTopic topic, int position, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites_suggested");
        UtilFavourites.addFavourites(context, topic.data.get(position + 2));
        holder.imgHeartNo2.setVisibility(View.GONE);
        holder.imgHeart2.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes favouriteSlot2 for the template at position + 2.
     */
    void unfavouriteSlot2(TemplateTopic topic, int position, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites_suggested");
        UtilFavourites.deleteFavourites(context, topic.data.get(position + 2));
        holder.imgHeartNo2.setVisibility(View.VISIBLE);
        holder.imgHeart2.setVisibility(View.GONE);
    }

    /**
     * Same as favouriteSlot0 for the fourth slot, reading index position + 3.
     */
    void favouriteSlot3(TemplateTopic topic, int position, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites_suggested");
        UtilFavourites.addFavourites(context, topic.data.get(position + 3));
        holder.imgHeartNo3.setVisibility(View.GONE);
        holder.imgHeart3.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes favouriteSlot3 for the template at position + 3.
     */
    void unfavouriteSlot3(TemplateTopic topic, int position, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites_suggested");
        UtilFavourites.deleteFavourites(context, topic.data.get(position + 3));
        holder.imgHeartNo3.setVisibility(View.VISIBLE);
        holder.imgHeart3.setVisibility(View.GONE);
    }

    // Returns at most the first topic whose name matches, renamed to nameTopic.
    private List<TemplateTopic> getTemplateTopic(List<TemplateTopic> list, String topic, String nameTopic) {
        List<TemplateTopic> templateTopic = new ArrayList<>();
        // A null or empty list yields an empty result, so the adapter shows no rows.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The match is a case-insensitive substring test in either direction. Locale.ROOT
                // keeps lowercasing independent of the device language. For example, topic "Food"
                // matches name "Fast Food" because "fast food" contains "food", and topic "food
                // logo" matches name "Food" the other way round. A topic with an empty name
                // matches any request, and a null name or topic throws NullPointerException.
                if (list.get(i).name.toLowerCase(Locale.ROOT).contains(topic.toLowerCase(Locale.ROOT)) || topic.toLowerCase(Locale.ROOT).contains((list.get(i).name.toLowerCase(Locale.ROOT)))) {
                    // setName changes the caller's object, so the new label follows that topic
                    // wherever else it is referenced.
                    list.get(i).setName(nameTopic);
                    templateTopic.add(list.get(i));
                    // Stopping at the first hit keeps the result to one row even when several
                    // names match.
                    break;
                }
            }
        }
        return templateTopic;
    }

    /**
     * onLoadedComplete fires from setData after every refresh, including one that leaves no rows.
     */
    public interface OnTopicTemplateListener {
        void onTemplateClick(TemplateModel templateModel);

        void onSeeAll(TemplateTopic templateTopic);

        void onLoadedComplete();
    }

    /**
     * Holds the views of one row: four thumbnail slots, each with a paid badge and a filled and
     * empty heart pair, plus the heading, the see-all controls and two markers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKind;
        View seeAll;

        ImageView imv1;
        ImageView imv2;
        ImageView imv3;
        ImageView imv4;
        ImageView imv5;

        View vip1;
        View vip2;
        View vip3;
        View vip4;

        View imvNew;
        ImageView imgForYou;

        ImageView imgHeart;
        ImageView imgHeartNo;
        ImageView imgHeart1;
        ImageView imgHeartNo1;
        ImageView imgHeart2;
        ImageView imgHeartNo2;
        ImageView imgHeart3;
        ImageView imgHeartNo3;

        RelativeLayout layoutSeeAll;

        public ViewHolder(View itemView) {
            super(itemView);
            tvKind = itemView.findViewById(R.id.tvKind);
            seeAll = itemView.findViewById(R.id.tvSeeAll);
            imv1 = itemView.findViewById(R.id.imv1);
            imv2 = itemView.findViewById(R.id.imv2);
            imv3 = itemView.findViewById(R.id.imv3);
            imv4 = itemView.findViewById(R.id.imv4);
            imv5 = itemView.findViewById(R.id.imv5);
            vip1 = itemView.findViewById(R.id.imvVip1);
            vip2 = itemView.findViewById(R.id.imvVip2);
            vip3 = itemView.findViewById(R.id.imvVip3);
            vip4 = itemView.findViewById(R.id.imvVip4);
            imvNew = itemView.findViewById(R.id.imvNew);
            imgForYou = itemView.findViewById(R.id.img_for_you);
            // These are the defaults for every new holder: the for-you image shows and the new
            // marker hides. Binding hides the for-you image only for the suggested type.
            imgForYou.setVisibility(View.VISIBLE);
            imvNew.setVisibility(View.GONE);
            imgHeart = itemView.findViewById(R.id.img_heart);
            imgHeartNo = itemView.findViewById(R.id.img_heart_no);
            imgHeart1 = itemView.findViewById(R.id.img_heart_1);
            imgHeartNo1 = itemView.findViewById(R.id.img_heart_no_1);
            imgHeart2 = itemView.findViewById(R.id.img_heart_2);
            imgHeartNo2 = itemView.findViewById(R.id.img_heart_no_2);
            imgHeart3 = itemView.findViewById(R.id.img_heart_3);
            imgHeartNo3 = itemView.findViewById(R.id.img_heart_no_3);
            layoutSeeAll = itemView.findViewById(R.id.layout_see_all);
        }
    }
}
