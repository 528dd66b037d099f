/*
 * Contract for ad renderers, which take status updates with an optional description and expose the
 * ad data being rendered, which may be null.
 */
package app.ad.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.core.base.common.view.data.bean.AdData;

import app.ad.nativecontainer.AdStatus;

public interface AdRenderer {

    void updateStatus(AdStatus adStatus, @NonNull String desc);

    /** The status with an empty desc. */
    default void updateStatus(AdStatus adStatus) {
        updateStatus(adStatus, "");
    }

    @Nullable
    AdData getRenderData();
}
