package com.adsdk.api.core.ad.container;

import android.app.Activity;
import android.view.ViewGroup;

/** Where a page wants its ad: the ad view goes into this parent, in place of its children. */
public class AdContainer {
    public final ViewGroup parent;

    public AdContainer(ViewGroup parent) {
        this.parent = parent;
    }

    public ViewGroup getParent() {
        return parent;
    }

    public Activity getActivity() {
        return parent.getContext() instanceof Activity ? (Activity) parent.getContext() : null;
    }
}
