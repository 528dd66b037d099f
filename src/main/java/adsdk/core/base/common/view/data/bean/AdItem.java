package adsdk.core.base.common.view.data.bean;

import androidx.lifecycle.LifecycleOwner;

/** A page's request for an ad: the page's lifecycle and how long the show may wait. */
public final class AdItem {
    public final LifecycleOwner lifecycleOwner;
    public final long timeout;

    public AdItem(LifecycleOwner lifecycleOwner, long timeout) {
        this.lifecycleOwner = lifecycleOwner;
        this.timeout = timeout;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public final long getTimeout() {
        return timeout;
    }
}
