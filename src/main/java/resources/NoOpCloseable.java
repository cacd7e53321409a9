/*
 * Shared Closeable whose close does nothing, so closing it any number of times has no effect.
 */
package resources;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    private static final NoOpCloseable instance = new NoOpCloseable();

    public static NoOpCloseable getInstance() {
        return instance;
    }

    @Override public final void close() {
        // no-op
    }
}
