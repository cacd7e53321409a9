/*
 * Shows each DrawView.DrawType as a preview row in a RecyclerView and highlights one row through
 * that row's mask view. setData fills the list, and setSelect highlights a position by rebinding
 * the old and new rows. handleItemClick reports the clicked type to the OnShapeListener and moves
 * the highlight. The highlighted mask is shared by onBindViewHolder and handleItemClick.
 */
package app.dev.watermark.screen.draw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.DrawView;

import java.util.ArrayList;
import java.util.List;

import listeners.ColorSquareClickListener;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ViewHolder> {


    List<DrawView.DrawType> typeList = new ArrayList<>();
    /**
     * Applied to every row's preview when it is bound; setShapeType rebinds all rows so a change
     * shows at once.
     */
    DrawView.ShapeType shapeType = DrawView.ShapeType.SOLID;
    /**
     * Holds the mask of the highlighted row of this adapter, so showing a new one
     * first hides the old one.
     */
    private View mask;

    /**
     * -1 means no row is highlighted. setSelect records the old value in preSelect and refreshes
     * both positions.
     */
    private int select = -1;
    private int preSelect = -1;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shape, parent, false);
        return new ViewHolder(view);
    }

    private OnShapeListener onShapeListener;

    public void setData(List<DrawView.DrawType> list){
        typeList = list;
        notifyDataSetChanged();
    }

    public void setOnShapeListener(OnShapeListener onShapeListener) {
        this.onShapeListener = onShapeListener;
    }

    public void setSelect(int select) {
        this.preSelect = this.select;
        this.select = select;
        notifyItemChanged(preSelect);
        notifyItemChanged(this.select);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.drawView.setDrawType(typeList.get(position));
        holder.drawView.setShapeType(shapeType);
        holder.drawView.isPreview(true);
        // Rows are recycled, so each bind of a row that is not selected hides its mask explicitly,
        // in case the view last showed the highlight.
        if (position == select){
            if (mask != null){
                mask.setVisibility(View.INVISIBLE);
            }
            mask = holder.mask;
            mask.setVisibility(View.VISIBLE);
        }else {
            holder.mask.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new ColorSquareClickListener(this, position, holder,7));

    }

    /**
     * With no listener set, a click does nothing at all, and the highlight does not move either.
     * This method does not change select.
     */
    public static void handleItemClick(final ShapeAdapter adapter, final int position, ShapeAdapter.ViewHolder holder, View view) {
        if (adapter.onShapeListener != null){
            adapter.onShapeListener.onDrawTypeClick(adapter.typeList.get(position));
            if (adapter.mask!=null){
                adapter.mask.setVisibility(View.INVISIBLE);
            }
            adapter.mask = holder.mask;
            adapter.mask.setVisibility(View.VISIBLE);
        }
    }


    public void setShapeType(DrawView.ShapeType shapeType) {
        this.shapeType = shapeType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public interface OnShapeListener{
        void onDrawTypeClick(DrawView.DrawType type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        DrawView drawView;
        View mask;

        public ViewHolder(View view) {
            super(view);
            drawView = view.findViewById(R.id.drawView);
            mask = view.findViewById(R.id.mask);
        }
    }
}
