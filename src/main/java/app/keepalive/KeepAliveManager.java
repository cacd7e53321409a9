/*
 * Lazily created process-wide singleton that, once setContext supplies a Context, can check
 * whether KeepAliveService is running and start it. Both operations throw RuntimeException until a
 * context has been set.
 */
package app.keepalive;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class KeepAliveManager {

    @SuppressLint("StaticFieldLeak")
    private static KeepAliveManager mInstance;
    private Context context;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static KeepAliveManager getInstance() {
        if (mInstance == null) {
            mInstance = new KeepAliveManager();
        }
        return mInstance;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final boolean isServiceRunning() {
        if (context == null)
            throw new RuntimeException("Context can not be null: Initialize context first");

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every listed service. The match uses the fully qualified
        // class name, so only KeepAliveService itself counts; from API 26 the list contains only
        // the caller's own services.
        for (ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)) {
            if (KeepAliveService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts KeepAliveService with an explicit intent. On API 26 and later the started service
     * must call startForeground soon after, or the platform stops it with an error.
     */
    public final void startKeepAliveService() {
        if (context == null)
            throw new RuntimeException("Context can not be null: Initialize context first");

        // On API 26 and later the service is started as a foreground service. Older versions call
        // startService directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(
                    new Intent(context, KeepAliveService.class));
        else
            context.startService(new Intent(context, KeepAliveService.class));
    }

    private static final int period = 15000;
}
