/*
 * Stand-in for the ad SDK's native bridge (com.vimedia.core.kinetic.jni.ADNative). No native
 * library is loaded: it records what it is told, per ad id.
 */
package com.vimedia.core.kinetic.jni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ADNative {
    /** The status JSON of each state change, oldest first. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /** Each status an ad id was set to, oldest first. */
    public static final HashMap<Integer, List<Integer>> statuses = new HashMap<>();
    public static final HashMap<Integer, Integer> lockStatus = new HashMap<>();

    public static void nativeEventChanged(String statusJson) {
        events.add(statusJson);
    }

    public static synchronized void nativeSetSourceItemStatus(int id, int status) {
        List<Integer> list = statuses.get(id);
        if (list == null) {
            list = new ArrayList<>();
            statuses.put(id, list);
        }
        list.add(status);
    }

    public static synchronized void nativeLockStatusChange(int id, int status) {
        lockStatus.put(id, status);
    }
}
