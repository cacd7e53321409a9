/*
 * Abstract list that routes remove(int) and size() to the abstract removeAt and count. Both routes
 * are final, so subclasses supply only that pair.
 */
package immutable;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List {
    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object removeAt(int i);
}
