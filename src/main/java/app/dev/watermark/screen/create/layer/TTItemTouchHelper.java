package app.dev.watermark.screen.create.layer;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * The layer list's drag helper: ItemTouchHelper with its own Callback type for ItemMoveCallback.
 */
public class TTItemTouchHelper extends ItemTouchHelper {

    public TTItemTouchHelper(Callback callback) {
        super(callback);
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {
    }
}
