/*
 * Abstract List built on Kotlin's AbstractCollection that exposes a shared CollectionPreconditions
 * as Companion.
 */
package immutable;

import java.util.List;

public abstract class ImmutableList extends kotlin.collections.AbstractCollection implements List {
    public static final CollectionPreconditions Companion = new CollectionPreconditions();
}
