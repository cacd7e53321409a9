package recycler;

import androidx.recyclerview.widget.o2_2;

public abstract class RecyclerAdapterBase extends o2_2 {
    protected RecyclerAdapterBase() {
        // Every subclass constructs the superclass with null.
        super(null);
    }
}
