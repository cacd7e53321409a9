package app.dev.watermark;

import android.app.Application;
import android.content.Context;

import app.dev.watermark.helper.ConfigHelper;
import app.dev.watermark.screen.widgets.temp.Temp;

/**
 * The application class of the manifest: holds the application context for the code that reads it
 * at start (MyApplication.context, Temp.application) and loads the saved and remote settings
 * (ConfigHelper).
 */
public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Temp.application = context;
        ConfigHelper.getConfigApp(this);
    }
}
