/*
 * Abstract Glide library module. Its applyOptions leaves the builder unchanged and its
 * isManifestParsingEnabled answers true.
 */
package glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class GlideConfigModule extends LibraryGlideModule {
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }

}
