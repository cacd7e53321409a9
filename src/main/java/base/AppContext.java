package base;

import android.content.Context;

/**
 * The app context and its folders, kept in static fields; CoreModel.init fills context and filesDir.
 */
public final class AppContext {
    public static Context context;
    public static String dataDir;
    public static String filesDir;
}
