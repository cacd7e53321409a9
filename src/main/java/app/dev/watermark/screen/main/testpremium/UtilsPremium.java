/*
 * Keeps a persistent list of project path strings marked as premium, stored as a JSON array in the
 * default SharedPreferences under one key. addPathPremium reads the list, appends a path only if
 * it is absent, and writes the list back. checkPathPremium answers membership by exact string
 * equality, and getAll logs every stored path. Each call rereads and re-parses the stored JSON, so
 * nothing is cached in memory.
 */
package app.dev.watermark.screen.main.testpremium;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UtilsPremium {
    public static void getAll(Context context){
        ArrayList<String> pathPremiumList =   getAllPathPremium(context,"KEY_SAVE_PROJECT_PREMIUM");
        if(pathPremiumList!=null && pathPremiumList.size()>0){
            for(int i=0;i<pathPremiumList.size();i++){
                Log.i("DEV","path s="+pathPremiumList.get(i));
            }
        }
    }
    /**
     * Returns false when nothing has been saved yet, because the lookup then yields null.
     */
    public static boolean checkPathPremium(Context context, String pathProject) {
        ArrayList<String> pathPremiumList =   getAllPathPremium(context,"KEY_SAVE_PROJECT_PREMIUM");
        if(pathPremiumList!=null && pathPremiumList.size()>0){
            for(int i=0;i<pathPremiumList.size();i++){
                if((pathPremiumList.get(i)).equals(pathProject)){
                    return true;
                }
            }
        }
        return  false;
    }
    public static void addPathPremium(Context context, String pathProject) {
        ArrayList<String> pathPremiumList =   getAllPathPremium(context,"KEY_SAVE_PROJECT_PREMIUM");
        if(pathPremiumList==null){
            pathPremiumList=new ArrayList<>();
            pathPremiumList.add(pathProject);
            savePathPremium(context,pathPremiumList,"KEY_SAVE_PROJECT_PREMIUM");
        }else {
            // This second read of the preference is what keeps duplicates out, so adding the same
            // path twice stores it once.
            if(!checkPathPremium(context,pathProject)){
                pathPremiumList.add(pathProject);
                savePathPremium(context,pathPremiumList,"KEY_SAVE_PROJECT_PREMIUM");
            }
        }
    }
    /**
     * With no saved value, getString returns null and Gson turns a null string into null, so
     * callers must handle null rather than an empty list.
     */
    public static ArrayList<String> getAllPathPremium(Context context, String keyValueSave) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String jsonInString = preferences.getString(keyValueSave, null);
        Gson gson = new Gson();
        Type classType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(jsonInString, classType);
    }

    public static void savePathPremium(Context context, ArrayList<String> listSate, String keyValueSave) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(listSate);
        editor.putString(keyValueSave, jsonString);
        // apply writes to disk asynchronously, but an immediate read still sees the new list
        // because the in-memory preference map is updated first.
        editor.apply();
    }
}
