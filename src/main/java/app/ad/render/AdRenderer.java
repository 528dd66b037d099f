package app.ad.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.core.base.common.view.data.bean.AdData;

import app.ad.nativecontainer.AdStatus;

public interface AdRenderer {

    void setAdStatus(AdStatus adStatus, @NonNull String desc);

    /**
     * Callers must handle null when no data is available.
     */
    @Nullable
    AdData getRenderData();
}
