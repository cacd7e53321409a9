/*
 * Loads grouped template names from a remote JSON file. loadTemplates downloads it to temp.txt,
 * reads the "topic" array, and builds one TopicEsportTemplate per entry from "name" and each
 * "data" item's "template_name". It then reports the list or the exception message through the
 * DataCallback. loadTemplatesAsync only starts a thread running TaskRunnable with the callback.
 */
package app.net.esport;

import app.net.FileDownloader;

import app.task.TaskRunnable;

import base.AppContext;

import app.dev.watermark.network.api.DataCallback;

import com.solvalor.external.model.TopicEsportTemplate;

import java.util.ArrayList;

import kotlinx.coroutines.TextFiles;

import org.json.JSONArray;
import org.json.JSONObject;

public class EsportTemplateLoader {

    public void loadTemplatesAsync(DataCallback callback) {
        Thread thread = new Thread(
                new TaskRunnable(callback, 0));

        thread.start();
    }

    public static void loadTemplates(DataCallback callback) {
        try {
            // The boolean result is ignored, so a failed download leads to reading whatever
            // temp.txt already holds.
            FileDownloader.download("https://raw.githubusercontent.com/example-user/cdn.esport/main/new_template.json", AppContext.dataDir + "/temp.txt");
            String readString = TextFiles.read(AppContext.dataDir + "/temp.txt");

            // optJSONArray yields null when "topic" is missing, and the length call below then
            // throws into the catch, which reports onFail.
            JSONArray templateList = new JSONObject(readString).optJSONArray("topic");

            ArrayList<TopicEsportTemplate> list = new ArrayList<>();
            for (int i = 0; i < templateList.length(); i++) {
                JSONObject topicObject = templateList.optJSONObject(i);
                String topic = topicObject.optString("name");

                ArrayList<String> ids = new ArrayList<>();
                JSONArray foregrounds = topicObject.optJSONArray("data");
                for (int j = 0; j < foregrounds.length(); j++) {
                    ids.add(foregrounds.optJSONObject(j).optString("template_name"));
                }

                TopicEsportTemplate template = new TopicEsportTemplate();
                template.topic = topic;
                template.idList = ids;
                list.add(template);
            }

            callback.onSuccess(list);

        } catch (Exception e) {
            // getMessage may be null, which is then passed on as is.
            callback.onFail(e.getMessage());
        }
    }
}
