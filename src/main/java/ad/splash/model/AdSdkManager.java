/*
 * Keeps one lazily created AdHelper per manager, with the manager itself obtained through the base
 * class's per-class instance lookup. The context passed on the first getAdHelper call creates it,
 * and later contexts are ignored.
 */
package ad.splash.model;

import android.content.Context;

import ad.sdk.common.util.base.SdkBaseManager;
import sdk.ad.core.config.entity.AdHelper;

public class AdSdkManager extends SdkBaseManager {

    public AdHelper adHelper = null;

    public AdSdkManager() {
    }

    public static AdSdkManager obtain(){
        return (AdSdkManager) getInstance(AdSdkManager.class);
    }

    public AdHelper getAdHelper(Context context) {
        if(adHelper == null){
            adHelper = AdHelper.create(context);
        }
        return adHelper;
    }
}
