/*
 * Finds the newest templates across topics and reports them only when they are newer than the last
 * time stored in SharedPreferences. fetchTopics starts a ListenerRunnable on a new thread when
 * RemoteConfig allows it, while findNewestTemplate scans every topic's data, keeps all models
 * sharing the largest time, records that time, and calls onSuccess or onFail.
 */
package app.template;

import android.content.Context;

import app.config.RemoteConfig;
import base.AppContext;
import app.dev.watermark.network.api.DataCallback;
import contract.TaskHolder;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateTopic;
import dispatch.ListenerRunnable;

import java.util.ArrayList;
import java.util.List;

public class TemplateFetcher {
    public TaskHolder holder;

    public TemplateFetcher(TaskHolder holder) {
    }

    public static void fetchTopics(List<TemplateTopic> topics, DataCallback callback) {
        if (!RemoteConfig.isAllowed()) {
            return;
        }
        new Thread(new ListenerRunnable(0,topics,callback)).start();
    }

    public static void findNewestTemplate(List topics, DataCallback resultCallback) {
        //danh dau 1 obj moi nhat trong list template

        TemplateTopic filteredTopic = new TemplateTopic();
        filteredTopic.data = new ArrayList<>();

        long time_template = 0;

        for (int i = 0; i < topics.size(); i++) {
            TemplateTopic topic = (TemplateTopic) topics.get(i);
            for (int j = 0; j < topic.data.size(); j++) {
                TemplateModel temp = topic.data.get(j);
                // A strictly larger time resets the result to this topic, and the equality check
                // below then adds that model; for times 5, 9, 9 the data ends with both models at
                // 9, and ties from later topics keep the first topic's name.
                if (temp.time > time_template) {
                    filteredTopic.name = topic.name;
                    filteredTopic.data.clear();
                    time_template = temp.time;
                }
                if (temp.time == time_template) {
                    filteredTopic.data.add(temp);
                }
            }
        }

        // The built-in default applies until a time is stored; empty topics leave time_template at
        // 0, which never exceeds it, so onFail is called.
        long pre_time_template = AppContext.context.getSharedPreferences("config", Context.MODE_PRIVATE).getLong("pre_time_template", 1646306477554L);


        if (time_template > pre_time_template) {
            // commit writes synchronously before the callback, so a repeat call with the same
            // topics reports no new template.
            AppContext.context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putLong("pre_time_template", time_template).commit();
            resultCallback.onSuccess(filteredTopic);
        } else {
            resultCallback.onFail("no new template");
        }
    }
}
