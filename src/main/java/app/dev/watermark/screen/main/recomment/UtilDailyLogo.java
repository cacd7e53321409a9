/*
 * Keeps a list of TemplateTopic as one Gson JSON string in AppPreference under
 * KEY_TEMPLATES_TOPIC. Each change loads the whole list, edits it and writes the whole list back.
 */
package app.dev.watermark.screen.main.recomment;

import android.content.Context;

import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.util.AppPreference;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UtilDailyLogo {
    /**
     * Appends without checking for an equal entry, so a topic added twice is stored twice. The
     * null branch covers the first save, before any string exists.
     */
    public static void addTemplateTopic(Context context, TemplateTopic templateModel) {

        ArrayList<TemplateTopic> templatesArrayList = getAllTemplateTopic(context, "KEY_TEMPLATES_TOPIC");
        if (templatesArrayList == null) {
            templatesArrayList = new ArrayList<>();
            templatesArrayList.add(templateModel);
            saveTemplateTopic(context, templatesArrayList, "KEY_TEMPLATES_TOPIC");
        } else {
            templatesArrayList.add(templateModel);
            saveTemplateTopic(context, templatesArrayList, "KEY_TEMPLATES_TOPIC");
        }
    }
    /**
     * Writes an empty JSON array only when a non-empty list is stored; with nothing stored, it
     * writes nothing.
     */
    public static void deleteAllTemplateTopic(Context context) {
        ArrayList<TemplateTopic> templateTopics = getAllTemplateTopic(context, "KEY_TEMPLATES_TOPIC");
        if (templateTopics!=null &&templateTopics.size()>0){
            templateTopics.clear();
            saveTemplateTopic(context, templateTopics, "KEY_TEMPLATES_TOPIC");
        }
    }

    /**
     * Gson returns null for the null default string, so callers see null until something is saved.
     * The TypeToken keeps the element type, so entries come back as TemplateTopic.
     */
    public static ArrayList<TemplateTopic> getAllTemplateTopic(Context context, String key) {
        Gson gson = new Gson();
        String json = AppPreference.getInstance(context).getKeyMyString(key, null);
        Type type = new TypeToken<ArrayList<TemplateTopic>>() {
        }.getType();
        return gson.fromJson(json, type);
    }
    public static void saveTemplateTopic(Context context,ArrayList<TemplateTopic> data, String key) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        AppPreference.getInstance(context).setKeyMyString(key, json);
    }
}
