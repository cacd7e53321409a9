/*
 * Fills a RecyclerView with one row per template topic: an uppercase translated heading, an imvNew
 * marker on the first three rows, and four template thumbnails, each with a VIP badge and a heart
 * pair. setData chooses the rows (shuffled, narrowed to one recommended topic, or as given) and
 * then reports to an OnTopicTemplateListener, which also receives template clicks, see-all
 * requests and favourite changes. onCreateViewHolder stores the Context and analytics instance
 * that binding and the favourite handlers use later. The public static methods forward to private
 * handlers that pick slot i plus 0 to 3 from topic.data.
 */
package app.dev.watermark.screen.template.adapter;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.main.favourites.UtilFavourites;
import app.dev.watermark.screen.main.recomment.TopicLogoRecomment;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.StringExtension;
import app.dev.watermark.util.TTUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.request.RequestListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TopicTemplateAdapterShuffle extends RecyclerView.Adapter<TopicTemplateAdapterShuffle.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder; null until the first holder is created, which
     * RecyclerView does before any bind.
     */
    Context context;
    private int count;
    private int int_random;
    /**
     * Fetched in onCreateViewHolder and handed to o4_2.logEvent by each favourite handler.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Must be set before setData, which calls onLoadedComplete without a null check, and before
     * any click reaches a handler.
     */
    OnTopicTemplateListener onTopicTemplateListener;
    /**
     * Rows shown, one per topic; after setData this may be the caller's own list object rather
     * than a copy.
     */
    List<TemplateTopic> templateTopics = new ArrayList<>();
    private Random rand = new Random();
    private int upperbound = 10;

    /**
     * Returns a list holding at most one topic: the first whose name equals kind ignoring case
     * under Locale.ROOT, or an empty list when none matches. Example: names Sport, FOOD, Food with
     * kind food yield just [FOOD]. Every name checked must be non-null.
     */
    private List<TemplateTopic> getTemplateTopic(List<TemplateTopic> templateTopics, String kind) {
        List<TemplateTopic> templateTopics1 = new ArrayList<>();
        for (int i = 0; i < templateTopics.size(); i++) {
            if (templateTopics.get(i).name.toLowerCase(Locale.ROOT).equals(kind.toLowerCase(Locale.ROOT))) {
                templateTopics1.add(templateTopics.get(i));
                // Returning inside the loop stops at the first match, so duplicate names never add
                // a second row.
                return templateTopics1;
            }
        }

        return templateTopics1;

    }

    /**
     * Row count equals the topic count; zero until setData runs.
     */
    @Override
    public int getItemCount() {
        return templateTopics.size();
    }

    /**
     * Replaces the rows and refreshes the whole list. TYPE_SHARE shuffles the passed list in place
     * before use, so the caller's order changes too; TYPE_RECOMMENT keeps only the single topic
     * named by getNameTopicRecomment, possibly none; any other type uses the list as given. type
     * must be non-null.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TemplateTopic> templateTopics, String type) {
        if (type.equals("TYPE_SHARE")) {
            Collections.shuffle(templateTopics);
        }
        // A shuffled TYPE_SHARE list falls to the else branch, since the two type strings cannot
        // both match.
        if (type.equals("TYPE_RECOMMENT")) {
            this.templateTopics = getTemplateTopic(templateTopics, getNameTopicRecomment());
        } else {
            this.templateTopics = templateTopics;
        }
        // A full refresh is used because the new list may be a different object of any length.
        notifyDataSetChanged();
        // Sent right after the refresh call, so the callback already sees the new item count.
        onTopicTemplateListener.onLoadedComplete();
    }

    public void setOnTopicTemplateListener(OnTopicTemplateListener onTopicTemplateListener) {
        // Replaces any earlier listener; only one host is notified.
        this.onTopicTemplateListener = onTopicTemplateListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The assignment inside the call refreshes context on every holder creation; binding and
        // the favourite handlers read this field rather than a holder's own view context.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context = parent.getContext());
        count = AppPreference.getInstance(context).getKeyShowAds("KEY_RANDOM_ITEM_TEMPLATES", 0);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_template, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds one topic and assumes topic.data has at least four templates, since slots 0 to 3 are
     * read directly; fewer throw IndexOutOfBoundsException. Badges and listeners are reset on
     * every bind because a recycled holder still carries the previous topic's state.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TemplateTopic topic = templateTopics.get(position);

        // Only adapter positions 0, 1 and 2 show imvNew; the else branch must hide it again on
        // recycled holders, and INVISIBLE keeps its layout space so the row does not shift.
        if (position >= 0 && position <= 2) {
            int_random = rand.nextInt(upperbound);
            holder.imvNew.setVisibility(View.VISIBLE);
        } else {
            holder.imvNew.setVisibility(View.INVISIBLE);
        }

        // The heading is whatever translateTemplateString returns for the name, upper-cased.
        holder.tvKind.setText(StringExtension.translateTemplateString(topic.name).toUpperCase());


        // Each of the four slots loads the thumbnail for the same data index with a loading
        // placeholder; the listeners return false, so Glide still delivers the image or the
        // failure to the ImageView target itself.
        String urlThumb1 = TTUrl.getUrlThumbTemplateByTemplateModel(topic.data.get(0));

        Glide.with(context)
                .load(urlThumb1).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Only the first slot logs failures, with the URL and the exception
                        // message.
                        Log.d("glide", "onLoadFailed: " + urlThumb1 + "\n" + e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item).into(holder.imv1);

        String urlThumbTemplateByTemplateModel = TTUrl.getUrlThumbTemplateByTemplateModel(topic.data.get(1));
        Glide.with(context)
                .load(urlThumbTemplateByTemplateModel).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item).into(holder.imv2);

        String urlThumbTemplateByTemplateModel1 = TTUrl.getUrlThumbTemplateByTemplateModel(topic.data.get(2));
        Glide.with(context)
                .load(urlThumbTemplateByTemplateModel1).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item).into(holder.imv3);

        String urlThumbTemplateByTemplateModel2 = TTUrl.getUrlThumbTemplateByTemplateModel(topic.data.get(3));
        Glide.with(context)
                .load(urlThumbTemplateByTemplateModel2).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item).into(holder.imv4);

        // New listener objects are built per bind so each click acts on the topic now in this row,
        // not the one the holder showed before recycling; seeAll gets code 0 and imv5 code 1.
        holder.seeAll.setOnClickListener(new TemplateTopicClickListener(this, topic, 0));
        holder.imv5.setOnClickListener(new TemplateTopicClickListener(this, topic, 1));


        // Thumbnails carry codes 0 to 3 in the same order as the images.
        holder.imv1.setOnClickListener(new TopicActionClickListener(this, topic, 0));
        holder.imv2.setOnClickListener(new TopicActionClickListener(this, topic, 1));
        holder.imv3.setOnClickListener(new TopicActionClickListener(this, topic, 2));
        holder.imv4.setOnClickListener(new TopicActionClickListener(this, topic, 3));

        // Each slot's hearts show whether its template is stored as a favourite.
        UtilFavourites.showHeart(context, topic.data.get(0), holder.imgHeart, holder.imgHeartNo);
        UtilFavourites.showHeart(context, topic.data.get(1), holder.imgHeart1, holder.imgHeartNo1);
        UtilFavourites.showHeart(context, topic.data.get(2), holder.imgHeart2, holder.imgHeartNo2);
        UtilFavourites.showHeart(context, topic.data.get(3), holder.imgHeart3, holder.imgHeartNo3);
        // Heart pairs for slots 0 to 3 are wired with the code pairs 4/5, 6/7, 0/1 and 2/3, the
        // plain heart getting the even code and the No heart the odd one.
        holder.imgHeart.setOnClickListener(new ViewHolderClickListener(this, topic, holder, 4));
        holder.imgHeartNo.setOnClickListener(new ViewHolderClickListener(this, topic, holder, 5));
        holder.imgHeart1.setOnClickListener(new ViewHolderClickListener(this, topic, holder, 6));
        holder.imgHeartNo1.setOnClickListener(new ViewHolderClickListener(this, topic, holder, 7));
        holder.imgHeart2.setOnClickListener(new ViewHolderClickListener(this, topic, holder, 0));
        holder.imgHeartNo2.setOnClickListener(new ViewHolderClickListener(this, topic, holder, 1));
        holder.imgHeart3.setOnClickListener(new ViewHolderClickListener(this, topic, holder, 2));
        holder.imgHeartNo3.setOnClickListener(new ViewHolderClickListener(this, topic, holder, 3));

        // The VIP badge shows only when the template is paid (iap), no purchase is recorded, and
        // KEY_OPEN_SCR_SHARE is true, which it is by default when unset. Example: iap true, no
        // purchase, key unset gives VISIBLE; a recorded purchase gives INVISIBLE in all four
        // slots.
        if (topic.data.get(0).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)&&
                AppPreference.getInstance(context).getKeyRate("KEY_OPEN_SCR_SHARE",true)) {
            holder.vip1.setVisibility(View.VISIBLE);
        } else holder.vip1.setVisibility(View.INVISIBLE);
        if (topic.data.get(1).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)&&
                AppPreference.getInstance(context).getKeyRate("KEY_OPEN_SCR_SHARE",true)) {
            holder.vip2.setVisibility(View.VISIBLE);
        } else holder.vip2.setVisibility(View.INVISIBLE);
        if (topic.data.get(2).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)&&
                AppPreference.getInstance(context).getKeyRate("KEY_OPEN_SCR_SHARE",true)) {
            holder.vip3.setVisibility(View.VISIBLE);
        } else holder.vip3.setVisibility(View.INVISIBLE);
        if (topic.data.get(3).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)&&
                AppPreference.getInstance(context).getKeyRate("KEY_OPEN_SCR_SHARE",true)) {
            holder.vip4.setVisibility(View.VISIBLE);
        } else holder.vip4.setVisibility(View.INVISIBLE);

    }

    /**
     * Fixed name matched by getTemplateTopic in setData, so TYPE_RECOMMENT always yields the topic
     * named food, or no row.
     */
    private String getNameTopicRecomment() {
        return "food";
    }

    private ArrayList<TopicLogoRecomment> getTopicRecomment(String name) {
        SharedPreferences sharedPreferencesSplash = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String getJson = sharedPreferencesSplash.getString(name, null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<TopicLogoRecomment>>() {
        }.getType();
        ArrayList<TopicLogoRecomment> topicLogoRecomment = gson.fromJson(getJson, type);

        return topicLogoRecomment;
    }


    /**
     * Caches the row's views once per holder so binding avoids repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKind;
        View imvNew;
        View seeAll;
        ImageView imv1, imv2, imv3, imv4, imv5;
        View vip1, vip2, vip3, vip4;
        ImageView imgHeart, imgHeartNo, imgHeart1, imgHeartNo1, imgHeart2, imgHeartNo2, imgHeart3, imgHeartNo3;
        RelativeLayout layoutSeeAll;
        TextView txtSeeAllTemplates;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvKind = view.findViewById(R.id.tvKind);
            seeAll = view.findViewById(R.id.tvSeeAll);
            imv1 = view.findViewById(R.id.imv1);
            imv2 = view.findViewById(R.id.imv2);
            imv3 = view.findViewById(R.id.imv3);
            imv4 = view.findViewById(R.id.imv4);
            imv5 = view.findViewById(R.id.imv5);
            vip1 = view.findViewById(R.id.imvVip1);
            vip2 = view.findViewById(R.id.imvVip2);
            vip3 = view.findViewById(R.id.imvVip3);
            vip4 = view.findViewById(R.id.imvVip4);
            imvNew = view.findViewById(R.id.imvNew);

            // Hearts come in pairs per slot, unsuffixed for slot 0 and suffixed 1 to 3 for the
            // rest. The handlers keep one of each pair VISIBLE and the other GONE: the plain one
            // after adding a favourite, the No one after removing it.
            imgHeart = view.findViewById(R.id.img_heart);
            imgHeartNo = view.findViewById(R.id.img_heart_no);
            imgHeart1 = view.findViewById(R.id.img_heart_1);
            imgHeartNo1 = view.findViewById(R.id.img_heart_no_1);
            imgHeart2 = view.findViewById(R.id.img_heart_2);
            imgHeartNo2 = view.findViewById(R.id.img_heart_no_2);
            imgHeart3 = view.findViewById(R.id.img_heart_3);
            imgHeartNo3 = view.findViewById(R.id.img_heart_no_3);
            txtSeeAllTemplates = view.findViewById(R.id.txt_see_all_templates);
            layoutSeeAll = view.findViewById(R.id.layout_see_all_logo);
        }
    }

    // Static entry points called by the click listener classes.
    public static void clickSeeAll(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, View view) {
        adapter.seeAllTopic(topic, view);
    }

    public static void clickSeeAllAlt(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, View view) {
        adapter.seeAllTopicAlt(topic, view);
    }

    /**
     * Slot openers pass i through to openTemplateAtN, which reads data index i plus N. Example:
     * clickTemplateThird(adapter, topic, 0, v) opens data.get(2); a non-zero i shifts every slot
     * and can run past the end of data.
     */
    public static void clickTemplateFirst(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, View view) {
        adapter.openTemplateAt0(topic, i, view);
    }

    public static void clickTemplateSecond(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, View view) {
        adapter.openTemplateAt1(topic, i, view);
    }

    public static void clickTemplateThird(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, View view) {
        adapter.openTemplateAt2(topic, i, view);
    }

    public static void clickTemplateFourth(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, View view) {
        adapter.openTemplateAt3(topic, i, view);
    }

    /**
     * Favourite togglers follow the same pattern, forwarding i and the holder so the private
     * handler can update that row's hearts without a rebind.
     */
    public static void removeFavouriteFirst(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, ViewHolder holder, View view) {
        adapter.removeFavouriteAt0(topic, i, holder, view);
    }

    public static void addFavouriteFirst(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, ViewHolder holder, View view) {
        adapter.addFavouriteAt0(topic, i, holder, view);
    }

    public static void removeFavouriteSecond(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, ViewHolder holder, View view) {
        adapter.removeFavouriteAt1(topic, i, holder, view);
    }

    public static void addFavouriteSecond(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, ViewHolder holder, View view) {
        adapter.addFavouriteAt1(topic, i, holder, view);
    }

    public static void removeFavouriteThird(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, ViewHolder holder, View view) {
        adapter.removeFavouriteAt2(topic, i, holder, view);
    }

    public static void addFavouriteThird(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, ViewHolder holder, View view) {
        adapter.addFavouriteAt2(topic, i, holder, view);
    }

    public static void removeFavouriteFourth(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, ViewHolder holder, View view) {
        adapter.removeFavouriteAt3(topic, i, holder, view);
    }

    public static void addFavouriteFourth(TopicTemplateAdapterShuffle adapter, TemplateTopic topic, int i, ViewHolder holder, View view) {
        adapter.addFavouriteAt3(topic, i, holder, view);
    }

    /**
     * seeAllTopic and seeAllTopicAlt behave the same: both pass the whole topic to onSeeAll and
     * ignore the view.
     */
    private void seeAllTopic(TemplateTopic topic, View view) {
        onTopicTemplateListener.onSeeAll(topic);
    }

    /**
     * Ignores the view; the template chosen is data.get(i), so i = 0 gives the first slot.
     */
    private void openTemplateAt0(TemplateTopic topic, int i, View v) {
        onTopicTemplateListener.onTemplateClick(topic.data.get(i));
    }

    private void openTemplateAt1(TemplateTopic topic, int i, View v) {
        onTopicTemplateListener.onTemplateClick(topic.data.get(i + 1));
    }

    private void openTemplateAt2(TemplateTopic topic, int i, View v) {
        onTopicTemplateListener.onTemplateClick(topic.data.get(i + 2));
    }

    private void openTemplateAt3(TemplateTopic topic, int i, View v) {
        onTopicTemplateListener.onTemplateClick(topic.data.get(i + 3));
    }

    /**
     * Removes slot i's template from favourites, then flips its hearts to the No state in place.
     * Listeners hear onUpdateFavourites before onDeleteEnd; only the remove handlers send
     * onDeleteEnd.
     */
    private void removeFavouriteAt0(TemplateTopic topic, int i, ViewHolder holder, View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites");
        UtilFavourites.deleteFavourites(context, topic.data.get(i));
        // GONE rather than INVISIBLE drops the plain heart from layout so the No heart takes its
        // place.
        holder.imgHeartNo.setVisibility(View.VISIBLE);
        holder.imgHeart.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();
    }

    /**
     * Mirror of the remove handler: stores the template as a favourite, shows the plain heart and
     * sends only onUpdateFavourites.
     */
    private void addFavouriteAt0(TemplateTopic topic, int i, ViewHolder holder, View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites");
        UtilFavourites.addFavourites(context, topic.data.get(i));
        holder.imgHeartNo.setVisibility(View.GONE);
        holder.imgHeart.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();
    }

    /**
     * Slots 1 to 3 repeat the slot-0 pair with offsets i + 1, i + 2 and i + 3 and their own
     * suffixed hearts; keep offset and heart suffix in step when editing.
     */
    private void removeFavouriteAt1(TemplateTopic topic, int i, ViewHolder holder, View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites");
        UtilFavourites.deleteFavourites(context, topic.data.get(i + 1));
        holder.imgHeartNo1.setVisibility(View.VISIBLE);
        holder.imgHeart1.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();
    }

    private void addFavouriteAt1(TemplateTopic topic, int i, ViewHolder holder, View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites");
        UtilFavourites.addFavourites(context, topic.data.get(i + 1));
        holder.imgHeartNo1.setVisibility(View.GONE);
        holder.imgHeart1.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();
    }

    private void removeFavouriteAt2(TemplateTopic topic, int i, ViewHolder holder, View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites");
        UtilFavourites.deleteFavourites(context, topic.data.get(i + 2));
        holder.imgHeartNo2.setVisibility(View.VISIBLE);
        holder.imgHeart2.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();
    }

    private void addFavouriteAt2(TemplateTopic topic, int i, ViewHolder holder, View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites");
        UtilFavourites.addFavourites(context, topic.data.get(i + 2));
        holder.imgHeartNo2.setVisibility(View.GONE);
        holder.imgHeart2.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();
    }

    private void removeFavouriteAt3(TemplateTopic topic, int i, ViewHolder holder, View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites");
        UtilFavourites.deleteFavourites(context, topic.data.get(i + 3));
        holder.imgHeartNo3.setVisibility(View.VISIBLE);
        holder.imgHeart3.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();
    }

    private void addFavouriteAt3(TemplateTopic topic, int i, ViewHolder holder, View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites");
        UtilFavourites.addFavourites(context, topic.data.get(i + 3));
        holder.imgHeartNo3.setVisibility(View.GONE);
        holder.imgHeart3.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();
    }

    private void seeAllTopicAlt(TemplateTopic topic, View view) {
        onTopicTemplateListener.onSeeAll(topic);
    }

    /**
     * onLoadedComplete follows each setData, onTemplateClick and onSeeAll follow taps, and
     * onUpdateFavourites, plus onDeleteEnd on removal, follows each heart toggle.
     */
    public interface OnTopicTemplateListener {
        void onTemplateClick(TemplateModel templateModel);

        void onSeeAll(TemplateTopic topic);

        void onLoadedComplete();

        void onDeleteEnd();

        void onUpdateFavourites();
    }
}
