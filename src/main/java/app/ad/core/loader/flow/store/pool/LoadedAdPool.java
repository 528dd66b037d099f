package app.ad.core.loader.flow.store.pool;

import java.util.HashMap;

import adsdk.core.base.common.view.data.bean.AdData;
import app.ad.nativecontainer.NativeAdWrap;

/** The loaded ads waiting to be shown, by key (the ad id); a renderer takes one out to show it. */
public final class LoadedAdPool {
    private static final LoadedAdPool INSTANCE = new LoadedAdPool();
    public final HashMap<String, NativeAdWrap> ads = new HashMap<>();
    /** The last ad data loaded for each strategy, to load another for it. */
    public final HashMap<String, AdData> lastData = new HashMap<>();

    public static LoadedAdPool getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, NativeAdWrap wrap) {
        ads.put(key, wrap);
        lastData.put(wrap.adData.getStrategy(), wrap.adData);
    }

    /** Takes the ad of that id out of the pool; null when none waits. */
    public synchronized NativeAdWrap getNativeAd(String adId) {
        return ads.remove(adId);
    }

    public synchronized boolean holds(String strategy) {
        for (NativeAdWrap wrap : ads.values()) {
            if (wrap.adData.getStrategy().equals(strategy)) {
                return true;
            }
        }
        return false;
    }

    public synchronized AdData lastData(String strategy) {
        return lastData.get(strategy);
    }
}
