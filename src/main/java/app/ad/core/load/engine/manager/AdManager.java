package app.ad.core.load.engine.manager;

import adsdk.core.base.common.view.data.bean.AdData;
import app.ad.core.loader.flow.store.pool.LoadedAdPool;
import app.ad.render.AdRenderer;

/** Which strategies hold a loaded ad, and the preload that refills one that holds none. */
public final class AdManager {
    public static final Companion Companion = new Companion();
    private static final AdManager INSTANCE = new AdManager();

    public final boolean contains(String strategy) {
        return LoadedAdPool.getInstance().holds(strategy);
    }

    /** A preload of the strategy's last loaded ad data while it holds no ad; else null. */
    public final AdRenderer nextAd(String strategy) {
        AdData data = LoadedAdPool.getInstance().lastData(strategy);
        return data == null || contains(strategy) ? null : new NativeAdRender(data);
    }

    public static final class Companion {
        public final AdManager get() {
            return INSTANCE;
        }
    }
}
