/*
 * Actions SavedAdapter fires: create new, or select or delete a saved path.
 */
package app.dev.watermark.screen.save;

public interface CreateAdapterCallback {
    void onCreateNew();
    void onBitmapSelected(String path);
    void onDeleteLogo(String path);
}
