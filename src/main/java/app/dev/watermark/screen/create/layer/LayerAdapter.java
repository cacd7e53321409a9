/*
 * Lists the layers of the edit canvas, one row per sticker or text view, and lets the user
 * reorder, lock, hide, remove and pick them. Row taps go through AdapterClickListener to
 * handleItemClick, which hands the layer's view to the LayerListener. Button taps go through
 * HolderClickListener to the ViewHolder handlers, which change the view and rebind the row. Drags
 * arrive from ItemMoveCallback through the contract methods, which swap entries as a row passes
 * others. Row taps and drag ends call the listener, and changeIndex scrolls with the layout
 * manager, without null checks, so both setters must run first.
 */
package app.dev.watermark.screen.create.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.BaseWSView;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import java.util.List;

public class LayerAdapter
        extends RecyclerView.Adapter<LayerAdapter.ViewHolder>
        implements ItemMoveCallback.ItemTouchHelperContract {

    Context context;
    private LinearLayoutManager linearLayoutManager;
    List<LayerItem> layerItemList;
    /**
     * Highlighted position and the one before it, -1 for none.
     */
    int selected;
    LayerListener layerListener;
    int preSelect;

    public LayerAdapter(List<LayerItem> list) {
        this.selected = -1;
        this.preSelect = -1;
        this.layerItemList = list;
    }

    // Entry point for the item click listener class.
    public static void forwardItemClick(LayerAdapter adapter, int position, View view) {
        adapter.handleItemClick(position, view);
    }

    // Swaps the items at the two positions.
    private void changeDataPosition(int from, int to) {
        // Both entries are read before any write, and each remove is followed by an add at the
        // same index, so size and indexes hold. With [A, B, C], from 0 and to 2, the list goes to
        // [A, B, A] and then [C, B, A].
        LayerItem layerItem = (LayerItem) this.layerItemList.get(from);
        LayerItem layerItem2 = (LayerItem) this.layerItemList.get(to);
        this.layerItemList.remove(to);
        this.layerItemList.add(to, layerItem);
        this.layerItemList.remove(from);
        this.layerItemList.add(from, layerItem2);
    }

    /**
     * Looks up the layer at the position captured when the row was bound and gives its view to the
     * listener.
     */
    private void handleItemClick(int position, View view) {
        layerListener.onTapClick(((LayerItem) this.layerItemList.get(position)).view);
    }

    /**
     * After the swap both rows are redrawn, the highlight moves to the target without updating
     * preSelect, and the list scrolls so the target sits at the top.
     */
    public void changeIndex(int from, int to) {
        changeDataPosition(from, to);
        notifyItemChanged(from);
        this.selected = to;
        notifyItemChanged(to);
        scrollTo(this.selected);
    }

    public List<LayerItem> getData() {
        return this.layerItemList;
    }

    @Override
    public int getItemCount() {
        return this.layerItemList.size();
    }

    @Override
    public void onRowClear(ViewHolder myViewHolder) {
        // Returns the image to normal size over 50 ms and then tells the listener the drag ended.
        myViewHolder.imageView.animate().scaleX(1.0f).setDuration(200 / 4).start();
        myViewHolder.imageView.animate().scaleY(1.0f).setDuration(200 / 4).start();
        layerListener.onEndMove();
    }

    @Override
    public void onRowMoved(int from, int to) {
        changeDataPosition(from, to);
        notifyItemMoved(from, to);
        notifyItemChanged(from);
        notifyItemChanged(to);
    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {
        // Enlarges the image 1.2 times as the drag starts; onRowClear scales it back.
        myViewHolder.imageView.animate().scaleX(1.2f).setDuration(200 / 4).start();
        myViewHolder.imageView.animate().scaleY(1.2f).setDuration(200 / 4).start();
    }

    public void scrollTo(int position) {
        this.linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void setData(List<LayerItem> list) {
        this.layerItemList = list;
        notifyDataSetChanged();
    }

    public void setLayerListener(LayerListener layerListener) {
        this.layerListener = layerListener;
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    public void setSelected(int position) {
        this.preSelect = this.selected;
        this.selected = position;
        notifyItemChanged(position);
        notifyItemChanged(this.preSelect);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        LayerItem layerItem = (LayerItem) this.layerItemList.get(position);
        // Stickers show their thumbnail and text layers their text; the other widget is made
        // invisible so a recycled row shows only one.
        if (layerItem.view instanceof StickerView) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.INVISIBLE);
            holder.imageView.setImageBitmap(layerItem.thumbnail);
        } else if (layerItem.view instanceof TextTouchCanvas) {
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(layerItem.text);
        }
        // Icons mirror the view's current visibility and lock state, so the handlers only change
        // the view and rebind the row.
        if (layerItem.view.getVisibility() == View.VISIBLE) {
            holder.imvHide.setImageResource(R.drawable.ic_see);
        } else {
            holder.imvHide.setImageResource(R.drawable.ic_hide);
        }
        if (layerItem.view.lock) {
            holder.btnLock.setImageResource(R.drawable.ic_lock);
        } else {
            holder.btnLock.setImageResource(R.drawable.ic_unlock);
        }
        // Type 0 routes the click to forwardItemClick with the position this row has now.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 0));
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_layer, viewGroup, false));
    }

    public interface LayerListener {


        void onEndMove();

        void onLockClick();

        void onTapClick(BaseWSView baseWSView);

    }

    /**
     * Row holder whose lock, hide and remove buttons are wired once in the constructor; btnTap
     * serves as the drag handle.
     */
    public class ViewHolder extends TTViewHolderDrag {
        ImageView imageView;
        TextView text;
        ImageView btnLock;
        ImageView imvHide;
        View btnTap;
        View btnRemove;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imv);
            text = (TextView) view.findViewById(R.id.text);
            btnLock = (ImageView) view.findViewById(R.id.btnLock);
            imvHide = (ImageView) view.findViewById(R.id.btnHide);
            btnTap = view.findViewById(R.id.btnTap);
            btnRemove = view.findViewById(R.id.btnRemove);
            btnLock.setOnClickListener(new HolderClickListener(this, 0));
            imvHide.setOnClickListener(new HolderClickListener(this, 1));
            btnRemove.setOnClickListener(new HolderClickListener(this, 2));
        }

        // Entry points for the holder click listener class.
        public static void forwardLockClick(ViewHolder holder, View view) {
            holder.handleLockClick(view);
        }

        public static void forwardRemoveClick(ViewHolder holder, View view) {
            holder.handleRemoveClick(view);
        }

        public static void forwardHideClick(ViewHolder holder, View view) {
            holder.handleHideClick(view);
        }

        private void handleLockClick(View view) {
            // getAdapterPosition is read at click time, so the right layer is found even after
            // drags reordered rows without rebinding this holder. The listener is told only if one
            // is set.
            BaseWSView view2 = layerItemList.get(getAdapterPosition()).view;
            if (view2 instanceof TextTouchCanvas) {
                ((TextTouchCanvas) view2).toggleLock();
            } else if (view2 instanceof StickerView) {
                ((StickerView) view2).toggleLock();
            }
            notifyItemChanged(getAdapterPosition());
            if (layerListener != null) {
                layerListener.onLockClick();
            }
        }

        private void handleHideClick(View view) {
            BaseWSView v = layerItemList.get(getAdapterPosition()).view;
            if (v instanceof TextTouchCanvas) {
                ((TextTouchCanvas) v).toggleHide();
            } else if (v instanceof StickerView) {
                ((StickerView) v).toggleHide();
            }
            // Rebinding swaps the eye icon to match the new visibility.
            notifyItemChanged(getAdapterPosition());
        }

        private void handleRemoveClick(View view) {
            // Removal is left to the sticker or text view itself.
            BaseWSView v = layerItemList.get(getAdapterPosition()).view;
            if (v instanceof TextTouchCanvas) {
                ((TextTouchCanvas) v).remove();
            } else if (v instanceof StickerView) {
                ((StickerView) v).remove();
            }
        }

        @Override
        public View getViewDrag() {
            return this.btnTap;
        }
    }

}
