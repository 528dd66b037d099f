package ad.splash.model;

import com.stats.sdk.event.SceneItemMenuTitleBinding;

/** Sends a splash ad event ("reportSuccess", "show", ...) of a source sid to the app's event sink. */
public final class SplashEventReporter {
    public final void report(String sid, String eventName) {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("splash_" + eventName + "_" + sid);
    }
}
