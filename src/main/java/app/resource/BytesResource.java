/*
 * Glide resource wrapping a byte array. It rejects null when constructed, reports byte[] as its
 * class and the array length as its size, and returns the same array from every get.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class BytesResource implements Resource<byte[]> {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    // resource class
    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.bytes;
    }

    // size in bytes
    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    // nothing to release
    @Override
    public final void recycle() {
    }
}
