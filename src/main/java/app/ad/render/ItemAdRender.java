/*
 * Renders one ad item. show starts a timer with the item's timeout and puts this renderer in the
 * load queue. Status updates go through callback. On load success, callback looks up the loaded
 * native ad by ad id and keeps it as the container, or reports a show failure instead. Attaching a
 * container, showing and destroying all stop the timer, and showing and destroying also take the
 * renderer out of the load queue.
 */
package app.ad.render;

import androidx.annotation.NonNull;

import adsdk.core.base.function.Consumer;

import adsdk.core.base.common.view.data.bean.AdData;

import adsdk.core.base.common.view.data.bean.AdItem;

import app.ad.nativecontainer.AdStatus;

import app.ad.nativecontainer.NativeAdWrap;

import ad.load.queue.AllAdLoadQueue;

import app.ad.core.loader.flow.store.pool.LoadedAdPool;

/**
 * 单个广告项的渲染器，加载成功后绑定缓存中的广告源
 */
public final class ItemAdRender extends BaseAdRender {

    public final Consumer<AdStatus, String> consumer;
    public final AdItem item;
    public final AdData data;

    public ItemAdRender(@NonNull AdItem item, @NonNull AdData data, @NonNull Consumer<AdStatus, String> consumer) {
        super(data);
        this.item = item;
        this.data = data;
        this.consumer = consumer;
    }

    @Override
    public AdData getData() {
        return data;
    }

    public final void show() {
        // 以广告项的超时时间启动计时并加入加载队列
        startTimer(item.getTimeout());
        AllAdLoadQueue.Companion.getInstance().enqueueLoadAgain(this);
    }

    @Override
    public void notifyShown() {
        super.notifyShown();
        AllAdLoadQueue.Companion.getInstance().removeLoad(this);
    }

    @Override
    public void callback(@NonNull AdStatus adStatus, @NonNull String desc) {
        if (adStatus == AdStatus.LOAD_SUCCESS) {
            // 判断广告源是否存在
            NativeAdWrap nativeAd = LoadedAdPool.getInstance().getNativeAd(getData().getAdId());
            // Without a pooled ad, the success is replaced by SHOW_FAILED and the original status
            // is not forwarded.
            if (nativeAd != null) {
                // 保持广告源
                setContainer(nativeAd);
            } else {
                consumer.accept(AdStatus.SHOW_FAILED, "获取广告源失败");
                return;
            }
        }
        consumer.accept(adStatus, desc);
    }

    /** The page is gone: stop waiting and leave the load queue. */
    public final void destroy() {
        cancelTimer();
        AllAdLoadQueue.Companion.getInstance().removeLoad(this);
    }

    @Override
    public void setContainer(NativeAdWrap container) {
        // Once a container is held there is nothing left to wait for, so the timer is cancelled
        // here, which callback relies on after a load success.
        super.setContainer(container);
        cancelTimer();
    }
}
