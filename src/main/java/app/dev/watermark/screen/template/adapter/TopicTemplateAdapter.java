/*
 * Feeds a RecyclerView in which each row is one template topic: its translated, upper-cased name,
 * thumbnails of its first four templates, a heart pair and a VIP badge for each thumbnail, and two
 * controls that open the whole topic. setData chooses the rows (shuffled, narrowed to one
 * recommended topic, or as given), refreshes the list and then reports load completion to the
 * listener. onCreateViewHolder captures the Context and analytics instance that binding and the
 * click handlers later use, so a holder must be created before those run. Clicks pass through
 * small per-slot helpers that add a fixed offset to a base index into the topic's template list
 * and forward the chosen template to OnTopicTemplateListener.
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
import app.dev.watermark.util.StringExtension;
import app.dev.watermark.util.TTUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TopicTemplateAdapter extends RecyclerView.Adapter<TopicTemplateAdapter.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and null until the first holder is created;
     * binding, the favourite helpers and getTopicRecomment all depend on it.
     */
    Context context;
    /**
     * Starts empty so getItemCount returns 0 before setData; setData replaces it with the caller's
     * own list object or a new list, not a copy.
     */
    List<TemplateTopic> templateTopics = new ArrayList<TemplateTopic>();
    /**
     * Must be set through setOnTopicTemplateListener before setData or any click, since those call
     * it without a null check.
     */
    OnTopicTemplateListener onTopicTemplateListener;
    private FirebaseAnalytics mFirebaseAnalytics;

    private Random rand = new Random();
    private int upperbound = 10;
    private int int_random;

    // Returns a list holding the first topic whose name matches (ignoring case), or null if none does.
    private List<TemplateTopic> getTemplateTopic(List<TemplateTopic> templateTopics, String nameTopic) {
        List<TemplateTopic> templateTopicList = new ArrayList<>();
        for (int i = 0; i < templateTopics.size(); i++) {
            // Both sides are lowercased with Locale.ROOT so the match does not depend on the
            // device language.
            if (templateTopics.get(i).name.toLowerCase(Locale.ROOT).equals(nameTopic.toLowerCase(Locale.ROOT))) {
                templateTopicList.add(templateTopics.get(i));
                return templateTopicList;
            }
        }

        // Null rather than an empty list signals no match; setData turns it into an empty list.
        return null;
    }

    /**
     * Reads a JSON array stored in the default shared preferences under key and parses it into
     * TopicLogoRecomment objects; it needs context, so it only works after a holder has been
     * created.
     */
    private ArrayList<TopicLogoRecomment> getTopicRecomment(String key) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        Gson gson = new Gson();
        // A missing key gives null json, and Gson then returns null rather than an empty list.
        String json = mPrefs.getString(key, null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // TopicLogoRecomment objects instead of generic maps.
        Type type = new TypeToken<ArrayList<TopicLogoRecomment>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    /**
     * Forwards the bound topic to the listener; the view argument is not read.
     */
    void seeAllTopic(TemplateTopic model, View view) {
        onTopicTemplateListener.onSeeAll(model);
    }

    /**
     * Same forwarding as seeAllTopic, wired to the imv5 image instead of the text control.
     */
    void seeAllTopicAlt(TemplateTopic model, View view) {
        onTopicTemplateListener.onSeeAll(model);
    }


    /**
     * Deletes the first slot's template from stored favourites and flips that slot's heart pair
     * directly instead of rebinding the row, then tells the listener favourites changed and,
     * unlike the add helpers, that a deletion ended.
     */
    void removeFavouriteFirst(TemplateTopic model, int i, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites");
        UtilFavourites.deleteFavourites(context, model.data.get(i));
        holder.imgHeartNo.setVisibility(View.VISIBLE);
        holder.imgHeart.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();
    }

    /**
     * Stores the first slot's template as a favourite and shows the filled heart; only
     * onUpdateFavourites is called, not onDeleteEnd.
     */
    void addFavouriteFirst(TemplateTopic model, int i, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites");
        UtilFavourites.addFavourites(context, model.data.get(i));
        holder.imgHeartNo.setVisibility(View.GONE);
        holder.imgHeart.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();
    }

    /**
     * i is the row's base index, passed as 0 by onBindViewHolder, so i + 1 targets the second
     * thumbnail: with i = 0 this deletes data.get(1).
     */
    void removeFavouriteSecond(TemplateTopic model, int i, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites");
        UtilFavourites.deleteFavourites(context, model.data.get(i + 1));
        holder.imgHeartNo1.setVisibility(View.VISIBLE);
        holder.imgHeart1.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();
    }

    void addFavouriteSecond(TemplateTopic model, int i, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites");
        UtilFavourites.addFavourites(context, model.data.get(i + 1));
        holder.imgHeartNo1.setVisibility(View.GONE);
        holder.imgHeart1.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();
    }

    /**
     * The four click helpers differ only in the offset added to i, matching thumbnails one to
     * four; each hands the chosen TemplateModel to the listener.
     */
    void clickTemplateFirst(TemplateTopic model, int i, View view) {
        onTopicTemplateListener.onTemplateClick(model.data.get(i));
    }

    void clickTemplateSecond(TemplateTopic model, int i, View view) {
        onTopicTemplateListener.onTemplateClick(model.data.get(i + 1));
    }

    void clickTemplateThird(TemplateTopic model, int i, View view) {
        onTopicTemplateListener.onTemplateClick(model.data.get(i + 2));
    }

    /**
     * With i = 0 this opens data.get(3), the fourth thumbnail; a topic with fewer than four
     * templates would throw here and in binding.
     */
    void clickTemplateFourth(TemplateTopic model, int i, View view) {
        onTopicTemplateListener.onTemplateClick(model.data.get(i + 3));
    }

    /**
     * Offset 2 pairs with imgHeart2 and imgHeartNo2, the third slot's hearts.
     */
    void addFavouriteThird(TemplateTopic model, int i, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites");
        UtilFavourites.addFavourites(context, model.data.get(i + 2));
        holder.imgHeartNo2.setVisibility(View.GONE);
        holder.imgHeart2.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();
    }

    void removeFavouriteThird(TemplateTopic model, int i, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites");
        UtilFavourites.deleteFavourites(context, model.data.get(i + 2));
        holder.imgHeartNo2.setVisibility(View.VISIBLE);
        holder.imgHeart2.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();
    }

    /**
     * Offset 3 pairs with imgHeart3 and imgHeartNo3; the view updates must use the same slot as
     * the index or the wrong heart flips.
     */
    void removeFavouriteFourth(TemplateTopic model, int i, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites");
        UtilFavourites.deleteFavourites(context, model.data.get(i + 3));
        holder.imgHeartNo3.setVisibility(View.VISIBLE);
        holder.imgHeart3.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();
    }

    void addFavouriteFourth(TemplateTopic model, int i, ViewHolder holder, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites");
        UtilFavourites.addFavourites(context, model.data.get(i + 3));
        holder.imgHeartNo3.setVisibility(View.GONE);
        holder.imgHeart3.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();
    }


    @Override
    public int getItemCount() {
        // One row per topic, not per template.
        return templateTopics.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TemplateTopic> templateTopicList, String typeTopic) {
        if (typeTopic.equals("TYPE_SHARE")) {
            // Shuffles the caller's list in place, so the caller sees the new order as well.
            Collections.shuffle(templateTopicList);
        }
        if (typeTopic.equals("TYPE_RECOMMENT")) {
            // Keeps only the first topic whose name matches the fixed recommended name, ignoring
            // case: topics [Sport, FOOD, food] give [FOOD].
            List<TemplateTopic> recommended = getTemplateTopic(templateTopicList, getNameTopicRecomment());
            this.templateTopics = recommended != null ? recommended : new ArrayList<>();
        } else {
            this.templateTopics = templateTopicList;
        }

        // Refreshes before the callback so the list is already updated when onLoadedComplete runs.
        notifyDataSetChanged();
        onTopicTemplateListener.onLoadedComplete();
    }

    public void setOnTopicTemplateListener(OnTopicTemplateListener onTopicTemplateListener) {
        this.onTopicTemplateListener = onTopicTemplateListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TemplateTopic templateTopic = this.templateTopics.get(position);
        // toUpperCase here uses the device's default locale, unlike the Locale.ROOT matching in
        // getTemplateTopic.
        final String nameTopic = StringExtension.translateTemplateString(templateTopic.name);
        holder.tvKind.setText(nameTopic.toUpperCase());

        // Indexes 0 to 3 are read directly, so each topic needs at least four templates or binding
        // throws IndexOutOfBoundsException.
        String urlThumb1 = TTUrl.getUrlThumbTemplateByTemplateModel(templateTopic.data.get(0));
        Glide.with(context).load(urlThumb1)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Only the first thumbnail logs load failures, with its URL and the Glide
                        // message.
                        Log.d("glide", "onLoadFailed: " + urlThumb1 + "\n" + e.getMessage());
                        // Returning false lets Glide carry on with its default handling of the
                        // target instead of treating the event as consumed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item).into(holder.imv1);

        String urlThumb2 = TTUrl.getUrlThumbTemplateByTemplateModel(templateTopic.data.get(1));
        // The listeners on thumbnails two to four only return false, so they change nothing about
        // Glide's normal behaviour.
        Glide.with(context).load(urlThumb2).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).placeholder(R.drawable.ic_loading_item).into(holder.imv2);

        String urlThumb3 = TTUrl.getUrlThumbTemplateByTemplateModel(templateTopic.data.get(2));
        Glide.with(context).load(urlThumb3).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).placeholder(R.drawable.ic_loading_item).into(holder.imv3);

        String urlThumb4 = TTUrl.getUrlThumbTemplateByTemplateModel(templateTopic.data.get(3));
        Glide.with(context).load(urlThumb4).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).placeholder(R.drawable.ic_loading_item).into(holder.imv4);

        // Listeners are reassigned on every bind because holders are recycled; each lambda
        // captures this row's topic and holder.
        holder.seeAll.setOnClickListener(v -> seeAllTopic(templateTopic, v));

        holder.imv5.setOnClickListener(v -> seeAllTopicAlt(templateTopic, v));

        // The four slots show the topic's first four templates
        holder.imv1.setOnClickListener(v -> clickTemplateFirst(templateTopic, 0, v));
        holder.imv2.setOnClickListener(v -> clickTemplateSecond(templateTopic, 0, v));
        holder.imv3.setOnClickListener(v -> clickTemplateThird(templateTopic, 0, v));
        holder.imv4.setOnClickListener(v -> clickTemplateFourth(templateTopic, 0, v));

        // Each slot's hearts show whether its template is stored as a favourite.
        UtilFavourites.showHeart(context, templateTopic.data.get(0), holder.imgHeart, holder.imgHeartNo);
        UtilFavourites.showHeart(context, templateTopic.data.get(1), holder.imgHeart1, holder.imgHeartNo1);
        UtilFavourites.showHeart(context, templateTopic.data.get(2), holder.imgHeart2, holder.imgHeartNo2);
        UtilFavourites.showHeart(context, templateTopic.data.get(3), holder.imgHeart3, holder.imgHeartNo3);

        // Each filled heart removes and each empty heart adds; showHeart above decides which of
        // the pair is visible at bind time.
        holder.imgHeart.setOnClickListener(v -> removeFavouriteFirst(templateTopic, 0, holder, v));
        holder.imgHeartNo.setOnClickListener(v -> addFavouriteFirst(templateTopic, 0, holder, v));
        holder.imgHeart1.setOnClickListener(v -> removeFavouriteSecond(templateTopic, 0, holder, v));
        holder.imgHeartNo1.setOnClickListener(v -> addFavouriteSecond(templateTopic, 0, holder, v));
        holder.imgHeart2.setOnClickListener(v -> removeFavouriteThird(templateTopic, 0, holder, v));
        holder.imgHeartNo2.setOnClickListener(v -> addFavouriteThird(templateTopic, 0, holder, v));
        holder.imgHeart3.setOnClickListener(v -> removeFavouriteFourth(templateTopic, 0, holder, v));
        holder.imgHeartNo3.setOnClickListener(v -> addFavouriteFourth(templateTopic, 0, holder, v));

        // The badge shows only when the template is marked iap and checkBuyPurchased reports no
        // purchase; INVISIBLE keeps its layout space so the row does not shift.
        if (templateTopic.data.get(0).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip1.setVisibility(View.VISIBLE);
        } else {
            holder.vip1.setVisibility(View.INVISIBLE);
        }

        if (templateTopic.data.get(1).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip2.setVisibility(View.VISIBLE);
        } else {
            holder.vip2.setVisibility(View.INVISIBLE);
        }
        if (templateTopic.data.get(2).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip3.setVisibility(View.VISIBLE);
        } else {
            holder.vip3.setVisibility(View.INVISIBLE);
        }

        if (templateTopic.data.get(3).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip4.setVisibility(View.VISIBLE);
        } else {
            holder.vip4.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context and analytics are refreshed on each holder creation and shared by every bound
        // row and click helper.
        context = parent.getContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_topic_template, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Callbacks the host implements; clicks, favourite changes and setData report through it in
     * the order each helper calls them.
     */
    public interface OnTopicTemplateListener {
        void onSeeAll(TemplateTopic templateTopic);

        void onTemplateClick(TemplateModel model);

        void onUpdateFavourites();

        void onDeleteEnd();

        void onLoadedComplete();
    }

    /**
     * Looks up every view once when the row is inflated so binding and the click helpers can reach
     * them without repeated findViewById calls.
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
        ImageView imgHeart;
        ImageView imgHeartNo;
        ImageView imgHeart1;
        ImageView imgHeartNo1;
        ImageView imgHeart2;
        ImageView imgHeartNo2;
        ImageView imgHeart3;
        ImageView imgHeartNo3;
        TextView txtSeeAllTemplates;
        RelativeLayout layoutSeeAll;

        public ViewHolder(@NonNull View itemView) {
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
            imgHeart = itemView.findViewById(R.id.img_heart);
            imgHeartNo = itemView.findViewById(R.id.img_heart_no);
            imgHeart1 = itemView.findViewById(R.id.img_heart_1);
            imgHeartNo1 = itemView.findViewById(R.id.img_heart_no_1);
            imgHeart2 = itemView.findViewById(R.id.img_heart_2);
            imgHeartNo2 = itemView.findViewById(R.id.img_heart_no_2);
            imgHeart3 = itemView.findViewById(R.id.img_heart_3);
            imgHeartNo3 = itemView.findViewById(R.id.img_heart_no_3);
            txtSeeAllTemplates = (TextView) itemView.findViewById(R.id.txt_see_all_templates);
            layoutSeeAll = (RelativeLayout) itemView.findViewById(R.id.layout_see_all_logo);
        }
    }

    /**
     * Fixed topic name used by setData's TYPE_RECOMMENT branch, compared without regard to case.
     */
    private String getNameTopicRecomment() {
        return "food";
    }
}
