/*
 * Holds the TaskHandle that TaskCallbackAdapter forwards task events to.
 */
package app.template;

import contract.TaskHandle;

public class DownloadHolder {
    public TaskHandle callback;

    public DownloadHolder(TaskHandle callback) {
        this.callback = callback;
    }
}
