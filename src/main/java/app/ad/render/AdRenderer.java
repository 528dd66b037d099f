package app.ad.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.core.base.common.view.data.bean.AdData;

import app.ad.nativecontainer.AdStatus;

public interface AdRenderer {

    void updateStatus(AdStatus adStatus, @NonNull String desc);

    final class DefaultImpls {
        // Kotlin default-argument bridge: bit 1 of mask means desc was omitted, so it becomes "".
        public static void updateStatus$default(AdRenderer renderer, AdStatus adStatus, String desc, int mask, Object marker) {
            if ((mask & 2) != 0) {
                desc = "";
            }
            renderer.updateStatus(adStatus, desc);
        }
    }

    /**
     * Callers must handle null when no data is available.
     */
    @Nullable
    AdData getRenderData();
}
