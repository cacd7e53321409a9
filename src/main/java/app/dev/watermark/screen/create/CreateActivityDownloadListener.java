/*
 * Receives download events and applies them to CreateActivity on its UI thread. When a download
 * ends, the file is decoded into a bitmap before work is posted that adds it as a sticker, hides
 * the Pixa and sticker fragments if they are alive and closes the progress dialog. Errors show a
 * toast and close the dialog, and progress writes a percentage into the dialog message. The static
 * dispatch methods let other classes in the package reach the private handlers.
 */
package app.dev.watermark.screen.create;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import app.dev.watermark.task.download.OnDownloadListener;

class CreateActivityDownloadListener implements OnDownloadListener {
    final CreateActivity activity;

    public CreateActivityDownloadListener(CreateActivity activity) {
        this.activity = activity;
    }

    public static void dispatchError(CreateActivityDownloadListener listener, String message) {
        listener.handleError(message);
    }

    public static void dispatchEndDownload(CreateActivityDownloadListener listener, Bitmap bitmap, String path) {
        listener.handleEndDownload(bitmap, path);
    }

    private void handleEndDownload(Bitmap bitmap, String path) {
        this.activity.addStickerView(bitmap, path);
        // Each fragment is hidden only when checkFragmentAlive reports it alive.
        if (this.activity.checkFragmentAlive(this.activity.pixabayFragment)) {
            CreateActivity createActivity = this.activity;
            createActivity.hideFragment(createActivity.pixabayFragment);
        }

        if (this.activity.checkFragmentAlive(this.activity.stickerFragment)) {
            CreateActivity createActivity = this.activity;
            createActivity.hideFragment(createActivity.stickerFragment);
        }

        this.activity.progressDialog.dismiss();
    }

    private void handleError(String message) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, message, 0).show();
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onEndDownload(String path) {
        // Decoded before posting, so the UI thread only receives the finished bitmap. A file that
        // cannot be decoded gives null, which is still passed on.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        this.activity.runOnUiThread(new ActionRunnable(this, bitmap, path, 2));
    }

    @Override
    public void onError(String message) {
        this.activity.runOnUiThread(new CreateDeferredRunnable(0, this, message));
    }

    @Override
    public void onProgress(int progress, long current, long total) {
        CreateActivity createActivity = this.activity;
        createActivity.runOnUiThread(() -> {
            // Example: progress 42 shows "42%"; current and total are not used.
            createActivity.progressDialog.setMessage(progress + "%");
        });
    }

    @Override
    public void onStartDownload() {
    }
}
