/*
 * Stand-in for the outside analytics SDK's event entry (com.stats.sdk; not a data binding). It is
 * the app's one event sink: it records each event name with its time and logs it.
 */
package com.stats.sdk.event;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SceneItemMenuTitleBinding {
    public static final SceneItemMenuTitleBinding INSTANCE = new SceneItemMenuTitleBinding();

    /** Every event sent so far, oldest first. */
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public final void trackTiming(String name) {
        events.add(new Event(name, System.currentTimeMillis()));
        Log.i("StatsSdk", name);
    }

    public static final class Event {
        public final String name;
        public final long time;

        public Event(String name, long time) {
            this.name = name;
            this.time = time;
        }
    }
}
