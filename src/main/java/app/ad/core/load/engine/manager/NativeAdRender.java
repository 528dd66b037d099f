package app.ad.core.load.engine.manager;

import adsdk.core.base.common.view.data.bean.AdData;
import app.ad.common.base.log.AdLogger;
import app.ad.nativecontainer.AdStatus;
import app.ad.render.AdRenderer;

/** Loads a native ad into the loaded-ad pool ahead of the page that will show it. */
public final class NativeAdRender implements AdRenderer {
    public final AdData data;
    public AdStatus status = AdStatus.NORMAL;

    public NativeAdRender(AdData data) {
        this.data = data;
    }

    @Override
    public void updateStatus(AdStatus adStatus, String desc) {
        status = adStatus;
        AdLogger.log("NativeAdRender", data + " " + adStatus + " " + desc);
    }

    @Override
    public AdData getRenderData() {
        return data;
    }
}
