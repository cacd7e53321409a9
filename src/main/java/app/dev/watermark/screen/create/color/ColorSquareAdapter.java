/*
 * Lists color ints as square swatches, with two reserved values for the none and picker items, and
 * keeps one selected position marked by a mask. Each row's whole item view gets a
 * ColorSquareClickListener built with the adapter, the value, the position and kind 3.
 * onColorClick decides from the value which select callback to fire, moves the mask with
 * setSelect, then reports the position.
 */
package app.dev.watermark.screen.create.color;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import listeners.ColorSquareClickListener;

public class ColorSquareAdapter extends RecyclerView.Adapter<ColorSquareAdapter.ViewHolder> {
    ColorListener colorListener;
    Context context;
    int previous = -1;
    int select = -1;
    List<Integer> listColor;

    public ColorSquareAdapter(List<Integer> list) {
        this.listColor = list;
    }

    /**
     * Static entry point so code outside the class can reach the private onColorClick, passing the
     * value and position unchanged.
     */
    public static void onItemClick(ColorSquareAdapter adapter, Integer num, int i, View view) {
        adapter.onColorClick(num, i, view);
    }

    private void onColorClick(Integer num, final int i, View view) {
        // With no listener set the tap does nothing at all, and the mask does not move either.
        if (this.colorListener != null) {
            // 23 marks the "none" item, 24 the color picker item
            if (num.intValue() == 23) {
                this.colorListener.noneSelect();
            } else if (num.intValue() == 24) {
                this.colorListener.pickerSelect();
            } else {
                this.colorListener.colorSelect(num.intValue());
            }
            // setSelect runs after the select callback but before position, so the rebind of both
            // rows is already queued when position fires.
            setSelect(i);
            this.colorListener.position(i);
        }
    }

    @Override
    public int getItemCount() {
        return this.listColor.size();
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    /**
     * Redraws the old and the new row: with select at 2, setSelect(6) leaves previous at 2 and
     * select at 6, then rows 2 and 6 rebind.
     */
    public void setSelect(int i) {
        this.previous = this.select;
        this.select = i;
        notifyItemChanged(this.previous);
        notifyItemChanged(this.select);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View imvPicker;
        RoundedImageView viewColor;
        View viewNone;
        View mask, item;

        public ViewHolder(View view) {
            super(view);
            this.viewColor = (RoundedImageView) view.findViewById(R.id.imvColor);
            this.mask = (View) view.findViewById(R.id.mask);
            this.viewNone = (View) view.findViewById(R.id.imvNone);
            this.imvPicker = (View) view.findViewById(R.id.imvPicker);
            this.item = (View) view.findViewById(R.id.item);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // A null entry in listColor would throw on the intValue calls below.
        final Integer num = this.listColor.get(i);
        if (num.intValue() == 23) {
            viewHolder.viewColor.setVisibility(View.INVISIBLE);
            viewHolder.viewNone.setVisibility(View.VISIBLE);
            viewHolder.imvPicker.setVisibility(View.INVISIBLE);
        } else if (num.intValue() == 24) {
            viewHolder.viewColor.setVisibility(View.INVISIBLE);
            viewHolder.viewNone.setVisibility(View.INVISIBLE);
            viewHolder.imvPicker.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewColor.setVisibility(View.VISIBLE);
            viewHolder.viewNone.setVisibility(View.INVISIBLE);
            viewHolder.imvPicker.setVisibility(View.INVISIBLE);
            viewHolder.viewColor.setBackgroundColor(num.intValue());
        }
        if (this.select == i) {
            viewHolder.mask.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mask.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached on every bind, so the value and position it carries match
        // this bind.
        viewHolder.item.setOnClickListener(new ColorSquareClickListener(this, num, i, 3));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_color_square, viewGroup, false));
    }
}
