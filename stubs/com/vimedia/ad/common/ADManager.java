/*
 * Stand-in for the ad SDK's ad manager (com.vimedia.ad.common.ADManager). SplashAd tells it each
 * change of an ad under the SDK's obfuscated method names; it records them and keeps the live ads.
 * loadAd serves an ad for a placement from the ad configuration the app holds (AdSdkManager's
 * AdHelper: the first source item listing that position), and fails when none is configured.
 */
package com.vimedia.ad.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ad.splash.model.AdErrorInfo;
import ad.splash.model.AdSdkManager;
import ad.splash.model.RootLayoutManager;
import ad.splash.model.SplashAd;
import sdk.ad.core.config.entity.AdHelper;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    /** What it was told, oldest first: "register:7", "status:7", "show:7", ... */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    public final HashMap<Integer, SplashAd> ads = new HashMap<>();
    public final HashMap<Integer, NativeData> nativeAds = new HashMap<>();
    public final List<AdErrorInfo> errors = Collections.synchronizedList(new ArrayList<>());
    private int nextId = 1;
    /** The app's listener of what happens to shown ads. */
    public OpenListener openListener;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the ad of the position (the item's keys become its params) and, on the main thread,
     * loads it: a type containing "native" gets its NativeData from the item's title, desc,
     * button, icon and image; no configured item gives onLoadFailed("-1", ...).
     */
    public synchronized SplashAd loadAd(final String positionName, SplashAd.AdEventListener listener) {
        AdHelper helper = AdSdkManager.obtain().getAdHelper(RootLayoutManager.getInstance().getApplication());
        final AdHelper.SourceItem item = helper != null ? helper.getSourceItem(null, positionName) : null;
        HashMap<String, String> params = item != null ? new HashMap<>(item.params) : new HashMap<String, String>();
        params.put("id", String.valueOf(nextId++));
        params.put("status", String.valueOf(SplashAd.STATUS_INIT));
        params.put("positionName", positionName);
        final SplashAd ad = new SplashAd(params);
        ad.setEventListener(listener);
        ad.register();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (item == null) {
                    ad.onLoadFailed("-1", "no ad configured for " + positionName);
                } else if (ad.getType().contains("native")) {
                    NativeData data = new NativeData(RootLayoutManager.getInstance().getApplication(), ad);
                    data.mTitle = item.params.get("title");
                    data.mDesc = item.params.get("desc");
                    data.mButtonText = item.params.get("button");
                    data.mIconUrl = item.params.get("icon");
                    if (item.params.containsKey("image")) {
                        data.mImageList.add(item.params.get("image"));
                    }
                    nativeAds.put(ad.getId(), data);
                    ad.onNativeAdLoaded(data);
                } else {
                    ad.onLoadSuccess();
                    listener.onLoadSuccess();
                }
            }
        });
        return ad;
    }

    public synchronized NativeData getNativeData(SplashAd ad) {
        return nativeAds.get(ad.getId());
    }

    // register
    public synchronized void o0ooO(SplashAd ad) {
        calls.add("register:" + ad.getId());
        ads.put(ad.getId(), ad);
    }

    // status changed
    public void o0OO0O0O(SplashAd ad) {
        calls.add("status:" + ad.getId());
    }

    // native data loaded
    public void oooOO00(SplashAd ad) {
        calls.add("nativeLoaded:" + ad.getId());
    }

    /**
     * Opens a full-screen ad: over the current activity a video gets its page (VideoAdPage), else
     * the ad is shown, then (a video watched to its end rewarded) closed.
     */
    public void openAd(final SplashAd ad) {
        ad.show();
        Activity activity = RootLayoutManager.getInstance().getActivity();
        if (ad.getType().contains("video") && activity != null) {
            new VideoAdPage(activity, ad, this).show();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad.getType().contains("video")) {
                    tell("reward", ad);
                }
                ad.markClosed();
                tell("close", ad);
            }
        });
    }

    void tell(String event, SplashAd ad) {
        calls.add(event + ":" + ad.getId());
        if (openListener != null) {
            openListener.onEvent(event, ad);
        }
    }

    public interface OpenListener {
        void onEvent(String event, SplashAd ad);
    }

    // shown
    public void o00OoOO0(SplashAd ad) {
        tell("show", ad);
    }

    // clicked
    public void o000Oo00(SplashAd ad) {
        tell("click", ad);
    }

    // load failed
    public void OooOo0(SplashAd ad, AdErrorInfo error) {
        calls.add("loadFail:" + ad.getId());
        errors.add(error);
    }

    // request error
    public void oo0000o(SplashAd ad, AdErrorInfo error) {
        calls.add("requestError:" + ad.getId());
        errors.add(error);
    }

    // destroyed
    public synchronized void oOOoooO0(SplashAd ad) {
        calls.add("destroy:" + ad.getId());
        ads.remove(ad.getId());
        nativeAds.remove(ad.getId());
    }
}
