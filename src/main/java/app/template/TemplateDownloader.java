/*
 * Tracks template preview work keyed by tag and category. A static list records
 * RecyclerAdapterBase callbacks without duplicates, and a static four-thread pool is created by
 * the first instance and shared by later ones. downloadTemplateData creates the esport/template
 * folder under AppContext.externalDir, fetches the category's .txt file only when it is missing,
 * generates a preview from it, and keeps a PreviewGenerator in holders only while that runs.
 */
package app.template;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.util.Log;

import recycler.RecyclerAdapterBase;
import app.net.FileDownloader;
import base.AppContext;
import app.preview.PreviewGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TemplateDownloader {
    public static List<RecyclerAdapterBase> pendingCallbacks = new ArrayList<>();
    public int taskCount = 0;
    public static Executor executor;
    public Map<String, PreviewGenerator> holders;

    public TemplateDownloader() {
        holders = new HashMap<>();
        // The executor is static, so only the first instance creates the pool and later instances
        // reuse it.
        if (executor == null) {
            executor = Executors.newFixedThreadPool(4);
        }
    }

    public void startTemplateTask(Activity activity, String template, String tag, String category, RecyclerAdapterBase callback) {
        // contains uses equals, so the same adapter registered twice is stored once.
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }

        // Tag "a" with category "b" gives the key "a_b".
        String uniqueKey = tag + "_" + category;
        throw null;
    }

    public static void removeCallback(RecyclerAdapterBase callback) {
        throw null;
    }

    private void downloadTemplateData(String holderKey, RecyclerAdapterBase callback, Activity activity, String tag, String category, String template) {
        // Counts every call, including those that only refresh an existing holder.
        taskCount++;
        // A key still present means generation for it has not finished, so the existing holder is
        // refreshed instead of starting a second download.
        if (holders.containsKey(holderKey)) {
            PreviewGenerator holder = holders.get(holderKey);
            holder.displayOnPreview();
            Log.i("ususus", "update holder " + holderKey);
            return;
        } else {
            PreviewGenerator holder = new PreviewGenerator();
            holders.put(holderKey, holder);

            File esportDir = new File(AppContext.externalDir, "esport");
            if (!esportDir.exists()) {
                esportDir.mkdir();
            }
            File template_dir = new File(esportDir, "template");
            if (!template_dir.exists()) {
                template_dir.mkdir();
            }
            File config_file = new File(template_dir, category + ".txt");
            // Downloaded only when absent, so an existing copy is reused and never refreshed.
            if (!config_file.exists())
                FileDownloader.download("https://templates.example/new_template/" + tag + "/" + category + "/data.txt", config_file.getAbsolutePath());

            //find template data
            try {
                // Failures while generating the preview are logged, and the holder is removed
                // either way.
                PreviewGenerator.generatePreview(category, config_file, template);
            } catch (Exception e) {
                Log.e("ususus", "preview failed " + holderKey, e);
            }

            // Because the key is dropped afterwards, a later call with the same key repeats the
            // whole download and generation rather than refreshing.
            holders.remove(holderKey);
            Log.i("ususus", "put new task " + holderKey);
        }
    }

    public static void loadThumbnail(String tag, String category, Activity activity, RecyclerAdapterBase callback) {
        String mImageUrl = "https://templates.example/new_template/" + tag + "/" + category + "/thumb.png";
        Glide.with(activity)
                .load(mImageUrl);
        throw null;
    }
}
