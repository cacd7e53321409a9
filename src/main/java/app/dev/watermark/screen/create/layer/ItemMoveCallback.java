/*
 * Adapts drag callbacks to an ItemTouchHelperContract. A long press starts a vertical drag, each
 * move is passed on as a pair of adapter positions, and drag start and end are reported for layer
 * rows only. Swipe is off through both zero swipe flags and isItemViewSwipeEnabled, so onSwiped
 * has nothing to do.
 */
package app.dev.watermark.screen.create.layer;

import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends TTItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Base clean-up runs first; only layer rows are then passed to onRowClear, and other
        // holders are ignored.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof LayerAdapter.ViewHolder) {
            LayerAdapter.ViewHolder myViewHolder = (LayerAdapter.ViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // up | down
        final int dragFlags = 3;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells the helper the move was applied, which LayerAdapter's onRowMoved
        // does by swapping the two entries.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 0 is the idle state
        if (actionState != 0) {
            // Only a non-idle change on a layer row reaches onRowSelected; the base implementation
            // is not called.
            if (viewHolder instanceof LayerAdapter.ViewHolder) {
                LayerAdapter.ViewHolder myViewHolder = (LayerAdapter.ViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    public interface ItemTouchHelperContract {

        void onRowClear(LayerAdapter.ViewHolder myViewHolder);

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(LayerAdapter.ViewHolder myViewHolder);

    }
}
