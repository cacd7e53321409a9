package app.dev.watermark.screen.create;

import android.content.Intent;

public class Util {

    /**
     * An intent that picks one image from the gallery or files; wrap it in a chooser to start it.
     */
    public static Intent openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }
}
