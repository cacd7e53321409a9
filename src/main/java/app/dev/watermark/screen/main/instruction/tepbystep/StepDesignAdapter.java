/*
 * Renders question and answer pairs as numbered rows. Each answer starts hidden and is shown or
 * hidden by tapping its row. Every bind resets the row, so an open answer does not stay open when
 * its row scrolls off and is rebound.
 */
package app.dev.watermark.screen.main.instruction.tepbystep;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import java.util.ArrayList;
import java.util.List;

public class StepDesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StepDesignModel> faqModels = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_step_design, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return faqModels.size();
    }

    /**
     * Keeps the caller's list by reference and sends no change notification, so it needs to be
     * called before the list's first layout, as the activity does.
     */
    public void setData(List<StepDesignModel> models){
        this.faqModels = models;
    }

    /**
     * The generic override casts to this adapter's ViewHolder, the only type onCreateViewHolder
     * creates, and forwards to the typed overload.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder)holder,position);
    }
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StepDesignModel currentItem = faqModels.get(position);

        holder.tvQuestion.setText(currentItem.question);
        holder.tvAnswer.setText(currentItem.answer);
        holder.tvAnswer.setVisibility(View.GONE);
        // Numbers are 1-based from the adapter position, so position 0 shows "1".
        holder.txtPosition.setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(view -> toggleAnswer(holder, view));
    }
    /**
     * Switches between GONE and VISIBLE. Any visibility other than GONE counts as shown and is set
     * to GONE.
     */
    private static void toggleAnswer(ViewHolder holder,View view){
        if (holder.tvAnswer.getVisibility() == View.GONE) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.tvAnswer.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAnswer;
        TextView tvQuestion;
        TextView txtPosition;

        public ViewHolder(View itemView) {
            super(itemView);

            tvAnswer = itemView.findViewById(R.id.tvContent);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            txtPosition = itemView.findViewById(R.id.txt_position);
        }
    }
}
