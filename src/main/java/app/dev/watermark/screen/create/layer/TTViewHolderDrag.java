/*
 * View holder base whose subclasses return, through getViewDrag, the child view that serves as
 * their drag handle.
 */
package app.dev.watermark.screen.create.layer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TTViewHolderDrag extends RecyclerView.ViewHolder {
    public TTViewHolderDrag(View itemView) {
        super(itemView);
    }

    abstract public View getViewDrag();
}
