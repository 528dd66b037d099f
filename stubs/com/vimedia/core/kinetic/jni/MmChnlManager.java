/*
 * Stand-in for the game SDK's MM channel bridge (com.vimedia.core.kinetic.jni.MmChnlManager): a
 * value of the MM channel configuration that the app holds, or null.
 */
package com.vimedia.core.kinetic.jni;

import game.sdk.ads.GameSdk;
import game.sdk.core.main.config.MmChannel;

public class MmChnlManager {
    public static String getValueForKey(String key) {
        MmChannel channel = GameSdk.getInstance().getMmChannel();
        return channel != null ? channel.getValue(key) : null;
    }
}
