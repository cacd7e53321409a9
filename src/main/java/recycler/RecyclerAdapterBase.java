package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapterBase extends RecyclerView.ViewHolder {
    protected RecyclerAdapterBase(View itemView) {
        // Every subclass hands on its row's view, which the holder requires.
        super(itemView);
    }
}
