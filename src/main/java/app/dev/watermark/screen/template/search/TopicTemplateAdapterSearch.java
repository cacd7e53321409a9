/*
 * Shows template topics as name rows on the search screen and reports taps through
 * OnTopicTemplateListener. setData and setFilteredList replace the list and refresh the whole
 * RecyclerView. setData can first shuffle the list or narrow it to one recommended topic, then
 * tells the listener loading is complete. Binding badges the first three rows, and a row tap calls
 * onSeeAll with that row's topic. The listener must be set before setData or any tap.
 */
package app.dev.watermark.screen.template.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.util.AppPreference;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TopicTemplateAdapterSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TemplateTopic> templateTopics = new ArrayList<>();
    OnTopicTemplateListener onTopicTemplateListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int count;
    private int int_random;
    private Random rand = new Random();
    private int upperbound = 10;

    /**
     * Names are compared case-insensitively under the root locale, and the loop stops at the first
     * hit, so the result holds zero or one topic. For example, with topics named Food and food,
     * the name food returns only the earlier one.
     */
    private List<TemplateTopic> getTemplateTopic(List<TemplateTopic> templateTopics, String name) {
        List<TemplateTopic> topics = new ArrayList<>();
        for (int i = 0; i < templateTopics.size(); i++) {
            if (templateTopics.get(i).name.toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                topics.add(templateTopics.get(i));
                break;
            }
        }
        return topics;
    }

    @Override
    public int getItemCount() {
        return templateTopics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this generic form. The cast holds because onCreateViewHolder only
        // creates this adapter's ViewHolder, and the typed overload below does the binding.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TemplateTopic> templateTopics, String type_getdata) {
        // Shuffles the caller's list in place, so the caller sees the new order too.
        if (type_getdata.equals("TYPE_SHARE")) {
            Collections.shuffle(templateTopics);
        }
        // Recommend mode keeps only the topic whose name matches getNameTopicRecomment, giving an
        // empty list when none matches. Every other type keeps the given list itself, not a copy.
        if (type_getdata.equals("TYPE_RECOMMENT")) {
            this.templateTopics = getTemplateTopic(templateTopics, getNameTopicRecomment());
        } else {
            this.templateTopics = templateTopics;
        }
        notifyDataSetChanged();
        onTopicTemplateListener.onLoadedComplete();
    }

    public void setFilteredList(List<TemplateTopic> templateTopics) {
        this.templateTopics = templateTopics;
        notifyDataSetChanged();
    }

    public void setOnTopicTemplateListener(OnTopicTemplateListener onTopicTemplateListener) {
        this.onTopicTemplateListener = onTopicTemplateListener;
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final TemplateTopic templateTopic = templateTopics.get(position);
        // Positions 0, 1 and 2 show the badge. Later rows set it INVISIBLE, which keeps its space,
        // and this branch also resets recycled views that showed it before.
        if (position >= 0 && position <= 2) {
            int_random = rand.nextInt(upperbound);
            holder.imvNew.setVisibility(View.VISIBLE);
        } else {
            holder.imvNew.setVisibility(View.INVISIBLE);
        }
        holder.tvKind.setText(templateTopic.name);
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTopicTemplateListener.onSeeAll(templateTopic);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context and the Firebase instance are taken again from the parent each time a holder
        // is created. count reads a saved value, with 0 as its default.
        context = parent.getContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        count = AppPreference.getInstance(context).getKeyShowAds("KEY_RANDOM_ITEM_TEMPLATES", 0);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_topic_template_search, parent, false);
        return new ViewHolder(view);
    }

    public interface OnTopicTemplateListener {
        void onTemplateClick(TemplateModel item);

        void onLoadedComplete();

        void onSeeAll(TemplateTopic topic);

        void onUpdateFavourites();

        void onDeleteEnd();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKind;
        View imvNew;
        RelativeLayout layoutItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKind = itemView.findViewById(R.id.tvKind);
            imvNew = itemView.findViewById(R.id.imvNew);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    private String getNameTopicRecomment() {
        return "food";
    }

}
