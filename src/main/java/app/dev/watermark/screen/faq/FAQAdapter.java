/*
 * Binds FAQModel pairs into collapsible rows: each row shows its question, with the answer hidden
 * and a down arrow until the row is tapped. A tap reaches the static onItemClick through a
 * ViewClickRouter built with code 1 and the holder. toggleAnswer then flips the answer's
 * visibility and the arrow icon. The expanded state lives only in the views, so rebinding a row
 * collapses it again.
 */
package app.dev.watermark.screen.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.notify.ViewClickRouter;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setData. setData keeps the caller's list
     * reference itself.
     */
    private List<FAQModel> faqModels = new ArrayList<>();


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAnswer;
        TextView tvQuestion;
        ImageView imgArrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAnswer = itemView.findViewById(R.id.tvContent);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            imgArrow = itemView.findViewById(R.id.img_arrow);

        }

    }

    // Entry point used by ViewClickRouter
    public static void onItemClick(ViewHolder holder, View view) {
        toggleAnswer(holder, view);
    }

    @Override
    public int getItemCount() {
        return faqModels.size();
    }

    public void setData(List<FAQModel> models) {
        this.faqModels = models;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FAQModel faqModel = faqModels.get(position);
        holder.tvQuestion.setText(faqModel.question);
        holder.tvAnswer.setText(faqModel.answer);
        // Reset on every bind, because a recycled holder may still be expanded from another
        // position.
        holder.tvAnswer.setVisibility(View.GONE);
        holder.imgArrow.setImageResource(R.drawable.ic_down);
        // A new router is made on each bind, which ties the click to the holder being bound.
        holder.itemView.setOnClickListener(new ViewClickRouter(1, holder));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Checks only for GONE: any other visibility, INVISIBLE included, counts as expanded and
     * collapses on the next tap.
     */
    private static void toggleAnswer(ViewHolder holder, View view) {
        if (holder.tvAnswer.getVisibility() == View.GONE) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            holder.imgArrow.setImageResource(R.drawable.ic_up);
        } else {
            holder.tvAnswer.setVisibility(View.GONE);
            holder.imgArrow.setImageResource(R.drawable.ic_down);
        }
    }
}
