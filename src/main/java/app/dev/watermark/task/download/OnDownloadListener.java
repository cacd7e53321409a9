/*
 * Callback contract shared by both downloaders for start, progress, completion and failure.
 */
package app.dev.watermark.task.download;

public interface OnDownloadListener {
    void onStartDownload();
    void onProgress(int time,long current,long total);
    void onEndDownload(String filePath);
    void onError(String error);
}
