package com.app.scene.common.track;

import com.stats.sdk.event.SceneItemMenuTitleBinding;

/** The home screen's events, sent to the app's event sink. */
public final class HomeTracker {
    public static final HomeTracker INSTANCE = new HomeTracker();

    public final void trackSwitchClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("home_switch_click");
    }
}
