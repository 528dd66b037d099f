package app.core.common;

import com.stats.sdk.event.SceneItemMenuTitleBinding;

/** Reports an event to the app's event sink. */
public final class EventReporter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void report(String name) {
            SceneItemMenuTitleBinding.INSTANCE.trackTiming(name);
        }
    }
}
