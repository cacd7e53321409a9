/*
 * Keeps an editor's undo and redo history as two JSON files under filesDir/history and replays
 * entries as HistoryEditModel objects through ProjectTask.OnProjectTaskListener.
 * createHistoryFiles resets both files to empty histories, saveHistoryUndoTask appends each new
 * edit, undoHistoryTask pops the last undo entry, and redoHistoryTask reads the redo entry at
 * index_undo and appends it back to the undo history. The asynchronous public methods queue work
 * on one single-thread executor, so queued operations run one at a time in submission order. After
 * each write the two volatile sizes are refreshed, and checkSateUndoRedo derives button
 * availability from them.
 */
package app.dev.watermark.task;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.dev.watermark.screen.create.history.HistoryEditModel;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryEditTask {
    private final static String TAG = "historyEditTask";
    /**
     * Length of the redo history after the last write; redo counts as available while it differs
     * from sizeUndo.
     */
    private static volatile int sizeRedo = 0;
    /**
     * Length of the undo history after the last write; volatile because the executor thread writes
     * it while checkSateUndoRedo may read it from another thread.
     */
    private static volatile int sizeUndo = 0;
    /**
     * One worker thread, so a save queued before an undo is applied first and no two queued
     * operations touch the files at once.
     */
    private static final ExecutorService HISTORY_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Resets the history on the calling thread, unlike createHistoryForThisProject, which queues
     * the reset.
     */
    public static void createHistoryFilesNow(Activity activity) {
        createHistoryFiles(activity);
    }

    /**
     * Runs redo on the calling thread; redoHistory queues the same work on the history executor.
     */
    public static void redoHistorySync(FragmentActivity activity, ProjectTask.OnProjectTaskListener listener) {
        redoHistoryTask(activity, listener);
    }

    public static void undoHistorySync(FragmentActivity activity, ProjectTask.OnProjectTaskListener listener) {
        undoHistoryTask(activity, listener);
    }

    /**
     * Example: after three saves both sizes are 3, so undo is on and redo off; after one undo
     * sizeUndo is 2 and sizeRedo 3, so both are on.
     */
    public static void checkSateUndoRedo(OnUndoRedoStateListener listener) {
        listener.onUndoAvailable(sizeUndo != 0);
        listener.onRedoAvailable(sizeRedo != sizeUndo);
    }

    public static void createHistoryForThisProject(Activity activity) {
        // Runs on the background history thread, so the files may not exist yet when this returns.
        HISTORY_EXECUTOR.execute(() -> createHistoryFilesNow(activity));

    }

    public static void saveHistoryUndoSync(Activity activity, HistoryEditModel historyEditModel) {
        saveHistoryUndoTask(activity, historyEditModel);
    }

    private static void createHistoryFiles(Activity activity) {
        try {
            // mkdir creates only the history folder itself; getFilesDir already provides its
            // parent.
            File dir = new File(activity.getFilesDir(), "history");
            if (!dir.exists()) {
                dir.mkdir();
            }
            File undoFile = new File(dir, "undo.txt");
            if (undoFile.exists()) {
                undoFile.delete();
            }
            JSONObject jsonUndo = new JSONObject();
            jsonUndo.put("type", "undo");
            jsonUndo.put("history", new JSONArray());
            WriteFile.saveString(jsonUndo.toString(), undoFile.getAbsolutePath());

            File redoFile = new File(dir, "redo.txt");
            if (redoFile.exists()) {
                redoFile.delete();
            }
            JSONObject jsonRedo = new JSONObject();
            jsonRedo.put("type", "redo");
            // index_undo is the position in the redo history that the next redo reads.
            jsonRedo.put("index_undo", 0);
            jsonRedo.put("history", new JSONArray());
            WriteFile.saveString(jsonRedo.toString(), redoFile.getAbsolutePath());
            // The counters are reset only after both files are written; any exception is swallowed
            // and leaves them as they were.
            sizeRedo = 0;
            sizeUndo = 0;
        } catch (Exception ignored) {

        }
    }

    private static void redoError(FragmentActivity activity, Exception e) {
        Toast.makeText(activity, "error redo " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private static void redoHistoryTask(FragmentActivity activity, ProjectTask.OnProjectTaskListener listener) {
        try {

            File dir = new File(activity.getFilesDir(), "history");
            if (!dir.exists()) {
                dir.mkdir();
            }

            File undoFile = new File(dir, "undo.txt");
            File redoFile = new File(dir, "redo.txt");

            JSONObject jsonUndo = new JSONObject(ReadFile.readString(undoFile.getAbsolutePath()));
            JSONObject jsonRedo = new JSONObject(ReadFile.readString(redoFile.getAbsolutePath()));

            JSONArray arrayHistoryRedo = jsonRedo.optJSONArray("history");
            // Position of the next entry to redo; undo sets it to the popped entry's index and
            // each redo advances it by one.
            int indexHistoryRedo = jsonRedo.optInt("index_undo");

            // With an empty redo history, index 0 already fails here; a missing history array
            // instead throws and reaches onFailTask through the catch.
            if (indexHistoryRedo >= arrayHistoryRedo.length()) {
                listener.onFailTask("index > size");
                return;
            }
            JSONObject itemRedo = arrayHistoryRedo.getJSONObject(indexHistoryRedo);

            long idView = itemRedo.optLong("id_view");
            int action = itemRedo.optInt("action");

            String start = itemRedo.optString("start_values");
            String end = itemRedo.optString("end_values");

            HistoryEditModel historyEditModel = new HistoryEditModel(idView, action, start, end);
            historyEditModel.readFormHistory = true;
            // Type 2 here and type 1 in undoHistoryTask tell the listener which operation produced
            // the model.
            historyEditModel.type = 2;

            // The listener is told before the files are rewritten, and on the executor thread when
            // the call comes through redoHistory.
            listener.onEndTask(historyEditModel);

            // Example: a redo history [a,b,c] with index_undo 1 returns b, moves the index to 2
            // and appends b to the undo history, so the next redo returns c.
            jsonRedo.put("index_undo", indexHistoryRedo + 1);
            jsonUndo.optJSONArray("history").put(itemRedo);

            WriteFile.saveString(jsonUndo.toString(), undoFile.getAbsolutePath());
            WriteFile.saveString(jsonRedo.toString(), redoFile.getAbsolutePath());


            // Refreshing the sizes after the write keeps checkSateUndoRedo in step with the files.
            sizeRedo = jsonRedo.optJSONArray("history").length();
            sizeUndo = jsonUndo.optJSONArray("history").length();


        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailTask(e.getMessage());
        }
    }

    private static void saveUndoError(Activity activity, Exception e) {
        Toast.makeText(activity, "error undo " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private static void saveHistoryUndoTask(Activity activity, HistoryEditModel historyEditModel) {
        try {
            File dir = new File(activity.getFilesDir(), "history");
            if (!dir.exists()) {
                dir.mkdir();
            }
            File undoFile = new File(dir, "undo.txt");
            File redoFile = new File(dir, "redo.txt");
            // Both files must already hold valid JSON, so createHistoryFiles has to run first;
            // otherwise the exception is only printed and the edit is not recorded.
            JSONObject jsonUndo = new JSONObject(ReadFile.readString(undoFile.getAbsolutePath()));
            JSONObject jsonRedo = new JSONObject(ReadFile.readString(redoFile.getAbsolutePath()));
            JSONArray earlyUndo = jsonUndo.optJSONArray("history");

            JSONObject jsonItem = new JSONObject();
            jsonItem.put("id_view", historyEditModel.idView);
            jsonItem.put("action", historyEditModel.action);
            jsonItem.put("start_values", historyEditModel.startValue);
            jsonItem.put("end_values", historyEditModel.endValue);

            earlyUndo.put(jsonItem);
            // The redo history mirrors the undo history after every new edit
            jsonRedo.put("history", earlyUndo);
            // Example: after saving a, b and c, both files hold [a,b,c] and index_undo is 2; the
            // sizes become equal, so redo is reported unavailable.
            jsonRedo.put("index_undo", earlyUndo.length() - 1);

            WriteFile.saveString(jsonUndo.toString(), undoFile.getAbsolutePath());
            WriteFile.saveString(jsonRedo.toString(), redoFile.getAbsolutePath());

            sizeRedo = jsonRedo.optJSONArray("history").length();
            sizeUndo = jsonUndo.optJSONArray("history").length();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void undoError(FragmentActivity activity, Exception e) {
        Toast.makeText(activity, "error undo " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private static void undoHistoryTask(FragmentActivity activity, ProjectTask.OnProjectTaskListener listener) {
        try {
            File dir = new File(activity.getFilesDir(), "history");
            if (!dir.exists()) {
                dir.mkdir();
            }
            File undoFile = new File(dir, "undo.txt");
            File redoFile = new File(dir, "redo.txt");

            JSONObject jsonUndo = new JSONObject(ReadFile.readString(undoFile.getAbsolutePath()));
            JSONObject jsonRedo = new JSONObject(ReadFile.readString(redoFile.getAbsolutePath()));
            JSONArray arrayUndo = jsonUndo.optJSONArray("history");

            // An empty undo history reports a failure instead of throwing.
            if (arrayUndo.length() > 0) {
                // Undo takes the newest entry, which is the last element of the array.
                JSONObject itemUndo = arrayUndo.getJSONObject(arrayUndo.length() - 1);
                long idView = itemUndo.optLong("id_view");
                int action = itemUndo.optInt("action");
                String start = itemUndo.optString("start_values");
                String end = itemUndo.optString("end_values");
                HistoryEditModel historyEditModel = new HistoryEditModel(idView, action, start, end);
                historyEditModel.readFormHistory = true;
                historyEditModel.type = 1;
                listener.onEndTask(historyEditModel);
                // Drop the last entry from the undo history
                JSONArray newArrayUndo = new JSONArray();
                for (int i = 0; i < arrayUndo.length() - 1; i++) {
                    newArrayUndo.put(arrayUndo.optJSONObject(i));
                }
                // The redo history is left whole and only index_undo moves, to the popped entry's
                // position. Example: undo on [a,b,c] returns c, leaves [a,b] and sets index_undo
                // to 2; a second undo returns b and sets it to 1.
                jsonRedo.put("index_undo", arrayUndo.length() - 1);
                jsonUndo.put("history", newArrayUndo);
                WriteFile.saveString(jsonUndo.toString(), undoFile.getAbsolutePath());
                WriteFile.saveString(jsonRedo.toString(), redoFile.getAbsolutePath());

                sizeRedo = jsonRedo.optJSONArray("history").length();
                sizeUndo = jsonUndo.optJSONArray("history").length();

            } else {
                listener.onFailTask("size < 0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions, including those from a missing history array, end here and reach the
            // listener as a failure message.
            listener.onFailTask(e.getMessage());
        }
    }

    /**
     * onStartTask runs on the caller's thread; the result callbacks come from a background thread.
     */
    public static void redoHistory(FragmentActivity activity, ProjectTask.OnProjectTaskListener listener) {
        listener.onStartTask();
        HISTORY_EXECUTOR.execute(() -> redoHistorySync(activity, listener));
    }

    /**
     * Unlike undo and redo, saving gives no callback; failures are only printed.
     */
    public static void saveHistoryUndo(Activity activity, HistoryEditModel historyEditModel) {
        Log.i(TAG, "saveHistoryUndo: action = " + historyEditModel.action);
        HISTORY_EXECUTOR.execute(() -> saveHistoryUndoSync(activity, historyEditModel));
    }

    /**
     * Same threading as redoHistory: onStartTask runs on the caller's thread and the result comes
     * from the history executor.
     */
    public static void undoHistory(FragmentActivity activity, ProjectTask.OnProjectTaskListener listener) {
        listener.onStartTask();
        HISTORY_EXECUTOR.execute(() -> undoHistorySync(activity, listener));
    }

    /**
     * Receives the two availability flags that checkSateUndoRedo computes, undo first.
     */
    public interface OnUndoRedoStateListener {
        void onUndoAvailable(boolean isAvailable);

        void onRedoAvailable(boolean isAvailable);
    }
}
