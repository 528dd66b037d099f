/*
 * Stand-in for the game SDK's Umeng analytics bridge (com.vimedia.core.kinetic.jni.UmengNative):
 * it records each event with a copy of its params.
 */
package com.vimedia.core.kinetic.jni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UmengNative {
    /** Each event as its name and params, oldest first. */
    public static final List<Map.Entry<String, Map<String, String>>> events = Collections.synchronizedList(new ArrayList<>());

    public static void event(String name, Map<String, String> params) {
        events.add(new java.util.AbstractMap.SimpleEntry<String, Map<String, String>>(name, new HashMap<>(params)));
    }
}
