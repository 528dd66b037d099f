/*
 * Holds the device's connection state as LiveData. The state is read once when the monitor is
 * built and read again on each connectivity broadcast. Each instance is tied to the context that
 * AppGlobals holds, and the Companion builds a new one when that context changes.
 */
package sdk.core.net.connect.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.context.AppGlobals;

import net.yvandroidoe.utctssquare.fg.R;

/** The device's connection as Android's ConnectivityManager reports it, renewed at each change. */
public final class ConnectMonitor {
    public static final Companion Companion = new Companion();
    private static ConnectMonitor instance;
    private final Context context;
    private final MutableLiveData<ConnectInfo> connectInfo;

    private ConnectMonitor(Context context) {
        this.context = context;
        // Seeding the LiveData with read() gives observers a value before the first broadcast
        // arrives.
        connectInfo = new MutableLiveData<>(read());
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // setValue must run on the main thread. A receiver registered without a handler
                // gets onReceive on the main thread, and this call relies on that.
                connectInfo.setValue(read());
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public final LiveData<ConnectInfo> getConnectInfo() {
        return connectInfo;
    }

    private ConnectInfo read() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // When there is no active network, or the active one is not yet connected, the result is
        // connected=false, wifi=false and an empty name.
        if (network == null || !network.isConnected()) {
            return new ConnectInfo(false, false, "");
        }
        boolean wifi = network.getType() == ConnectivityManager.TYPE_WIFI;
        // Any network type other than Wi-Fi takes the connect_mobile label.
        return new ConnectInfo(true, wifi, context.getString(wifi ? R.string.connect_wifi : R.string.connect_mobile));
    }

    public static final class Companion {
        /** The monitor of the current Application (a new one when the app has started anew). */
        public final synchronized ConnectMonitor getInstance() {
            Context app = AppGlobals.Companion.get();
            // The contexts are compared by reference, so a different Application object from
            // AppGlobals gets a new monitor and a new receiver. The method is synchronized, so
            // concurrent callers build at most one monitor per context.
            if (instance == null || instance.context != app) {
                instance = new ConnectMonitor(app);
            }
            return instance;
        }
    }
}
