/*
 * Fills a RecyclerView of template topics, where each row shows four thumbnails from a topic's
 * data entries 4 to 7, with premium badges and favourite hearts. setOnTopicTemplateListener must
 * run first: it stores the callback that both data setters call and the type string that binding
 * compares, so either setter or a bind without it throws. setData narrows the incoming list to the
 * first topic matching a name, renames that topic and records it through UtilDailyLogo.
 * setDataTemplateTopic takes a list as given. Clicks travel through per-view listener objects into
 * the package-private handlers below, which update favourites and hearts and report to the
 * callback interface.
 */
package app.dev.watermark.screen.main.recomment;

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

import androidx.annotation.NonNull;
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
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TopicTemplateAdapterRecomment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set to the daily-logo string whenever a row is bound with either known type; nothing else in
     * the adapter writes it.
     */
    private String setNameTopic;
    /**
     * Null until the first onCreateViewHolder. The favourite handlers pass it to o4_2.logEvent, so
     * they rely on a holder having been created first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read from the AppPreference key KEY_RANDOM_ITEM_TEMPLATES, defaulting to 0, each time a
     * holder is created.
     */
    private int count;
    /**
     * Callbacks the host implements. onLoadedComplete fires after each data set and onSeeAll comes
     * from either see-all handler. onTemplateClick comes from the templateClick methods.
     * onUpdateFavourites follows every favourite add or remove, and onDeleteEnd follows only a
     * remove, right after onUpdateFavourites.
     */
    public interface OnTopicTemplateListenerTrending {
        void onSeeAll(TemplateTopic item);
        void onTemplateClick(TemplateModel templateModel);
        void onLoadedComplete();
        void onDeleteEnd();
        void onUpdateFavourites();
    }

    /**
     * Starts empty, so getItemCount reports 0 before any data arrives. setData replaces it with a
     * new list of at most one topic, and setDataTemplateTopic replaces it with the caller's own
     * list object.
     */
    private List<TemplateTopic> templateTopics = new ArrayList<>();
    /**
     * Null until setOnTopicTemplateListener runs, and every use below calls it without a null
     * check.
     */
    private OnTopicTemplateListenerTrending onTopicTemplateListener;
    private Context context;
    /**
     * Compared in onBindViewHolder against TYPE_RECOMMENT and TYPE_TRENDING. Only
     * setOnTopicTemplateListener sets it; setData's own type argument does not.
     */
    private String type;


    /**
     * Formats the current moment as the full month name, then a zero-padded two-digit day, in the
     * device's default locale. A new formatter is made on each call.
     */
    public static String getCurrentDateAndTime6() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd", Locale.getDefault());
        return sdf.format(new Date());
    }
    @Override
    public int getItemCount() {
        return templateTopics.size();
    }

    /**
     * RecyclerView calls this generic form. The cast holds because onCreateViewHolder only creates
     * the inner ViewHolder, and the call resolves to the more specific overload below.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(Context context, List<TemplateTopic> templateTopic,String type,String nameTopic) {
        // With a context, TYPE_RECOMMENT gives the recommend_for_you string, TYPE_TRENDING gives
        // the trending string, and any other type uses nameTopic. Without a context, the two known
        // types fall back to this literal. A null type throws on equals.
        String nameToClickAll = "Daily Logo";
        if(context!=null) {
            if (type.equals("TYPE_RECOMMENT")) {
                nameToClickAll = context.getString(R.string.recommend_for_you);
            } else if (type.equals("TYPE_TRENDING")) {
                nameToClickAll = context.getString(R.string.trending);
            }else{
                nameToClickAll = nameTopic;
            }
        }else{
            if (type.equals("TYPE_RECOMMENT")||type.equals("TYPE_TRENDING")) {
                nameToClickAll = "Daily Logo";
            }else{
                nameToClickAll = nameTopic;
            }
        }
        // Assigned before getTemplateTopic, because that method hands this.context to
        // UtilDailyLogo when it finds a match.
        this.context = context;
        // The chosen label becomes the new name of the matched topic. The row header is set
        // separately in onBindViewHolder.
        this.templateTopics = getTemplateTopic(templateTopic,nameTopic,nameToClickAll);
        notifyDataSetChanged();
        // Fires even when no topic matched and the list is empty.
        onTopicTemplateListener.onLoadedComplete();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataTemplateTopic(Context context, List<TemplateTopic> templateTopic) {
        // Does no filtering, renaming or UtilDailyLogo record, and leaves this.context as it was.
        // The stored list is the caller's own object, so the caller's later edits change what the
        // adapter reads.
        this.templateTopics = templateTopic;
        notifyDataSetChanged();
        onTopicTemplateListener.onLoadedComplete();
    }

    /**
     * Returns at most one topic: the first whose name equals nameTopic ignoring case under
     * Locale.ROOT, renamed in place to newNameTopic. For the names Sport, daily logo and Daily
     * Logo with nameTopic Daily Logo, only the second is kept. A null or empty list gives an empty
     * result, while a null nameTopic or topic name throws once the loop runs.
     */
    private List<TemplateTopic> getTemplateTopic(List<TemplateTopic> templateTopics,String nameTopic,String newNameTopic){
        List<TemplateTopic> templateTopicList = new ArrayList<>();
        if(templateTopics!=null&&templateTopics.size()>0){
            for (int j =0; j <templateTopics.size(); j++){
                if(templateTopics.get(j).name.toLowerCase(Locale.ROOT)
                        .equals(nameTopic.toLowerCase(Locale.ROOT))){
                    // setName changes the caller's own TemplateTopic object, so the caller's list
                    // also sees the new name.
                    templateTopics.get(j).setName(newNameTopic);
                    templateTopicList.add(templateTopics.get(j));
                    // Appends to the stored daily-logo list on every call, so repeated setData
                    // calls add repeated entries.
                    UtilDailyLogo.addTemplateTopic(context, templateTopics.get(j));
                    // Stops after the first match, so later topics with the same name are neither
                    // kept nor recorded.
                    break;
                }
            }
        }
        return templateTopicList;
    }


    /**
     * Must be called before setData, setDataTemplateTopic or any bind, since all three dereference
     * what it stores.
     */
    public void setOnTopicTemplateListener(OnTopicTemplateListenerTrending onTopicTemplateListener,String type) {
        this.onTopicTemplateListener = onTopicTemplateListener;
        this.type = type;
    }

    /**
     * Every topic's data list must hold at least eight entries: slots 1 to 4 read entries 4 to 7,
     * and a shorter list throws IndexOutOfBoundsException. For types other than the two known
     * ones, the header views keep whatever the layout or an earlier bind left there.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(ViewHolder holder, int position) {
        TemplateTopic topicTemplate = templateTopics.get(position);
        // setTextSize with a bare number uses scaled-pixel units, so this is 18sp.
        holder.tvKind.setTextSize(18);
        // Both type branches do the same work: the for-you icon, the daily-logo title, a hidden
        // see-all layout and today's date from getCurrentDateAndTime6.
        if (type.equals("TYPE_RECOMMENT")){
            holder.imgForYou.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_for_you));
            holder.tvKind.setText(context.getString(R.string.daily_logo));
            setNameTopic = context.getString(R.string.daily_logo);
            holder.layoutSeeAll.setVisibility(View.GONE);
            holder.txtDateDailyLogo.setText(getCurrentDateAndTime6());
        }else if (type.equals("TYPE_TRENDING")){
            holder.imgForYou.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_for_you));
            holder.tvKind.setText(context.getString(R.string.daily_logo));
            setNameTopic = context.getString(R.string.daily_logo);
            holder.layoutSeeAll.setVisibility(View.GONE);
            holder.txtDateDailyLogo.setText(getCurrentDateAndTime6());
        }
        // The listener returns false, so Glide still delivers the image or error to the ImageView
        // itself. Only this first slot logs failures, with the URL and message. The placeholder
        // shows until the load ends.
        String urlThumb5 = TTUrl.getUrlThumbTemplateByTemplateModel(topicTemplate.data.get(4));
        Glide.with(context)
                .load(urlThumb5).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("glide", "onLoadFailed: "+urlThumb5+"\n"+e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item)
                .into(holder.imv1);

        // Same load as slot 1, for entry 5 into imv2, with a listener that only returns false.
        String urlThumb51 = TTUrl.getUrlThumbTemplateByTemplateModel(topicTemplate.data.get(5));
        Glide.with(context)
                .load(urlThumb51).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item)
                .into(holder.imv2);

        // Entry 6 into imv3, handled as for entry 5.
        String urlThumb52 = TTUrl.getUrlThumbTemplateByTemplateModel(topicTemplate.data.get(6));
        Glide.with(context)
                .load(urlThumb52)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item)
                .into(holder.imv3);

        // Entry 7 into imv4, handled as for entry 5.
        String urlThumb53 = TTUrl.getUrlThumbTemplateByTemplateModel(topicTemplate.data.get(7));
        Glide.with(context)
                .load(urlThumb53)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_loading_item)
                .into(holder.imv4);

        // Indices 0 and 1 pick the text and image handlers in TopicClickListener's switch, and
        // both end in onSeeAll for this topic.
        holder.seeAll.setOnClickListener(new TopicClickListener(this,topicTemplate,0));
        holder.imv5.setOnClickListener(new TopicClickListener(this,topicTemplate,1));

        // Thumbnails get distinct indices 0 to 3 with the same topic. A fresh listener is made on
        // every bind, so a recycled holder does not keep a previous topic.
        holder.imv1.setOnClickListener(new TemplateClickListener(this,topicTemplate,0));
        holder.imv2.setOnClickListener(new TemplateClickListener(this,topicTemplate,1));
        holder.imv3.setOnClickListener(new TemplateClickListener(this,topicTemplate,2));
        holder.imv4.setOnClickListener(new TemplateClickListener(this,topicTemplate,3));

        // The badge shows only for a template marked iap while CheckBuyIAP reports no purchase.
        // INVISIBLE rather than GONE keeps its layout space, so the grid does not shift.
        if (topicTemplate.data.get(4).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip1.setVisibility(View.VISIBLE);
        } else {
            holder.vip1.setVisibility(View.INVISIBLE);
        }

        if (topicTemplate.data.get(5).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip2.setVisibility(View.VISIBLE);
        } else {
            holder.vip2.setVisibility(View.INVISIBLE);
        }

        if (topicTemplate.data.get(6).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip3.setVisibility(View.VISIBLE);
        } else {
            holder.vip3.setVisibility(View.INVISIBLE);
        }

        if (topicTemplate.data.get(7).iap && !CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            holder.vip4.setVisibility(View.VISIBLE);
        } else {
            holder.vip4.setVisibility(View.INVISIBLE);
        }

        // Each slot's hearts show whether its template is stored as a favourite.
        UtilFavourites.showHeart(context, topicTemplate.data.get(4), holder.imgHeart, holder.imgHeartNo);
        UtilFavourites.showHeart(context, topicTemplate.data.get(5), holder.imgHeart1, holder.imgHeartNo1);
        UtilFavourites.showHeart(context, topicTemplate.data.get(6), holder.imgHeart2, holder.imgHeartNo2);
        UtilFavourites.showHeart(context, topicTemplate.data.get(7), holder.imgHeart3, holder.imgHeartNo3);
        // Each of the eight heart views gets its own listener carrying the topic, this holder and
        // a distinct index. The holder lets the handler flip exactly this row's heart pair.
        holder.imgHeart.setOnClickListener(new TemplateHolderClickListener(this,topicTemplate,holder,4));
        holder.imgHeartNo.setOnClickListener(new TemplateHolderClickListener(this,topicTemplate,holder,5));

        holder.imgHeart1.setOnClickListener(new TemplateHolderClickListener(this,topicTemplate,holder,6));
        holder.imgHeartNo1.setOnClickListener(new TemplateHolderClickListener(this,topicTemplate,holder,7));

        holder.imgHeart2.setOnClickListener(new TemplateHolderClickListener(this,topicTemplate,holder,0));
        holder.imgHeartNo2.setOnClickListener(new TemplateHolderClickListener(this,topicTemplate,holder,1));


        holder.imgHeart3.setOnClickListener(new TemplateHolderClickListener(this,topicTemplate,holder,2));
        holder.imgHeartNo3.setOnClickListener(new TemplateHolderClickListener(this,topicTemplate,holder,3));
    }
    /**
     * Reached from TopicClickListener for index 0; the image variant below does the same forward
     * for any other index.
     */
    void handleSeeAllClick(TemplateTopic topic,View v) {
        onTopicTemplateListener.onSeeAll(topic);
    }
    void handleSeeAllImageClick(TemplateTopic topic,View v) {
        onTopicTemplateListener.onSeeAll(topic);
    }

    /**
     * The four templateClick methods add 0 to 3 to the position given, so templateClickThird with
     * position 4 opens data entry 6. A sum past the list end throws.
     */
    void templateClickFirst(TemplateTopic topic,int position,View v) {
        onTopicTemplateListener.onTemplateClick(topic.data.get(position));
    }

    void templateClickSecond(TemplateTopic topic,int position,View v) {
        onTopicTemplateListener.onTemplateClick(topic.data.get(position+1));
    }

    void templateClickThird(TemplateTopic topic,int position,View v) {
        onTopicTemplateListener.onTemplateClick(topic.data.get(position+2));
    }

    void templateClickFourth(TemplateTopic topic,int position,View v) {
        onTopicTemplateListener.onTemplateClick(topic.data.get(position+3));
    }

    /**
     * Deletes the favourite for data entry position, shows the empty heart and hides the filled
     * one, then calls onUpdateFavourites and onDeleteEnd in that order. With position 4, that is
     * entry 4, the template shown in imv1.
     */
    void removeFavouriteFirst(TemplateTopic topic,int position,ViewHolder holder,View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites_recommend");
        UtilFavourites.deleteFavourites(context, topic.data.get(position+0));
        holder.imgHeartNo.setVisibility(View.VISIBLE);
        holder.imgHeart.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();

    }
    /**
     * Inverse of the method above: stores entry position as a favourite, shows the filled heart
     * and reports only onUpdateFavourites, with no onDeleteEnd.
     */
    void addFavouriteFirst(TemplateTopic topic,int position,ViewHolder holder,View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites_recommend");
        UtilFavourites.addFavourites(context, topic.data.get(position+0));
        holder.imgHeartNo.setVisibility(View.GONE);
        holder.imgHeart.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();

    }

    /**
     * Same steps as the first remove, for entry position plus 1 and the imgHeart1 pair; position 4
     * gives entry 5, the imv2 template.
     */
    void removeFavouriteSecond(TemplateTopic topic,int position,ViewHolder holder,View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites_recommend");
        UtilFavourites.deleteFavourites(context, topic.data.get(position+1));
        holder.imgHeartNo1.setVisibility(View.VISIBLE);
        holder.imgHeart1.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();

    }
    /**
     * Adds entry position plus 1 and shows the filled imgHeart1.
     */
    void addFavouriteSecond(TemplateTopic topic,int position,ViewHolder holder,View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites_recommend");
        UtilFavourites.addFavourites(context, topic.data.get(position+1));
        holder.imgHeartNo1.setVisibility(View.GONE);
        holder.imgHeart1.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();

    }

    /**
     * Entry position plus 2 with the imgHeart2 pair; position 4 gives entry 6, behind imv3.
     */
    void removeFavouriteThird(TemplateTopic topic,int position,ViewHolder holder,View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites_recommend");
        UtilFavourites.deleteFavourites(context, topic.data.get(position+2));
        holder.imgHeartNo2.setVisibility(View.VISIBLE);
        holder.imgHeart2.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();

    }
    /**
     * Adds entry position plus 2 and shows the filled imgHeart2.
     */
    void addFavouriteThird(TemplateTopic topic,int position,ViewHolder holder,View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites_recommend");
        UtilFavourites.addFavourites(context, topic.data.get(position+2));
        holder.imgHeartNo2.setVisibility(View.GONE);
        holder.imgHeart2.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();

    }

    /**
     * Entry position plus 3 with the imgHeart3 pair; position 4 gives entry 7, behind imv4, the
     * last slot.
     */
    void removeFavouriteFourth(TemplateTopic topic,int position,ViewHolder holder,View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_add_favourites_recommend");
        UtilFavourites.deleteFavourites(context, topic.data.get(position+3));
        holder.imgHeartNo3.setVisibility(View.VISIBLE);
        holder.imgHeart3.setVisibility(View.GONE);
        onTopicTemplateListener.onUpdateFavourites();
        onTopicTemplateListener.onDeleteEnd();

    }
    /**
     * Adds entry position plus 3 and shows the filled imgHeart3; like every add, it skips
     * onDeleteEnd.
     */
    void addFavouriteFourth(TemplateTopic topic,int position,ViewHolder holder,View v) {
        o4_2.logEvent(mFirebaseAnalytics, "click_delete_favourites_recommend");
        UtilFavourites.addFavourites(context, topic.data.get(position+3));
        holder.imgHeartNo3.setVisibility(View.GONE);
        holder.imgHeart3.setVisibility(View.VISIBLE);
        onTopicTemplateListener.onUpdateFavourites();

    }

    /**
     * Context and analytics are captured here, from the first created holder; setData also sets the
     * context.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs for each new holder, so these three fields are rewritten every time from the
        // parent's context.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(parent.getContext());
        context = parent.getContext();
        count = AppPreference.getInstance(context).getKeyShowAds("KEY_RANDOM_ITEM_TEMPLATES", 0);
        // attachToRoot is false because RecyclerView attaches the item view itself. Passing the
        // parent still lets the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_template_trending, parent, false);

        return new ViewHolder(view);
    }


    /**
     * Looks up every child view once at creation, so binding does no view lookups. The class is
     * non-static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKind;
        View seeAll;
        ImageView imv1, imv2, imv3, imv4, imv5;
        View vip1, vip2, vip3, vip4;
        View imvNew;
        ImageView imgForYou,imgHeart,imgHeartNo,imgHeart1,imgHeartNo1,imgHeart2,imgHeartNo2,imgHeart3,imgHeartNo3;
        RelativeLayout layoutSeeAll;
        TextView txtDateDailyLogo;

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
            // Initial visibility is set once here: the for-you icon shown, and the see-all text
            // and new marker hidden. Binding never changes the visibility of these three.
            imgForYou.setVisibility(View.VISIBLE);
            seeAll.setVisibility(View.GONE);
            imvNew.setVisibility(View.GONE);

            // Hearts come in filled and empty pairs, one pair per thumbnail.
            // UtilFavourites.showHeart and the favourite handlers switch between the two views of
            // a pair.
            imgHeart = itemView.findViewById(R.id.img_heart);
            imgHeartNo = itemView.findViewById(R.id.img_heart_no);

            imgHeart1 = itemView.findViewById(R.id.img_heart_1);
            imgHeartNo1 = itemView.findViewById(R.id.img_heart_no_1);

            imgHeart2 = itemView.findViewById(R.id.img_heart_2);
            imgHeartNo2 = itemView.findViewById(R.id.img_heart_no_2);

            imgHeart3 = itemView.findViewById(R.id.img_heart_3);
            imgHeartNo3 = itemView.findViewById(R.id.img_heart_no_3);

            layoutSeeAll = itemView.findViewById(R.id.layout_see_all);
            txtDateDailyLogo = itemView.findViewById(R.id.txt_date_daily_logo);
        }
    }


}
