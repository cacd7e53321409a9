package app.resource;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.engine.x0_2;

/**
 * Glide resource wrapping a byte array that is stored as given.
 */
public final class BytesResource implements x0_2 {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        e_2.h(bytes);
        this.bytes = bytes;
    }

    // resource class
    @Override
    public final Class b() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }

    // size in bytes
    @Override
    public final int a() {
        // Reported size is the array length, e.g. 1024 for 1024 bytes.
        return this.bytes.length;
    }

    // nothing to release
    @Override
    public final void c() {
    }
}
