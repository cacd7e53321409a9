/*
 * Receives the events of a single-sticker download and posts the UI work to the fragment's
 * main-looper handler. A progress dialog is shown at the start and its message tracks the
 * percentage. At the end the dialog is dismissed and the adapter is told about the saved file, and
 * an error becomes a toast.
 */
package app.dev.watermark.screen.sticker;

import app.dev.watermark.R;
import app.dev.watermark.task.download.OnDownloadListener;

// Forwards download callbacks to the fragment's main-thread handler.
class StickerDownloadListener implements OnDownloadListener {

    private final StickerChildFragment fragment;

    public StickerDownloadListener(StickerChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartDownload() {
        fragment.handler.post(new StickerFragmentDelegateTask(2, this));
    }

    public static void onStartDownloadOnUi(StickerDownloadListener thiz) {
        StickerChildFragment fragment = thiz.fragment;
        fragment.progressDialog.setMessage(fragment.getString(R.string.download_logo_icon));
        thiz.fragment.progressDialog.show();
    }


    @Override
    public void onProgress(int progress, long downloadedBytes, long totalBytes) {
        fragment.handler.post(new StickerFragmentIntTask(progress, 2, this));
    }

    public static void onProgressOnUi(StickerDownloadListener thiz, int progress) {
        // A progress of 42 shows as 42%.
        thiz.fragment.progressDialog.setMessage(progress + "%");
    }


    @Override
    public void onEndDownload(String path) {
        fragment.handler.post(new StickerChildFragmentRunner(this, path, 0));
    }

    public static void onEndDownloadOnUi(StickerDownloadListener thiz, String path) {
        thiz.fragment.progressDialog.dismiss();
        // An empty path is skipped, so the dialog closes without marking any item as downloaded.
        if (!path.isEmpty()) {
            thiz.fragment.updateDownloaded(path);
        }
    }

    @Override
    public void onError(String error) {
        fragment.handler.post(new StickerChildFragmentRunner(this, error, 1));
    }

    public static void onErrorOnUi(StickerDownloadListener thiz, String error) {
        // showFail chooses between the error text and the no-connection message.
        thiz.fragment.showFail(error);
    }
}
