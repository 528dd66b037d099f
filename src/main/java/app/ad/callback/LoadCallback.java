/*
 * Relays one ad load's lifecycle to the inherited callback and postCallback reporting, using the
 * loading, loaded and loadEnd flags so that each status is reported at most once. The constructor
 * starts a timer at once. onLoaded stores a non-null ad in LoadedAdPool and updates AdCacheManager
 * when the data is tracked. onLoadEnd reports failure unless a load succeeded, then reports the
 * end and cancels the timer. onTimeout takes the end over from onLoadEnd.
 */
package app.ad.callback;

import java.util.concurrent.atomic.AtomicBoolean;

import adsdk.core.base.common.view.data.bean.AdData;
import app.ad.common.base.log.AdLogger;
import app.ad.core.loader.cache.AdCacheManager;
import app.ad.core.loader.flow.store.pool.LoadedAdPool;
import app.ad.nativecontainer.AdStatus;
import app.ad.nativecontainer.NativeAdWrap;
import app.sdk.api.ad.AdCallbacks.AdLoadListener;
import ad.splash.model.AdErrorInfo;
import ad.splash.model.SplashAd;

public class LoadCallback extends OptCallback implements AdLoadListener {
    public final AdData adData;
    public final String tag;
    public final long timeoutMs;
    /**
     * Each flag is flipped with compareAndSet by exactly one handler, so a repeated SDK event is
     * logged but not reported again.
     */
    public final AtomicBoolean loading, loaded, loadEnd;

    public LoadCallback(AdData adData, long timeoutMs) {
        this.adData = adData;
        this.timeoutMs = timeoutMs;
        tag = "LoadCallback[" + adData.getName() + "]";
        loading = new AtomicBoolean(false);
        loaded = new AtomicBoolean(false);
        loadEnd = new AtomicBoolean(false);
        // The timeout counts from construction, not from onLoading.
        startTimer(timeoutMs);
    }

    // With the default timeout of 30 s.
    public LoadCallback(AdData adData) {
        this(adData, 30000L);
    }

    @Override
    public void onLoading() {
        AdLogger.log(AdLogger.CALLBACK, tag, "onLoading: [" + elapsedMillis() + "ms]");
        if (loading.compareAndSet(false, true)) {
            callback(AdStatus.LOADING, "");
        }
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        // Setting loadEnd first makes a later onLoadEnd skip its whole branch, so it reports
        // nothing and does not cancel the timer.
        loadEnd.set(true);
        postCallback(AdStatus.LOAD_FAILED, "加载超时");
        postCallback(AdStatus.LOAD_END, "");
    }

    @Override
    public void onLoadEnd() {
        AdLogger.log(AdLogger.CALLBACK, tag, "onLoadEnd: [" + elapsedMillis() + "ms]");
        if (loadEnd.compareAndSet(false, true)) {
            // If onLoadEnd arrives without any onLoaded, listeners get LOAD_FAILED and then
            // LOAD_END.
            if (!isLoaded()) callback(AdStatus.LOAD_FAILED, "");
            callback(AdStatus.LOAD_END, "");
            cancelTimer();
        }
    }

    public final boolean isLoaded() {
        return loaded.get();
    }

    @Override
    public void onLoaded(SplashAd ad) {
        AdLogger.log(AdLogger.CALLBACK, tag, "onLoaded: [" + elapsedMillis() + "ms] ");
        // A null ad still flips loaded and reports LOAD_SUCCESS below, but nothing is cached or
        // pooled.
        if (ad != null) {
            AdCacheManager adCacheManager = AdCacheManager.INSTANCE;
            if (adCacheManager.isTracked(adData)) {
                adCacheManager.updateStatus(ad, AdStatus.LOAD_SUCCESS);
            }
            NativeAdWrap wrap = new NativeAdWrap(adData, ad);
            // The pooled wrapper is keyed by adData.getKey().
            LoadedAdPool.getInstance().put(adData.getKey(), wrap);
        }
        if (loaded.compareAndSet(false, true)) {
            callback(AdStatus.LOAD_SUCCESS, "");
        }
    }

    /**
     * Impressions are not reported from the load listener.
     */
    @Override
    public void onAdImpression(SplashAd ad, AdErrorInfo error) {}

    /**
     * Errors report nothing here; a failed load surfaces through onLoadEnd or the timeout.
     */
    @Override
    public void onError(AdErrorInfo error) {}
}
