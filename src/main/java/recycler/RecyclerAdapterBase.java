package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapterBase extends RecyclerView.ViewHolder {
    protected RecyclerAdapterBase() {
        // Every subclass constructs the superclass with null.
        super(null);
    }
}
