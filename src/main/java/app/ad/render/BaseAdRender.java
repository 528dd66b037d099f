/*
 * Base renderer that sends every status update to the inherited OpenCallback callback, which is
 * built from the ad data's creation time. Subclasses supply the data and may attach a native ad
 * container.
 */
package app.ad.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.core.base.common.view.data.bean.AdData;

import app.ad.nativecontainer.AdStatus;

import app.ad.nativecontainer.NativeAdWrap;

import app.ad.callback.OpenCallback;

public abstract class BaseAdRender extends OpenCallback implements AdRenderer {

    public NativeAdWrap container;

    public BaseAdRender(@NonNull AdData data) {
        super(data.getCreatedAt());
    }

    public abstract AdData getData();

    @Nullable
    @Override
    public AdData getRenderData() {
        return getData();
    }

    /**
     * Showing the ad stops the timer inherited from OpenCallback.
     */
    public void notifyShown() {
        cancelTimer();
    }

    public NativeAdWrap getContainer() {
        return container;
    }

    public void setContainer(NativeAdWrap container) {
        this.container = container;
    }

    @Override
    public void updateStatus(AdStatus adStatus, @NonNull String desc) {
        callback(adStatus, desc);
    }
}
