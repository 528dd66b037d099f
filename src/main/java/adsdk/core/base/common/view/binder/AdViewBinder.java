package adsdk.core.base.common.view.binder;

import android.content.Context;
import android.view.ViewGroup;

import adsdk.core.base.common.view.data.AbstractRenderData;

/** Binds an ad's render data into views inside the given layout. */
public interface AdViewBinder {
    void bind(Context context, ViewGroup layout, AbstractRenderData data);
}
