/*
 * Forwards a template list result to the wrapped ResultCallback, casting success data to List
 * first, so non-list data throws ClassCastException.
 */
package app.template;

import callbacks.ResultCallback;

import java.util.List;

public class TemplateListCallback implements ResultCallback {
    public final ResultCallback callback;

    public TemplateListCallback(TemplateDownloader downloader, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        List tasks = (List) data;
        callback.onSuccess(tasks);
    }

    @Override
    public void onFail(String error) {
        callback.onFail(error);
    }
}
