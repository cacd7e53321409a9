package kotlin.reflect;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * App helper that the minified build placed in this package: saves a bitmap as a PNG file.
 */
public final class PngFiles {

    public static void save(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG not written: " + path);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
