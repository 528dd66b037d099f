/*
 * Stand-in for the ad SDK's tracking service (com.vimedia.track.TrackManager): it records each
 * event id with a copy of its parameters.
 */
package com.vimedia.track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    /** Every event sent so far, oldest first. */
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void event(String eventId, Map<String, String> params) {
        events.add(new Event(eventId, new HashMap<>(params)));
    }

    public static final class Event {
        public final String id;
        public final Map<String, String> params;

        Event(String id, Map<String, String> params) {
            this.id = id;
            this.params = params;
        }
    }
}
