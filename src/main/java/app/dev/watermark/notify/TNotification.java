/*
 * Builds one notification with a custom layout once and reposts it on demand, keeping a single
 * shared instance. instance creates it on first use with the Context it is given, and that also
 * sets up the channel, the tap action and the built Notification. Tapping the layout opens
 * OpenNotificatoinActivity with from=fromNotify, and that activity then calls clearAll.
 */
package app.dev.watermark.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.dev.watermark.R;
import app.dev.watermark.util.AppUtils;

public class TNotification {
    public static final String FROM = "from";
    public static final String FROM_NOTIFY = "fromNotify";
    public static TNotification tNotification;
    NotificationCompat.Builder builderNotify;
    Context context;
    Notification notification;

    private TNotification(Context c) {
        this.context = c;
        setupNotification();
    }

    /**
     * Later calls ignore their Context argument and return the instance made with the first one.
     */
    public static TNotification instance(Context c) {
        if (tNotification == null) {
            tNotification = new TNotification(c);
        }

        return tNotification;
    }

    private void setupNotification() {
        AppUtils.createNotificationChannel(this.context, "ttt_notify");

        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.notification_layout);

        Intent openNotificationIntent = new Intent(this.context, OpenNotificatoinActivity.class);
        openNotificationIntent.putExtra("from", "fromNotify");
        // Request code 323 matches the notification id used in showNotify; the extra "from" with
        // value "fromNotify" equals the FROM and FROM_NOTIFY constants.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 323, openNotificationIntent, 0);

        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "ttt_notify");
        builder.setDefaults(3);
        builder.setPriority(2);
        builder.setSmallIcon(R.drawable.ic_app_logomaker);
        builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        builder.setAutoCancel(true);
        builder.setContent(remoteViews);

        this.builderNotify = builder;
        this.notification = builder.build();
    }

    public void clearAll() {
        NotificationManagerCompat.from(context).cancelAll();
    }

    public void showNotify() {
        // Posting under the fixed id 323 replaces any earlier copy instead of stacking a second
        // one.
        NotificationManagerCompat.from(this.context).notify(323, this.notification);
    }
}
