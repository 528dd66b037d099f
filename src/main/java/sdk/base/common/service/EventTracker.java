package sdk.base.common.service;

import com.stats.sdk.event.SceneItemMenuTitleBinding;

/** Sends an event to the app's event sink. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    public final void onEvent(String name) {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming(name);
    }
}
