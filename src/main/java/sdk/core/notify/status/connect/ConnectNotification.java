/*
 * Posts or replaces a single ongoing, low-importance notification whose title reports the
 * ConnectInfo it is given. Every call uses the same fixed ID, so later calls update that
 * notification instead of adding new ones.
 */
package sdk.core.notify.status.connect;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.base.context.AppGlobals;
import sdk.core.net.connect.state.ConnectInfo;

import net.yvandroidoe.utctssquare.fg.R;

/** The ongoing notification that shows the device's connection. */
public final class ConnectNotification {
    public static final ConnectNotification INSTANCE = new ConnectNotification();
    public static final int ID = 1001;
    private static final String CHANNEL = "connect";

    public final void update(ConnectInfo info) {
        Context context = AppGlobals.Companion.get();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel again with an existing
        // id is allowed and does not reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.connect_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // When connected, the network's label is formatted into connect_on. When disconnected,
        // info.name is ignored and connect_off is shown.
        String title = info.connected ? context.getString(R.string.connect_on, info.name) : context.getString(R.string.connect_off);
        // The same channel id is passed on every Android version. NotificationCompat ignores it
        // below API 26.
        manager.notify(ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.selector_bottom_wifi)
                .setContentTitle(title)
                .setOngoing(true)
                .build());
    }
}
