/*
 * Stand-in for the game SDK's native core bridge (com.vimedia.core.kinetic.jni.CoreNative). No
 * native library is loaded: it records what it is told, and its configuration getters answer what
 * was sent to it (sent, by preference key) or else what the app stored in VigamePrefs.xml.
 */
package com.vimedia.core.kinetic.jni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import game.sdk.ads.GameSdk;

public class CoreNative {
    /** What it was told, oldest first: "init", "initNetMMC", "active:1", "reward:...", ... */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** Configurations received from the network, by preference key (ConfigAD2, XYXCfg, MMChnl, GameCfg). */
    public static final HashMap<String, String> sent = new HashMap<>();

    static synchronized String config(String key) {
        String value = sent.get(key);
        return value != null ? value : GameSdk.getInstance().readPref(key);
    }

    public static void init() {
        calls.add("init");
    }

    public static void nativeInitNetMMC() {
        calls.add("initNetMMC");
    }

    public static void nativeSetActive(int active) {
        calls.add("active:" + active);
    }

    public static void nativeRewardFunc(String param) {
        calls.add("reward:" + param);
    }

    public static void nativeJumpFunc(String param) {
        calls.add("jump:" + param);
    }

    public static void nativeUpdateMMChl() {
        calls.add("updateMMChl");
    }

    public static void nativeUpdateADCfg() {
        calls.add("updateADCfg");
    }

    public static String nativeGetADCfg() {
        return config("ConfigAD2");
    }

    public static String nativeGetXYXCfg() {
        return config("XYXCfg");
    }

    public static String nativeGetMMChl() {
        return config("MMChnl");
    }

    public static String nativeGetGameCfg() {
        return config("GameCfg");
    }
}
