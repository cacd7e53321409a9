/*
 * Starts PreviewImageActivity for a single image path and tags the launch as TYPE_PATH. The key
 * constants here are the ones the activity reads back from the intent.
 */
package app.dev.watermark.screen.ai_logo.preview_image;

import android.app.Activity;
import android.content.Intent;

public class PreviewImageNavigator {
    public static String KEY_TYPE_IMAGE = "KEY_TYPE_IMAGE";
    public static String TYPE_PATH = "TYPE_PATH";
    public static String TYPE_LIST_URL = "TYPE_LIST_URL";
    public static String KEY_PATH_IMAGE = "KEY_PATH_IMAGE";
    public static String KEY_list_image = "list_image";
    public static String KEY_title_chat = "title_chat";

    public static void openPreview(Activity activity, String path) {
        Intent i = new Intent(activity, PreviewImageActivity.class);
        i.putExtra(KEY_TYPE_IMAGE, TYPE_PATH);
        i.putExtra(KEY_PATH_IMAGE, path);
        activity.startActivity(i);
    }
}
