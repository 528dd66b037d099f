package app.ad.base.common.ui.container;

import adsdk.core.base.common.view.binder.AdViewBinder;
import com.adsdk.api.core.ad.container.AdContainer;

/** Takes the container a page shows its ad in, with the binder that lays the ad out (null: the default). */
public interface AdContainerBinder {
    boolean bindContainer(AdContainer container, AdViewBinder params);
}
