package listener;

/**
 * Start, result and failure of a background task.
 */
public interface TaskCallback {
    void onStartTask();

    void onEndTask(Object result);

    void onFailTask(String message);
}
