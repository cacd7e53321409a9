package app.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * Wraps a File in Glide's SimpleResource.
 */
public final class FileResource extends SimpleResource<File> {

    public FileResource(File file) {
        super(file);
    }
}
