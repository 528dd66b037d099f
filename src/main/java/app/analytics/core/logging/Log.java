package app.analytics.core.logging;

import com.stats.sdk.event.SceneItemMenuTitleBinding;

/** The app's analytics log: writes each event to the system log and sends it to the stats SDK. */
public final class Log {
    public static final Log INSTANCE = new Log();

    public final void logEvent(String name) {
        android.util.Log.d("Analytics", "event: " + name);
        SceneItemMenuTitleBinding.INSTANCE.trackTiming(name);
    }
}
