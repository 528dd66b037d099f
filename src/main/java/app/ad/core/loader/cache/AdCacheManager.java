package app.ad.core.loader.cache;

import java.util.HashMap;

import ad.splash.model.SplashAd;
import adsdk.core.base.common.view.data.bean.AdData;
import adsdk.core.base.common.view.data.bean.AdItem;
import app.ad.nativecontainer.AdStatus;

/**
 * The ads handed to pages: the item each shown ad belongs to and the last status of each, by ad
 * id. An ad data is tracked once an ad of its placement was handed to a page.
 */
public final class AdCacheManager {
    public static final AdCacheManager INSTANCE = new AdCacheManager();
    public final HashMap<Integer, SplashAd> ads = new HashMap<>();
    public final HashMap<Integer, AdItem> items = new HashMap<>();
    public final HashMap<Integer, AdStatus> statuses = new HashMap<>();

    public synchronized void put(SplashAd ad, AdItem item) {
        ads.put(ad.getId(), ad);
        items.put(ad.getId(), item);
    }

    public synchronized boolean isTracked(AdData adData) {
        return find(adData) != null;
    }

    public synchronized void updateStatus(SplashAd ad, AdStatus status) {
        statuses.put(ad.getId(), status);
    }

    /** Whether the ad handed out for the data's placement is a native one. */
    public synchronized boolean isNativeAd(AdData adData) {
        SplashAd ad = find(adData);
        return ad != null && ad.getType() != null && ad.getType().contains("native");
    }

    private SplashAd find(AdData adData) {
        SplashAd found = null;
        for (SplashAd ad : ads.values()) {
            if (adData.getPlacementId().equals(ad.getPositionName()) && (found == null || ad.getId() > found.getId())) {
                found = ad;
            }
        }
        return found;
    }
}
