/*
 * Shows a list of color ints as tappable swatches, where two reserved values stand for the none
 * and picker items, and tracks one selected position whose row shows a mask. A tap on a row runs
 * setSelected to move the mask, then tells the ColorListener what was picked and finally calls
 * position with the row index. setColorListener must be called before any tap, since the three
 * click handlers call the listener without a null check.
 */
package app.dev.watermark.screen.create.color;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.CircleView;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    ColorListener colorListener;
    Context context;
    /**
     * previous and selectedIndex start at -1, so no row shows the mask until setSelected runs.
     */
    int previous = -1;
    int selectedIndex = -1;
    List<Integer> listColor;

    public ColorAdapter(List<Integer> list) {
        this.listColor = list;
    }

    void onPickerClick(final int i, View view) {
        setSelected(i);
        this.colorListener.pickerSelect();
        this.colorListener.position(i);
    }

    void onNoneClick(final int i, View view) {
        setSelected(i);
        this.colorListener.noneSelect();
        this.colorListener.position(i);
    }

    private void onColorClick(final int i, final int i2, View view) {
        setSelected(i);
        this.colorListener.colorSelect(i2);
        this.colorListener.position(i);
    }

    @Override
    public int getItemCount() {
        return this.listColor.size();
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    /**
     * Rebinds both the new and the old row so the mask moves: selecting 3 and then 5 leaves
     * previous at 3 and selectedIndex at 5, and rows 5 and 3 are redrawn.
     */
    public void setSelected(int i) {
        this.previous = this.selectedIndex;
        this.selectedIndex = i;
        notifyItemChanged(i);
        notifyItemChanged(this.previous);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleView imvColor;
        ImageView imvNone;
        ImageView imvPicker;
        View llImvColor;
        View mask;

        public ViewHolder(View view) {
            super(view);
            this.imvColor = (CircleView) view.findViewById(R.id.itemColor);
            this.imvNone = (ImageView) view.findViewById(R.id.imvNone);
            this.imvPicker = (ImageView) view.findViewById(R.id.imvPicker);
            this.mask = view.findViewById(R.id.mask);
            this.llImvColor = view.findViewById(R.id.llImvColor);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // A null entry in listColor throws here when unboxed.
        final int intValue = this.listColor.get(i).intValue();
        // 23 marks the "none" item, 24 the color picker item
        if (intValue == 23) {
            viewHolder.imvNone.setVisibility(View.VISIBLE);
            viewHolder.imvPicker.setVisibility(View.INVISIBLE);
            viewHolder.llImvColor.setVisibility(View.INVISIBLE);
        } else if (intValue == 24) {
            viewHolder.imvPicker.setVisibility(View.VISIBLE);
            viewHolder.imvNone.setVisibility(View.INVISIBLE);
            viewHolder.llImvColor.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imvColor.setColor(intValue);
            viewHolder.imvNone.setVisibility(View.INVISIBLE);
            viewHolder.imvPicker.setVisibility(View.INVISIBLE);
            viewHolder.llImvColor.setVisibility(View.VISIBLE);
        }
        if (this.selectedIndex == i) {
            viewHolder.mask.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mask.setVisibility(View.INVISIBLE);
        }
        // Listeners are set again on every bind and capture the position i from that bind;
        // invisible views take no touches, so only the view shown for this value can fire.
        viewHolder.llImvColor.setOnClickListener(view  -> {onColorClick(i, intValue, view);});
        viewHolder.imvNone.setOnClickListener(new ColorItemClickListener(this, i, 0));
        viewHolder.imvPicker.setOnClickListener(new ColorItemClickListener(this, i, 1));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // context is refreshed from the parent each time a holder is created.
        this.context = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_color_edit, viewGroup, false));
    }
}
