/*
 * Abstract base that builds a native ad view and shows it inside an AdContainerWrap. showNativeAd
 * reuses the softly cached view while it is still reachable. Otherwise it builds one through
 * getNativeView, which binds subclass render data into a FrameLayout using the given binder or a
 * default one. Before the view is added under getAdTag, it is detached from any previous parent.
 * The click listener reads shownContainer and shownCallback when the click happens, so a reused
 * view closes from its latest show.
 */
package app.ad.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;

import app.ad.callback.OpenCallback;

import app.ad.nativecontainer.AdContainerWrap;

import app.ad.common.base.log.AdLogger;

import adsdk.core.base.common.view.binder.AdViewBinder;

import adsdk.core.base.common.view.defaults.DefaultAdViewBinder;

import adsdk.core.base.common.view.data.AbstractRenderData;

import androidx.lifecycle.LifecycleOwner;

/**
 * 广告渲染器抽象基类
 */
public abstract class AdViewRender {

    /**
     * 渲染器创建时间，用于计算存活时长
     */
    public final long createdTime = System.currentTimeMillis();
    /**
     * 广告视图缓存，以 SoftReference 持有
     */
    public SoftReference<View> cachedView;
    /**
     * 最近一次展示的容器和回调，复用的视图点击时使用
     */
    public AdContainerWrap shownContainer;
    public OpenCallback shownCallback;

    /**
     * 展示广告的接口，优先复用缓存的视图
     * @param adName 广告名称
     * @param adContainer 广告容器
     * @param call_back 关闭广告的业务侧的回调
     */
    public final void showNativeAd(@NonNull String adName, @NonNull AdContainerWrap adContainer, @Nullable AdViewBinder oneKeyAdView, @Nullable OpenCallback call_back) throws Exception {
        // The garbage collector can clear a SoftReference under memory pressure; get then returns
        // null and the view is rebuilt.
        View view = cachedView != null ? cachedView.get() : null; // 缓存的广告视图
        // These are set on every call, including reuse, so clicks act on the most recent show.
        shownContainer = adContainer;
        shownCallback = call_back;
        AdLogger.log(AdLogger.TAG, "AbstractRender", "showNativeAd: view:" + view);

        if (view == null) {
            view = this.getNativeView(adName, adContainer, oneKeyAdView, call_back);
            cachedView = new SoftReference<>(view);
        }

        // A reused view may still sit in an earlier container, and Android throws when a child
        // that already has a parent is added, so it is removed first.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        adContainer.addAdView(view, getAdTag());
    }

    public final View getNativeView(@NonNull String ad_page_place, AdContainerWrap ad_container, @Nullable AdViewBinder oneKeyAdView, @Nullable OpenCallback call_back) throws Exception {
        Context context = ad_container.getContext();
        // No view can be created without a context, so the method fails with a checked exception
        // that showNativeAd passes on.
        if (context == null) {
            throw new Exception("getNativeView error: context is null");
        }
        AdViewBinder adViewHandler = oneKeyAdView != null ? oneKeyAdView : new DefaultAdViewBinder();

        FrameLayout insertLayout = new FrameLayout(context);

        // 由子类创建渲染数据
        AbstractRenderData data = createRender(context, ad_page_place, insertLayout, ad_container.getHostActivity());

        AdLogger.log(AdLogger.TAG, "AbstractRender", "getNativeView: data:" + data);
        // 将渲染数据绑定到视图
        adViewHandler.bind(context, insertLayout, data);
        // The click removes the wrapper layout as a whole from the latest show's container and
        // tells that show's callback, which is optional.
        data.setClickListener(v -> {
            // 点击后移除广告视图并通知回调
            shownContainer.removeAdView(insertLayout, getAdTag());
            if (shownCallback != null) {
                shownCallback.closeManually();
            }
        });

        return insertLayout;
    }

    /**
     * Milliseconds since construction: created at 1000 and called at 4500 gives 3500.
     */
    public final long getElapsedTime() {
        return System.currentTimeMillis() - createdTime;
    }

/**************************************  子类实现 *********************************************/

    /**
     * 渲染器标签，添加和移除广告视图时使用
     *
     * @return  广告样式标签
     */
    public abstract String getAdTag();

    /**
     * 创建渲染数据
     *
     * @param context 上下文，创建view需要的
     * @param view_tag 创建view的tag
     * @param container 广告视图的容器
     * @return 渲染数据
     */
    public abstract AbstractRenderData createRender(Context context, String view_tag, ViewGroup container, LifecycleOwner hostActivity);

}
