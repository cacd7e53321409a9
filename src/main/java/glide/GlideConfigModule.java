package glide;

import android.content.Context;

import com.bumptech.glide.h_2;

import kotlin.reflect.m_2;

public abstract class GlideConfigModule extends m_2 {
    /**
     * Does nothing by default. Subclasses override it to change the builder.
     */
    public void applyOptions(Context context, h_2 builder) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }

}
