/*
 * Shows a list of StoryModel entries in a RecyclerView as expandable rows, each with a question,
 * an image, and an answer and story layout that start hidden. onCreateViewHolder inflates
 * story_item and keeps the parent's context, which onBindViewHolder then hands to Glide.
 * toggleAnswer flips a row between collapsed and expanded and swaps the arrow icon to match.
 */
package app.dev.watermark.screen.storysuccess;

import android.graphics.drawable.Drawable;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.notify.ViewClickRouter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData supplies a list.
     */
    private List<StoryModel> faqModels = new ArrayList<>();
    private Context context;

    @Override
    public int getItemCount() {
        return faqModels.size();
    }

    /**
     * Keeps the caller's list by reference, so the adapter reads whatever that list holds when
     * rows are counted or bound.
     */
    public void setData(List<StoryModel> faqModels) {
        this.faqModels = faqModels;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoryModel faqModel = faqModels.get(position);
        holder.tvQuestion.setText(faqModel.question);
        holder.tvAnswer.setText(faqModel.answer);
        // Each bind resets the row to collapsed with the down arrow, because a recycled holder can
        // still show the expanded state of another row.
        holder.tvAnswer.setVisibility(View.GONE);
        holder.layoutStory.setVisibility(View.GONE);
        holder.imgArrow.setImageResource(R.drawable.ic_down);
        // Uses the context saved in onCreateViewHolder; RecyclerView creates a holder before
        // binding it, so the field is set by this point. The same drawable id serves as both the
        // image and its placeholder.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(context)
                .load(faqModel.image)
                .placeholder(faqModel.image);
        requestBuilder.into(holder.imgLogo);
        // Row clicks go to a ViewClickRouter built with kind 9 and this holder.
        holder.itemView.setOnClickListener(new ViewClickRouter(9, holder));
    }

    /**
     * Reads tvAnswer's visibility as the row state: GONE means collapsed, so the answer and story
     * layout are shown and the arrow turns up; any other visibility collapses the row again. The
     * view argument is not read.
     */
    public static void toggleAnswer(ViewHolder holder, View v) {
        if (holder.tvAnswer.getVisibility() == View.GONE) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            holder.layoutStory.setVisibility(View.VISIBLE);
            holder.imgArrow.setImageResource(R.drawable.ic_up);
        } else {
            holder.tvAnswer.setVisibility(View.GONE);
            holder.layoutStory.setVisibility(View.GONE);
            holder.imgArrow.setImageResource(R.drawable.ic_down);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_item, parent, false);
        // Saved here so onBindViewHolder has a context for Glide.
        context = parent.getContext();
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion, tvAnswer;
        ImageView imgArrow, imgLogo;
        RelativeLayout layoutStory;


        public ViewHolder(View view) {
            super(view);
            tvAnswer = view.findViewById(R.id.tvContent);
            tvQuestion = view.findViewById(R.id.tvQuestion);
            imgArrow = view.findViewById(R.id.img_arrow);
            layoutStory = view.findViewById(R.id.layout_story);
            imgLogo = view.findViewById(R.id.img_logo);
        }
    }

}
