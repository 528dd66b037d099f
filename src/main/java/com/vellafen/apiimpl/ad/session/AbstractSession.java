/*
 * Ties loading and rendering of one ad to a host lifecycle and a bound container. bindContainer
 * wraps the container, tags it with this session's toString, keeps it through a soft reference and
 * registers the session as a lifecycle observer; if there is no lifecycle it calls onResume
 * directly. ON_CREATE starts loading only while the status is still NORMAL, ON_RESUME retries
 * rendering, and onStatusChanged renders on LOAD_SUCCESS and closes on ERROR, LOAD_FAILED,
 * SHOW_FAILED or CLOSE. Subclasses supply startLoad and startRender.
 */
package com.vellafen.apiimpl.ad.session;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.ad.common.base.log.AdLogger;
import com.adsdk.api.core.ad.container.AdContainer;
import app.ad.base.common.ui.container.AdContainerBinder;
import adsdk.core.base.common.view.binder.AdViewBinder;
import app.ad.nativecontainer.AdContainerWrap;
import app.ad.nativecontainer.AdStatus;

public abstract class AbstractSession implements AdContainerBinder, LifecycleObserver {
    /**
     * Stops a second render. It is reset to false on each bindContainer and set to true only after
     * startRender returns without throwing.
     */
    public final AtomicBoolean rendered;
    /**
     * The garbage collector may clear this reference, and close sets the field to null, so readers
     * must handle both cases.
     */
    public SoftReference<AdContainerWrap> containerRef;
    public final LifecycleOwner lifecycleOwner;
    public AdViewBinder renderParams;
    /**
     * Starts as NORMAL, which is the only state in which onCreate starts a load.
     */
    public AtomicReference<AdStatus> lastAdStatus = new AtomicReference<>(AdStatus.NORMAL);

    public AbstractSession(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.rendered = new AtomicBoolean(false);
    }

    public final SoftReference<AdContainerWrap> getContainerRef() {
        return this.containerRef;
    }

    /**
     * Uses the owner given to the constructor. Only if that is null does it fall back to the bound
     * container's host activity, and it returns null when neither exists.
     */
    public final LifecycleOwner getLifecycleOwner() {
        AdContainerWrap adContainerWrap;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner == null) {
            SoftReference<AdContainerWrap> softReference = this.containerRef;
            if (softReference == null || (adContainerWrap = softReference.get()) == null) {
                lifecycleOwner = null;
            } else {
                lifecycleOwner = adContainerWrap.getHostActivity();
            }
        }
        return lifecycleOwner;
    }

    public final AdViewBinder getRenderParams() {
        return this.renderParams;
    }

    /**
     * The status is stored before dispatch, so the tryRender call made for LOAD_SUCCESS reads
     * LOAD_SUCCESS. Other statuses are only stored.
     */
    public void onStatusChanged(AdStatus adStatus, String desc) {
        this.lastAdStatus.set(adStatus);
        switch (adStatus) {
            case LOAD_SUCCESS:
                tryRender();
                return;
            case ERROR:
            case LOAD_FAILED:
            case SHOW_FAILED:
            case CLOSE:
                close();
                return;
            default:
                break;
        }
    }

    public void close() {
        AdLogger.log(AdLogger.INSTANCE, "AbstractSession", "close: ");
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (!(lifecycleOwner == null || lifecycleOwner.getLifecycle() == null)) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        // Once this is cleared, a later startRender finds no container, and an owner that came
        // from the container can no longer be found.
        this.containerRef = null;
    }

    public abstract void startLoad();

    @Override
    public boolean bindContainer(AdContainer container, AdViewBinder params) {
        AdContainerWrap adContainerWrap = new AdContainerWrap(container);
        // The tag lets startRender check that the container it renders into was bound by this
        // session.
        adContainerWrap.setTag(toString());
        this.containerRef = new SoftReference<>(adContainerWrap);
        this.renderParams = params;
        // A newly bound container has to be rendered again, even if an earlier container was
        // already rendered.
        this.rendered.set(false);
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        if (lifecycle != null) {
            // re-register so the observer is attached exactly once
            lifecycle.removeObserver(this);
            lifecycle.addObserver(this);
        } else {
            // With no lifecycle, only onResume runs here, and onCreate is not called, so this path
            // never starts a load itself.
            onResume();
        }
        return true;
    }

    public void tryRender() {
        if (this.rendered.get()) {
            return;
        }
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        Lifecycle lifecycle = null;
        if (lifecycleOwner != null) {
            lifecycle = lifecycleOwner.getLifecycle();
        }
        // For example, an owner that is only STARTED is skipped here, and the later ON_RESUME
        // calls tryRender again.
        if (lifecycle == null || lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            AdStatus adStatus = this.lastAdStatus.get();
            if (adStatus == null || adStatus.matches(AdStatus.LOAD_SUCCESS)) {
                try {
                    startRender();
                    this.rendered.set(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    // A render that fails becomes SHOW_FAILED, which closes the session. A null
                    // exception message is passed on as an empty string.
                    onStatusChanged(AdStatus.SHOW_FAILED, message);
                    AdLogger.log(AdLogger.INSTANCE, "AbstractSession", "tryRender: 渲染失败 " + e.getMessage());
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        AdLogger.log(AdLogger.INSTANCE, "AbstractSession", "onCreate: mLastAdStatus:" + this.lastAdStatus.get());
        if (this.lastAdStatus.get() == AdStatus.NORMAL) {
            startLoad();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AdLogger.log(AdLogger.INSTANCE, "AbstractSession", "onDestroy: mLastAdStatus:" + this.lastAdStatus.get());
        // Destroy is treated as ERROR, so it goes through the same close path as a failed load.
        onStatusChanged(AdStatus.ERROR, "");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        AdLogger.log(AdLogger.INSTANCE, "AbstractSession", "onResume: mLastAdStatus:" + this.lastAdStatus.get());
        tryRender();
    }

    public abstract void startRender() throws Exception;
}
