/*
 * Binds template topics to rows of up to four thumbnail slots, each with favourite hearts and a
 * VIP badge, plus a more tile, and sends taps to an OnTopicTemplateListener. setData picks the
 * rows (shuffled, filtered to one named topic, or as given), then onBindViewHolder loads
 * thumbnails with Glide and reads each slot's heart state from UtilFavourites. Heart taps write to
 * the shared favourites store, and a removal rebuilds templateTopics as one topic holding every
 * stored favourite. The context field is only set in onCreateViewHolder, and the listener must be
 * set before setData.
 */
package app.dev.watermark.screen.main.favourites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.main.recomment.TopicLogoRecomment;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.StringExtension;
import app.dev.watermark.util.TTUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TopicTemplateAdapterFavourites extends RecyclerView.Adapter<TopicTemplateAdapterFavourites.ViewHolder> {

    /**
     * Rows shown, one topic per row; replaced wholesale by setData and by updateListFavourites,
     * and null after a recommend load that finds no matching topic.
     */
    List<TemplateTopic> templateTopics = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder; binding, thumbnail loading and every favourite
     * read or write use it.
     */
    Context context;
    /**
     * count is reloaded from the KEY_RANDOM_ITEM_TEMPLATES preference, default 0, each time a
     * holder is created.
     */
    private int int_random, count, upperbound = 10;
    OnTopicTemplateListener onTopicTemplateListener;
    private Random rand = new Random();

    /**
     * TYPE_SHARE shuffles the caller's list in place before it is kept, so the caller sees the new
     * order too. TYPE_RECOMMENT keeps only the first topic whose name matches
     * getNameTopicRecomment, or null if none does. Any other type keeps the list as given.
     * typeLoad must not be null, and onLoadedComplete fires right after the refresh, so
     * setOnTopicTemplateListener has to be called first.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TemplateTopic> templateTopics, String typeLoad) {

        if (typeLoad.equals("TYPE_SHARE")) {
            Collections.shuffle(templateTopics);
        }
        // A TYPE_SHARE load never reaches the filter, so a shuffled list is always kept whole.
        if (typeLoad.equals("TYPE_RECOMMENT")) {
            this.templateTopics = getTemplateTopic(templateTopics, getNameTopicRecomment());
        } else {
            this.templateTopics = templateTopics;
        }
        notifyDataSetChanged();
        onTopicTemplateListener.onLoadedComplete();
    }

    public void setOnTopicTemplateListener(OnTopicTemplateListener onTopicTemplateListener) {
        this.onTopicTemplateListener = onTopicTemplateListener;
    }

    @Override
    public int getItemCount() {
        // The recommend path in setData can leave templateTopics null, which counts as no rows.
        return templateTopics == null ? 0 : templateTopics.size();
    }

    /**
     * Slots fill through cascading size checks: block n loads thumbnail n, shows layout n and
     * hides every later layout and the more tile, so the last block to run decides what is
     * visible. Example with three templates: block one hides layouts two to four, block two shows
     * layout two, block three shows layout three, and layout four and imv5 stay hidden. A fifth
     * template only reveals imv5, and templates past the fourth get no thumbnail.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TemplateTopic templateTopic = templateTopics.get(position);

        holder.imgForYou.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart));
        // The topic name goes through StringExtension.translateTemplateString before upper-casing,
        // which uses the default locale.
        holder.tvKind.setText(StringExtension.translateTemplateString(templateTopic.name).toUpperCase());
        if (templateTopic.data.size() >= 1) {
            String urlThumb1 = TTUrl.getUrlThumbTemplateByTemplateModel(templateTopic.data.get(0));
            // Both callbacks return false, so Glide still applies the placeholder and the result
            // to the target itself. Only this first slot logs the failing URL.
            Glide.with(context).load(urlThumb1).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.d("glide", "onLoadFailed: " + urlThumb1 + "\n" + e.getMessage());
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).placeholder(R.drawable.ic_loading_item)
                    .into(holder.imv1);

            // Each slot's heart pair is set from storage by template name, so a recycled holder
            // shows the current state rather than the previous row's.
            UtilFavourites.showHeart(context, templateTopic.data.get(0), holder.imgHeart, holder.imgHeartNo);
            holder.layoutItem2.setVisibility(View.GONE);
            holder.layoutItem3.setVisibility(View.GONE);
            holder.layoutItem4.setVisibility(View.GONE);
            holder.imv5.setVisibility(View.GONE);

        }
        // With two or more templates, this block shows layout two again after the first block hid
        // it.
        if (templateTopic.data.size() >= 2) {
            String urlThumb1 = TTUrl.getUrlThumbTemplateByTemplateModel(templateTopic.data.get(1));
            Glide.with(context).load(urlThumb1).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).placeholder(R.drawable.ic_loading_item)
                    .into(holder.imv2);

            holder.layoutItem2.setVisibility(View.VISIBLE);
            holder.layoutItem3.setVisibility(View.GONE);
            holder.layoutItem4.setVisibility(View.GONE);
            holder.imv5.setVisibility(View.GONE);
            UtilFavourites.showHeart(context, templateTopic.data.get(1), holder.imgHeart1, holder.imgHeartNo1);
        }
        if (templateTopic.data.size() >= 3) {
            String urlThumb2 = TTUrl.getUrlThumbTemplateByTemplateModel(templateTopic.data.get(2));
            Glide.with(context).load(urlThumb2).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).placeholder(R.drawable.ic_loading_item)
                    .into(holder.imv3);

            holder.layoutItem3.setVisibility(View.VISIBLE);
            holder.layoutItem4.setVisibility(View.GONE);
            holder.imv5.setVisibility(View.GONE);
            UtilFavourites.showHeart(context, templateTopic.data.get(2), holder.imgHeart2, holder.imgHeartNo2);
        }
        if (templateTopic.data.size() >= 4) {
            String urlThumb3 = TTUrl.getUrlThumbTemplateByTemplateModel(templateTopic.data.get(3));
            Glide.with(context).load(urlThumb3).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).placeholder(R.drawable.ic_loading_item)
                    .into(holder.imv4);

            holder.layoutItem4.setVisibility(View.VISIBLE);
            holder.imv5.setVisibility(View.GONE);
            UtilFavourites.showHeart(context, templateTopic.data.get(3), holder.imgHeart3, holder.imgHeartNo3);
        }
        // The more tile only appears when a topic has templates beyond the four slots; tapping it
        // opens the whole topic.
        if (templateTopic.data.size() >= 5) {
            holder.imv5.setVisibility(View.VISIBLE);
        }

        // Listeners capture templateTopic and position at bind time; each rebind replaces them
        // with the new row's values.
        holder.seeAll.setOnClickListener(v -> onSeeAllClickAction(templateTopic, v));
        holder.imv5.setOnClickListener(v -> onSeeAllRowClickAction(templateTopic, v));
        holder.imv1.setOnClickListener(v -> onFirstTemplateClickAction(templateTopic, position, v));
        holder.imv2.setOnClickListener(v -> onSecondTemplateClickAction(templateTopic, position, v));
        holder.imv3.setOnClickListener(v -> onThirdTemplateClickAction(templateTopic, position, v));
        holder.imv4.setOnClickListener(v -> onFourthTemplateClickAction(templateTopic, position, v));

        // Every slot has a filled heart that removes the favourite and an empty heart that adds
        // it; slot n acts on data index n-1.
        holder.imgHeart.setOnClickListener(v -> deleteFirstFavouriteAction(templateTopic, position, holder, v));
        holder.imgHeartNo.setOnClickListener(v -> addFirstFavouriteAction(templateTopic, position, holder, v));
        holder.imgHeart1.setOnClickListener(v -> deleteSecondFavouriteAction(templateTopic, position, holder, v));
        holder.imgHeartNo1.setOnClickListener(v -> addSecondFavouriteAction(templateTopic, position, holder, v));
        holder.imgHeart2.setOnClickListener(v -> deleteThirdFavouriteAction(templateTopic, position, holder, v));
        holder.imgHeartNo2.setOnClickListener(v -> addThirdFavouriteAction(templateTopic, position, holder, v));
        holder.imgHeart3.setOnClickListener(v -> deleteFourthFavouriteAction(templateTopic, position, holder, v));
        holder.imgHeartNo3.setOnClickListener(v -> addFourthFavouriteAction(templateTopic, position, holder, v));

        // A VIP badge shows for an in-app-purchase template until a purchase is recorded.
        // INVISIBLE, unlike GONE, keeps the badge's space in the slot layout.
        if (templateTopic.data.get(0).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip1.setVisibility(View.VISIBLE);
        } else {
            holder.vip1.setVisibility(View.INVISIBLE);
        }
        // The size check keeps lookups within the topic's data; a slot the topic does not fill
        // keeps its badge invisible.
        if (templateTopic.data.size() >= 2 && templateTopic.data.get(1).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip2.setVisibility(View.VISIBLE);
        } else {
            holder.vip2.setVisibility(View.INVISIBLE);
        }
        if (templateTopic.data.size() >= 3 && templateTopic.data.get(2).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip3.setVisibility(View.VISIBLE);
        } else {
            holder.vip3.setVisibility(View.INVISIBLE);
        }
        if (templateTopic.data.size() >= 4 && templateTopic.data.get(3).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip4.setVisibility(View.VISIBLE);
        } else {
            holder.vip4.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The template index is the slot offset within the row's topic. In every row, slots one to
     * four read data indices 0, 1, 2 and 3.
     */
    void onFourthTemplateClickAction(TemplateTopic templateTopic, int positionTemplate, View v) {
        onTopicTemplateListener.onTemplateClick(templateTopic.data.get(3));
    }

    void onThirdTemplateClickAction(TemplateTopic templateTopic, int positionTemplate, View v) {
        onTopicTemplateListener.onTemplateClick(templateTopic.data.get(2));
    }

    void onSecondTemplateClickAction(TemplateTopic templateTopic, int positionTemplate, View v) {
        onTopicTemplateListener.onTemplateClick(templateTopic.data.get(1));
    }

    void onFirstTemplateClickAction(TemplateTopic templateTopic, int positionTemplate, View v) {
        onTopicTemplateListener.onTemplateClick(templateTopic.data.get(0));
    }

    /**
     * The header link and the more tile both open the full topic. The constructor hides the header
     * link in every holder.
     */
    void onSeeAllClickAction(TemplateTopic templateTopic, View v) {
        onTopicTemplateListener.onSeeAll(templateTopic);
    }

    void onSeeAllRowClickAction(TemplateTopic templateTopic, View v) {
        onTopicTemplateListener.onSeeAll(templateTopic);
    }

    /**
     * Scans in order and returns a one-item list with the first topic whose name equals the given
     * name after Locale.ROOT lower-casing, so a topic named Food matches food. The scan stops at
     * the first hit, so later topics with the same name are dropped. It returns null rather than
     * an empty list when nothing matches.
     */
    private List<TemplateTopic> getTemplateTopic(List<TemplateTopic> templateTopic, String name) {
        List<TemplateTopic> topic = new ArrayList<>();
        for (int i = 0; i < templateTopic.size(); i++) {
            if (templateTopic.get(i).name.toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                topic.add(templateTopic.get(i));
                return topic;
            }
        }

        return null;
    }

    /**
     * The recommend filter always targets the same fixed topic name.
     */
    private String getNameTopicRecomment() {
        return "food";
    }

    /**
     * Reads a JSON array stored under the given key in the default SharedPreferences and parses it
     * with Gson. A missing key yields null, because Gson returns null for a null string.
     */
    private ArrayList<TopicLogoRecomment> getTopicRecomment(String keyFoldeRemote) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        Gson gson1 = new Gson();
        String json1 = prefs.getString(keyFoldeRemote, null);
        ArrayList<TopicLogoRecomment> topicLogos1;
        topicLogos1 = gson1.fromJson(json1, new TypeToken<ArrayList<TopicLogoRecomment>>() {
        }.getType());

        return topicLogos1;
    }

    /**
     * An add saves first, then swaps only this slot's heart pair in place; no rebind is triggered.
     */
    void addFirstFavouriteAction(TemplateTopic templateTopic, int position, ViewHolder holder, View view) {
        UtilFavourites.addFavourites(context, templateTopic.data.get(0));
        holder.imgHeartNo.setVisibility(View.GONE);
        holder.imgHeart.setVisibility(View.VISIBLE);
    }

    /**
     * Both hearts of the slot are hidden because the rows are about to be rebuilt from storage. If
     * favourites remain, updateListFavourites swaps in a single favourites row and refreshes. If
     * none remain, the rows stay as they were and onDeleteItemEnd tells the listener.
     */
    void deleteFirstFavouriteAction(TemplateTopic templateTopic, int position, ViewHolder holder, View view) {
        UtilFavourites.deleteFavourites(context, templateTopic.data.get(0));
        holder.imgHeartNo.setVisibility(View.GONE);
        holder.imgHeart.setVisibility(View.GONE);
        if (!updateListFavourites()) {
            onTopicTemplateListener.onDeleteItemEnd();
        }
    }

    void addSecondFavouriteAction(TemplateTopic templateTopic, int position, ViewHolder holder, View view) {
        UtilFavourites.addFavourites(context, templateTopic.data.get(1));
        holder.imgHeartNo1.setVisibility(View.GONE);
        holder.imgHeart1.setVisibility(View.VISIBLE);
    }

    /**
     * Same storage and refresh steps as the first slot, applied to data index 1; slots three and
     * four follow with indices 2 and 3.
     */
    void deleteSecondFavouriteAction(TemplateTopic templateTopic, int position, ViewHolder holder, View view) {
        UtilFavourites.deleteFavourites(context, templateTopic.data.get(1));
        holder.imgHeartNo1.setVisibility(View.GONE);
        holder.imgHeart1.setVisibility(View.GONE);
        updateListFavourites();
    }

    void addThirdFavouriteAction(TemplateTopic templateTopic, int position, ViewHolder holder, View view) {
        UtilFavourites.addFavourites(context, templateTopic.data.get(2));
        holder.imgHeartNo2.setVisibility(View.GONE);
        holder.imgHeart2.setVisibility(View.VISIBLE);
    }

    void deleteThirdFavouriteAction(TemplateTopic templateTopic, int position, ViewHolder holder, View view) {
        UtilFavourites.deleteFavourites(context, templateTopic.data.get(2));
        holder.imgHeartNo2.setVisibility(View.GONE);
        holder.imgHeart2.setVisibility(View.GONE);
        updateListFavourites();
    }

    void addFourthFavouriteAction(TemplateTopic templateTopic, int position, ViewHolder holder, View view) {
        UtilFavourites.addFavourites(context, templateTopic.data.get(3));
        holder.imgHeartNo3.setVisibility(View.GONE);
        holder.imgHeart3.setVisibility(View.VISIBLE);
    }

    void deleteFourthFavouriteAction(TemplateTopic templateTopic, int position, ViewHolder holder, View view) {
        UtilFavourites.deleteFavourites(context, templateTopic.data.get(3));
        holder.imgHeartNo3.setVisibility(View.GONE);
        holder.imgHeart3.setVisibility(View.GONE);
        updateListFavourites();
    }

    // Reloads the favourites into a single topic; false when none are left
    private boolean updateListFavourites() {
        // Reads the key that UtilFavourites writes, so the rebuilt row holds every stored
        // favourite, not only those in the current topics.
        ArrayList<TemplateModel> templateModels = UtilFavourites.getAllFavourites(context, "KEY_TEMPLATES_FAVOURITES");
        TemplateTopic templateTopic;
        if (templateModels != null) {
            if (templateModels.size() > 0) {
                templateTopic = new TemplateTopic();
                // The row title comes from the favourites string resource, so it follows the app
                // language.
                templateTopic.setName(context.getString(R.string.favourites));
                templateTopic.setData(templateModels);
                List<TemplateTopic> templateTopicList = new ArrayList<>();
                templateTopicList.add(templateTopic);
                templateTopics = templateTopicList;
                notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    /**
     * Callbacks to the hosting screen. onLoadedComplete follows every setData. In this adapter,
     * onDeleteItemEnd comes only from the first slot's delete, and only when storage is empty
     * afterwards.
     */
    public interface OnTopicTemplateListener {
        void onTemplateClick(TemplateModel model);

        void onSeeAll(TemplateTopic item);

        void onDeleteItemEnd();

        void onLoadedComplete();
    }

    /**
     * Each new holder overwrites context with its parent's context before the row layout is
     * inflated.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        count = AppPreference.getInstance(context).getKeyShowAds("KEY_RANDOM_ITEM_TEMPLATES", 0);

        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_template, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the views of one item_topic_template row: four slots, each with a thumbnail, a heart
     * pair and a VIP badge, plus the title, the more tile and the header views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKind;
        View seeAll;
        ImageView imv1, imv2, imv3, imv4, imv5;
        ImageView imgHeart, imgHeartNo;
        ImageView imgHeart1, imgHeartNo1;
        ImageView imgHeart2, imgHeartNo2;
        ImageView imgHeart3, imgHeartNo3;
        View vip1, vip2, vip3, vip4;
        ImageView imgForYou;
        View imvNew;
        RelativeLayout layoutItem1, layoutItem2, layoutItem3, layoutItem4;

        public ViewHolder(View itemView) {
            super(itemView);
            tvKind = itemView.findViewById(R.id.tvKind);
            seeAll = itemView.findViewById(R.id.tvSeeAll);
            // The header link and the new badge are hidden and the for-you icon is shown once per
            // holder; binding never changes these visibilities back.
            seeAll.setVisibility(View.GONE);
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
            imvNew.setVisibility(View.GONE);
            imgHeart = itemView.findViewById(R.id.img_heart);
            imgHeartNo = itemView.findViewById(R.id.img_heart_no);
            imgHeart1 = itemView.findViewById(R.id.img_heart_1);
            imgHeartNo1 = itemView.findViewById(R.id.img_heart_no_1);
            imgHeart2 = itemView.findViewById(R.id.img_heart_2);
            imgHeartNo2 = itemView.findViewById(R.id.img_heart_no_2);
            imgHeart3 = itemView.findViewById(R.id.img_heart_3);
            imgHeartNo3 = itemView.findViewById(R.id.img_heart_no_3);
            imgForYou = itemView.findViewById(R.id.img_for_you);
            imgForYou.setVisibility(View.VISIBLE);
            layoutItem1 = itemView.findViewById(R.id.layout_item_1);
            layoutItem2 = itemView.findViewById(R.id.layout_item_2);
            layoutItem3 = itemView.findViewById(R.id.layout_item_3);
            layoutItem4 = itemView.findViewById(R.id.layout_item_4);
        }
    }
}
