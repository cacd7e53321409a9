/*
 * Index checks that throw IndexOutOfBoundsException when the index falls outside the allowed
 * range.
 */
package immutable;

import androidx.appcompat.widget.o4_2;

public final class CollectionPreconditions {
    /**
     * Element indexes must lie in [0, size), so with size 3 an index of 3 fails.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(o4_2.concat("index: ", index, ", size: ", size));
        }
    }
    /**
     * Position indexes may equal size: with size 3, index 3 passes and 4 fails.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(o4_2.concat("index: ", index, ", size: ", size));
        }
    }
}
