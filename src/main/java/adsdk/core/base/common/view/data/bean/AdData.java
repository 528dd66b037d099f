package adsdk.core.base.common.view.data.bean;

/**
 * One ad slot of the app: its id, which is the ad SDK position it loads from, names its loaded ad
 * and its callbacks, the strategy (load queue) it loads in, and when it was created.
 */
public final class AdData {
    public final String adId;
    public final String strategy;
    public final String createdAt = String.valueOf(System.currentTimeMillis());

    public AdData(String adId, String strategy) {
        this.adId = adId;
        this.strategy = strategy;
    }

    public final String getAdId() {
        return adId;
    }

    public final String getName() {
        return adId;
    }

    public final String getKey() {
        return adId;
    }

    public final String getAdTag() {
        return adId;
    }

    public final String getPlacementId() {
        return adId;
    }

    public final String getStrategy() {
        return strategy;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        return "AdData(" + adId + ", " + strategy + ")";
    }
}
