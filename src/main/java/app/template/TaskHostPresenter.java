/*
 * Keeps a public TaskHostHandle reference for a task host.
 */
package app.template;

import contract.TaskHostHandle;

public class TaskHostPresenter {
    public TaskHostHandle callback;

    public TaskHostPresenter(TaskHostHandle callback) {
    }
}
