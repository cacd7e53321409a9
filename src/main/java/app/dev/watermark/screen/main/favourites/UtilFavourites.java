/*
 * Keeps favourite templates as one Gson-serialised JSON array in AppPreference under
 * KEY_TEMPLATES_FAVOURITES. Each change reads the whole list, edits it in memory and writes it all
 * back through saveFavourites. Entries are matched by template_name, ignoring case. A value that
 * was never stored reads as null rather than an empty list, and every caller shown checks for
 * that.
 */
package app.dev.watermark.screen.main.favourites;

import android.content.Context;
import android.view.View;

import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.util.AppPreference;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

public class UtilFavourites {
    /**
     * Overwrites the value at the key with the serialised list, so an empty list is stored as [].
     */
    public static void saveFavourites(Context context, ArrayList<TemplateModel> templateModelList, String keyFoldeRemote) {
        Gson gson = new Gson();
        String json = gson.toJson(templateModelList);
        AppPreference.getInstance(context).setKeyMyString(keyFoldeRemote, json);
    }

    /**
     * Appends without checking for an existing entry. Checks and deletes match by name, so a
     * repeated add still reads as one favourite and is removed in one delete.
     */
    public static void addFavourites(Context context, TemplateModel templateModel) {
        ArrayList<TemplateModel> favouritesList = getAllFavourites(context, "KEY_TEMPLATES_FAVOURITES");
        if (favouritesList == null) {
            ArrayList<TemplateModel> newList = new ArrayList<>();
            newList.add(templateModel);
            saveFavourites(context, newList, "KEY_TEMPLATES_FAVOURITES");
        } else {
            favouritesList.add(templateModel);
            saveFavourites(context, favouritesList, "KEY_TEMPLATES_FAVOURITES");
        }
    }

    /**
     * Linear scan comparing names lower-cased under Locale.ROOT; returns false when nothing is
     * stored or the list is empty.
     */
    public static boolean checkFavourites(Context context, TemplateModel templateModel) {
        ArrayList<TemplateModel> favouritesList = getAllFavourites(context, "KEY_TEMPLATES_FAVOURITES");
        if (favouritesList != null) {
            if (favouritesList.size() > 0) {
                for (int i = 0; i < favouritesList.size(); i++) {
                    if (templateModel.template_name.toLowerCase(Locale.ROOT).equals(favouritesList.get(i).template_name.toLowerCase(Locale.ROOT))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shows the filled heart when the template is stored as a favourite, and the empty one when not.
     */
    public static void showHeart(Context context, TemplateModel templateModel, View heart, View heartNo) {
        boolean favourite = checkFavourites(context, templateModel);
        heart.setVisibility(favourite ? View.VISIBLE : View.GONE);
        heartNo.setVisibility(favourite ? View.GONE : View.VISIBLE);
    }

    /**
     * Nothing is written when the stored list is absent or empty. Entries match on template_name,
     * ignoring case, as in checkFavourites.
     */
    public static void deleteFavourites(Context context, TemplateModel templateModel) {
        ArrayList<TemplateModel> favouritesList = getAllFavourites(context, "KEY_TEMPLATES_FAVOURITES");
        if (favouritesList != null) {
            if (favouritesList.size() > 0) {
                // removeIf drops every entry with the same name, not just the first.
                favouritesList.removeIf(item -> item.template_name.equalsIgnoreCase(templateModel.template_name));
                saveFavourites(context, favouritesList, "KEY_TEMPLATES_FAVOURITES");
            }
        }
    }

    /**
     * Returns null when nothing is stored under the key, because Gson maps a null string to null.
     * Otherwise each call parses a fresh list, so edits reach storage only through saveFavourites.
     */
    public static ArrayList<TemplateModel> getAllFavourites(Context context, String keyFoldeRemote) {
        Gson gson1 = new Gson();
        String json1 = AppPreference.getInstance(context).getKeyMyString(keyFoldeRemote, null);
        ArrayList<TemplateModel> templateModels;
        templateModels = gson1.fromJson(json1, new TypeToken<ArrayList<TemplateModel>>() {
        }.getType());
        return templateModels;
    }
}
