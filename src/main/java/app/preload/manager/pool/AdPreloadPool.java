package app.preload.manager.pool;

import app.ad.base.function.ValueConsumer;
import app.ad.core.loader.flow.store.pool.LoadedAdPool;
import app.ad.nativecontainer.NativeAdWrap;

/** The ads loaded ahead for a slot; a slot whose page closed drops and destroys its own. */
public final class AdPreloadPool {
    private static final AdPreloadPool INSTANCE = new AdPreloadPool();

    public static AdPreloadPool getInstance() {
        return INSTANCE;
    }

    /** The dropped ad goes to onRemoved when one is given. */
    public void remove(String adId, ValueConsumer<NativeAdWrap> onRemoved) {
        NativeAdWrap wrap = LoadedAdPool.getInstance().getNativeAd(adId);
        if (wrap == null) {
            return;
        }
        wrap.getAdParam().destroy();
        if (onRemoved != null) {
            onRemoved.accept(wrap);
        }
    }
}
