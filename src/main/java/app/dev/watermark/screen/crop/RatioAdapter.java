/*
 * Shows the crop ratios as a horizontal row of buttons whose shapes follow each ratio, and tracks
 * which one is selected. The entries and the click handling come from an ItemAccess that the
 * activity supplies. The numeric ratio of each entry is parsed while its row is bound and cached
 * in ratioes for getRatio. setSelected keeps the previous and current index and asks ItemAccess to
 * recolour those two rows.
 */
package app.dev.watermark.screen.crop;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.Holder> {
    ItemAccess itemAccess;
    int selected = 0, preSelected = 0;
    Context context;
    boolean notify = false;
    int hardWidth;
    /**
     * Holds one value per entry, width divided by height. A value stays 0 until its row has been
     * bound, and 0 also marks freestyle.
     */
    float[] ratioes;

    public interface ItemAccess {
        void notify(int preSelected, int currentSelected);

        void itemClick(int position);

        int getCount();

        Object getItem(int position);
    }

    public float getRatio(int position) {
        return ratioes[position];
    }

    public RatioAdapter(ItemAccess itemAccess) {
        this.itemAccess = itemAccess;
        // Sized once from the count at construction, so the list of entries must not grow
        // afterwards.
        ratioes = new float[itemAccess.getCount()];
    }

    @Override
    public int getItemCount() {
        return itemAccess.getCount();
    }

    public void setSelected(int position) {
        preSelected = selected;
        selected = position;
        itemAccess.notify(preSelected, selected);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String string = (String) itemAccess.getItem(position);

        // Colour follows the selection on every bind, so recycled rows never keep a stale
        // highlight.
        if (selected == position) holder.textRatio.setTextColor(context.getResources().getColor(R.color.selected));
        else holder.textRatio.setTextColor(context.getResources().getColor(R.color.white));

        holder.textRatio.setText(string);
        if (string.equals("0")) {
            holder.btn.setVisibility(View.VISIBLE);
            holder.imvRatio.setVisibility(View.INVISIBLE);
            // The freestyle entry is shown as a hardWidth square labelled Free and stores ratio 0
            // at index 0.
            ratioes[0] = 0;
            holder.textRatio.setText("Free");
            holder.btn.getLayoutParams().height = hardWidth;
            holder.btn.getLayoutParams().width = hardWidth;
            holder.btn.setBackgroundResource(R.drawable.bg_btn_ratio);
        } else if (!string.equals("0")) {
            holder.btn.setVisibility(View.VISIBLE);
            holder.imvRatio.setVisibility(View.INVISIBLE);
            int separete = getSeperate(string);
            float ratioPart1 = Float.parseFloat(string.substring(0, separete));
            float ratioPart2 = Float.parseFloat(string.substring(separete + 1, string.length()));
            // For "16:9" with a hardWidth of 50 px, the button is 50 px wide and 50 / (16/9) =
            // 28.125, truncated to 28 px, tall. The stored ratio is about 1.778.
            float height = getHeightFromRatio(ratioPart1, ratioPart2);
            holder.btn.getLayoutParams().height = (int) height;
            holder.btn.getLayoutParams().width = hardWidth;
            ratioes[position] = ratioPart1 / ratioPart2;
            holder.imvRatio.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_ratio, parent, false);
        // Converts 25 dp to pixels, giving 50 px at density 2. It is computed here because the
        // context first becomes available when a row is created.
        hardWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, this.context.getResources().getDisplayMetrics());
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        Button btn;
        ViewGroup root;
        ImageButton imvRatio;
        TextView textRatio;

        public Holder(View itemView) {
            super(itemView);
            btn = itemView.findViewById(R.id.btn);
            root = itemView.findViewById(R.id.root);
            imvRatio = itemView.findViewById(R.id.imvRatio);
            textRatio = itemView.findViewById(R.id.textRatio);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button and the whole row both report the holder's current adapter
                    // position.
                    itemAccess.itemClick(getAdapterPosition());
                }
            });

            root.setOnClickListener(v -> {
                itemAccess.itemClick(getAdapterPosition());
            });
        }
    }

    /**
     * Returns the index of the first colon, so "3:2" gives 1; it returns 0 when there is no colon.
     */
    private int getSeperate(String string) {
        char[] arr = string.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == ':') return i;
        }
        return 0;
    }

    /**
     * Gives the height that lends a hardWidth-wide button the entry's proportions: the width
     * divided by width/height.
     */
    private float getHeightFromRatio(final float part1, final float part2) {
        return hardWidth / (part1 / part2);
    }
}
