package com.adplatform.ad.common;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;

import java.util.HashMap;

import ad.splash.model.SplashAd;
import app.ad.callback.OpenCallback;
import app.ad.nativecontainer.AdContainerWrap;

/**
 * The app's side of shown ads: the native data of a loaded ad, the open callback of each ad name
 * (the ad's position), which hears what the ad SDK reports of that ad, and the full-screen path
 * for an ad that is not native.
 */
public final class SplashManager implements ADManager.OpenListener {
    private static SplashManager instance;
    public final HashMap<String, OpenCallback> callbacks = new HashMap<>();

    public static synchronized SplashManager getInstance() {
        if (instance == null) {
            instance = new SplashManager();
            ADManager.getInstance().openListener = instance;
        }
        return instance;
    }

    public NativeData getNativeData(SplashAd ad) {
        return ADManager.getInstance().getNativeData(ad);
    }

    public synchronized void setOpenCallback(String adName, OpenCallback callback) {
        callbacks.put(adName, callback);
    }

    /** The ad SDK opens the ad over the current activity. */
    public void showSplash(String adName, SplashAd ad, AdContainerWrap adContainer, OpenCallback callback) {
        setOpenCallback(adName, callback);
        ADManager.getInstance().openAd(ad);
    }

    @Override
    public void onEvent(String event, SplashAd ad) {
        OpenCallback callback;
        synchronized (this) {
            callback = callbacks.get(ad.getPositionName());
        }
        if (callback == null) {
            return;
        }
        switch (event) {
            case "show":
                callback.onShow(ad);
                break;
            case "click":
                callback.onClicked(ad);
                break;
            case "reward":
                callback.onReward(ad);
                break;
            case "close":
                callback.onClose(ad);
                break;
            default:
                break;
        }
    }
}
