/*
 * Lists palettes in a RecyclerView. A null entry shows the ic_none icon, and a palette whose first
 * color is 24 shows the ic_add_2 icon. Any other palette is drawn by TPPaletteView. A tap reports
 * either the palette or noneClick, then the position, to the PaletteListener, and marks that row
 * selected. The select and pre fields let setSelect redraw only the old and new selected rows, and
 * the selected row shows its mask overlay.
 */
package app.dev.watermark.screen.create.palette;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.palette.TPPaletteView;

import java.util.List;

public class PaletteAdapter extends RecyclerView.Adapter<PaletteAdapter.ViewHolder> {
    /**
     * Adapter position of the selected row, where -1 means none.
     */
    int select = -1;
    /**
     * Previously selected position, rebound so that its mask gets hidden.
     */
    int pre = -1;
    Context context;
    List<PaletteModel> modelList;
    PaletteListener paletteListener;

    public PaletteAdapter(List<PaletteModel> mo) {
        modelList = mo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_palette, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PaletteModel model = modelList.get(position);
        if (model == null) {
            holder.none.setVisibility(View.VISIBLE);
            holder.none.setImageResource(R.drawable.ic_none);
            holder.tpPaletteView.setVisibility(View.INVISIBLE);
        } else {
            // Only the first color is checked, so listColor needs at least one entry here.
            if (model.listColor.get(0) == 24) {
                holder.none.setVisibility(View.VISIBLE);
                holder.none.setImageResource(R.drawable.ic_add_2);
                holder.tpPaletteView.setVisibility(View.INVISIBLE);
            } else {
                holder.tpPaletteView.setPaletteModel(model);
                holder.tpPaletteView.setVisibility(View.VISIBLE);
                holder.none.setVisibility(View.INVISIBLE);
            }
        }
        holder.item.setOnClickListener(v -> onPaletteClick(model, position, v));
        // The mask is set in both branches because holders are recycled.
        if (position == select)
            holder.mask.setVisibility(View.VISIBLE);
        else
            holder.mask.setVisibility(View.INVISIBLE);
    }

    private void onPaletteClick(PaletteModel item, int position, View v) {
        // With no listener registered, a tap does nothing, and the selection does not change
        // either.
        if (paletteListener != null) {
            if (item != null) {
                paletteListener.paletteClick(item);
            } else
                paletteListener.noneClick();
            paletteListener.position(position);
            setSelect(position);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public void setPaletteListener(PaletteListener paletteListener) {
        this.paletteListener = paletteListener;
    }

    /**
     * Example: select row 2, then row 5. This leaves pre=2 and select=5, and both rows rebind, so
     * only row 5 shows the mask.
     */
    public void setSelect(int index) {
        pre = select;
        select = index;
        notifyItemChanged(select);
        notifyItemChanged(pre);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mask, item;
        ImageView none;
        TPPaletteView tpPaletteView;

        public ViewHolder(View itemView) {
            super(itemView);
            tpPaletteView = itemView.findViewById(R.id.imvPalette);
            mask = itemView.findViewById(R.id.mask);
            none = itemView.findViewById(R.id.imvNone);
            item = itemView.findViewById(R.id.item);
        }
    }
}
