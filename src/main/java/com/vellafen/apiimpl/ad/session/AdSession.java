/*
 * Concrete session for one ad item. startLoad creates an ItemAdRender whose status callback feeds
 * onStatusChanged, and startRender hands the loader's native container to showAd together with the
 * bound container. Each status goes through the base dispatch first; it is forwarded to the
 * consumer as an AdEvent only when it maps to a bubble action. close also removes the ad from the
 * preload pool and destroys the loader.
 */
package com.vellafen.apiimpl.ad.session;

import java.lang.ref.SoftReference;

import app.ad.common.base.log.AdLogger;
import app.ad.base.common.ui.event.AdEvent;
import adsdk.core.base.common.view.data.bean.AdData;
import adsdk.core.base.common.view.data.bean.AdItem;
import app.common.model.ad.bubble.event.action.BubbleAction;
import app.ad.base.function.BiCallback;
import app.ad.base.function.ValueConsumer;
import app.ad.core.loader.cache.AdCacheManager;
import app.ad.callback.OpenCallback;
import app.ad.render.ItemAdRender;
import app.ad.nativecontainer.AdContainerWrap;
import app.ad.nativecontainer.AdStatus;
import app.ad.nativecontainer.NativeAdWrap;
import app.preload.manager.pool.AdPreloadPool;

public final class AdSession extends AbstractSession {
    public final AdData adData;
    public final AdItem adItem;
    public final ValueConsumer<AdEvent<AdItem>> consumer;
    public ItemAdRender loader;
    public final String tag;

    public AdSession(AdItem item, AdData adData, ValueConsumer<AdEvent<AdItem>> consumer) {
        super(item.getLifecycleOwner());
        this.adItem = item;
        this.adData = adData;
        this.consumer = consumer;
        this.tag = "AdSession[" + adData.getAdId() + "]";
    }

    @Override
    public void onStatusChanged(AdStatus adStatus, String desc) {
        super.onStatusChanged(adStatus, desc);
        // A status with no bubble action still changes session state but is not reported to the
        // consumer.
        BubbleAction bubbleAction = adStatus.toBubbleAction();
        if (bubbleAction != null) {
            // The base dispatch has already run, so for LOAD_SUCCESS the render attempt happens
            // before the consumer hears of it.
            this.consumer.accept(new AdEvent<>(this.adItem, bubbleAction, desc));
        }
    }

    @Override
    public void close() {
        super.close();
        AdPreloadPool.getInstance().remove(this.adData.getAdId(), null);
        // The loader is still null if the session closes before onCreate has started a load.
        if (this.loader != null) {
            this.loader.destroy();
        }
    }

    @Override
    public void startLoad() {
        AdLogger.log(AdLogger.INSTANCE, this.tag, "startLoad:");
        // Statuses from loading come back through onStatusChanged, so LOAD_SUCCESS leads to
        // tryRender.
        this.loader = new ItemAdRender(this.adItem, this.adData, new BiCallback<AdStatus, String>() {
            @Override
            public final void invoke(AdStatus adStatus, String desc) {
                AdSession.this.onStatusChanged(adStatus, desc);
            }
        });
        ItemAdRender itemAdRender = this.loader;
        if (itemAdRender != null) {
            itemAdRender.show();
        }
    }

    @Override
    public void startRender() throws Exception {
        AdContainerWrap adContainerWrap;
        String message;
        AdLogger adLogger = AdLogger.INSTANCE;
        AdLogger.log(adLogger, this.tag, "startRender: ");
        // When there is no loader or no container, only an error is logged and nothing is thrown,
        // so tryRender still marks the session as rendered.
        NativeAdWrap container = this.loader != null ? this.loader.getContainer() : null;
        if (container != null) {
            OpenCallback openCallback = this.loader;
            // Each throw below reaches tryRender, which reports SHOW_FAILED and so closes the
            // session.
            if (openCallback != null && openCallback.isShown()) {
                throw new Exception("startRender error: ad already show");
            } else if (openCallback != null && openCallback.isClosed()) {
                throw new Exception("startRender error: ad already close");
            }
            SoftReference<AdContainerWrap> containerRef = getContainerRef();
            if (containerRef == null || (adContainerWrap = containerRef.get()) == null) {
                throw new Exception("startRender error: container is null");
            }
            // Rejects a container whose tag does not match this session's toString.
            if (!adContainerWrap.isTag(toString())) {
                throw new Exception("startRender error: adContainer tag is different");
            }
            // The item is cached under the container's ad parameter before the ad is shown.
            AdCacheManager.INSTANCE.put(container.getAdParam(), this.adItem);
            // Statuses from showing the ad go back through the same onStatusChanged path as load
            // statuses.
            container.showAd(this.adData.getAdId(), adContainerWrap, getRenderParams(), new OpenCallback(this.adData.getAdId()) {
                @Override
                public void callback(AdStatus adStatus, String desc) {
                    AdSession.this.onStatusChanged(adStatus, desc);
                }
            });
            message = "startRender success: ";
        } else {
            message = "startRender error: adParamWrap is null";
        }
        AdLogger.log(adLogger, this.tag, message);
    }
}
