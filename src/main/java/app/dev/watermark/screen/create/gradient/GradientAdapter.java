/*
 * Lists gradient swatches in a RecyclerView, each drawn from a GradientModel's start and end
 * colors at one shared angle. A tap reaches onGradientClick through the per-bind click listener.
 * That method reports the model and its position to the GradientListener and then moves the
 * highlight with setSel. setAngle redraws every row because the angle is held once for the whole
 * adapter.
 */
package app.dev.watermark.screen.create.gradient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.gradient.TPGradientView;

import java.util.List;

import listener.ColorSquareClickListener;

public class GradientAdapter
        extends RecyclerView.Adapter<GradientAdapter.ViewHolder> {

    /**
     * Applied to every swatch; changing it through setAngle makes all rows rebind.
     */
    public int angle;
    GradientListener gradientListener;
    Context context;

    List<GradientModel> listGradient;
    /**
     * Previous and current highlighted positions, both -1 until a first selection.
     */
    int pre;
    int sel;

    public GradientAdapter(List<GradientModel> list) {
        this.sel = -1;
        this.pre = -1;
        this.angle = 0;
        this.listGradient = list;
    }

    // Entry point for the item click listener class.
    public static void forwardGradientClick(GradientAdapter adapter, GradientModel gradientModel, int position, View view) {
        adapter.onGradientClick(gradientModel, position, view);
    }

    /**
     * Without a registered listener the tap changes nothing, not even the highlight.
     */
    private void onGradientClick(GradientModel colorModel, int position, View view) {
        GradientListener listener = this.gradientListener;
        if (listener != null) {
            listener.gradientClick(colorModel);
            this.gradientListener.position(position);
            setSel(position);
        }
    }

    @Override
    public int getItemCount() {
        return this.listGradient.size();
    }

    public void setAngle(int angle) {
        this.angle = angle;
        notifyDataSetChanged();
    }

    public void setGradientListener(GradientListener gradientListener) {
        this.gradientListener = gradientListener;
    }

    /**
     * The argument is an adapter position; old and new rows are both rebound so each redraws its
     * mask.
     */
    public void setSel(int colorCode) {
        this.pre = this.sel;
        this.sel = colorCode;
        notifyItemChanged(colorCode);
        notifyItemChanged(this.pre);
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        GradientModel gradientModel = this.listGradient.get(position);
        int startColor = gradientModel.startColor;
        // Start colours 23 and 24 mark the "none" and "add" items
        if (startColor == 23) {
            // The gradient view is only hidden here, and it still receives the angle and colors
            // below.
            viewHolder.gradientView.setVisibility(View.INVISIBLE);
            viewHolder.imvNone.setVisibility(View.VISIBLE);
            viewHolder.imvNone.setImageResource(R.drawable.ic_none);
        } else if (startColor == 24) {
            viewHolder.gradientView.setVisibility(View.INVISIBLE);
            viewHolder.imvNone.setVisibility(View.VISIBLE);
            viewHolder.imvNone.setImageResource(R.drawable.ic_add_2);
        } else {
            viewHolder.gradientView.setVisibility(View.VISIBLE);
            viewHolder.imvNone.setVisibility(View.INVISIBLE);
        }
        viewHolder.gradientView.setAngle(this.angle);
        viewHolder.gradientView.setColor(gradientModel.startColor, gradientModel.endColor);
        // The listener built per bind carries this adapter, the model, its position and the code
        // 5.
        viewHolder.item.setOnClickListener(new ColorSquareClickListener(this, gradientModel, position, 5));
        if (position == this.sel) {
            viewHolder.mask.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mask.setVisibility(View.INVISIBLE);
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The context is taken from the parent, so it stays null until a first row has been
        // created.
        this.context = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_gradient, viewGroup, false));
    }

    public interface GradientListener {
        void gradientClick(GradientModel gradientModel);

        void position(int position);
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {
        TPGradientView gradientView;
        View item;
        View mask;
        ImageView imvNone;

        public ViewHolder(View view) {
            super(view);
            this.gradientView = view.findViewById(R.id.imvGradient);
            this.mask = view.findViewById(R.id.mask);
            this.item = view.findViewById(R.id.item);
            this.imvNone = view.findViewById(R.id.imvNone);
        }
    }

}
