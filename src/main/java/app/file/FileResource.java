package app.file;

import com.bumptech.glide.load.resource.c_2;

import java.io.File;

/**
 * Wraps a File in the Glide c_2 base resource.
 */
public final class FileResource extends c_2 {

    public FileResource(File file) {
        super(file);
    }
}
