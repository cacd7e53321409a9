/*
 * Maps background task events onto the presenter's listener: start shows loading, end hides it and
 * opens the editor, and failure hides loading before reporting the error.
 */
package app.template;

import callbacks.TaskCallback;

public class TemplateTaskUiCallback implements TaskCallback {
    public final TemplatePresenter2 holder;

    public TemplateTaskUiCallback(TemplatePresenter2 holder) {
        this.holder = holder;
    }


    @Override
    public void onStartTask() {
        holder.callback.showLoading();
    }

    @Override
    public void onEndTask(Object data) {
        holder.callback.hideLoading();
        // The cast is unchecked, so the task must deliver a String path.
        String templatePath = (String) data;
        holder.callback.openEdit(templatePath);
    }

    @Override
    public void onFailTask(String error) {
        holder.callback.hideLoading();
        holder.callback.error(error);
    }
}
