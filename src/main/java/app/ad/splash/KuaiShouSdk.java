package app.ad.splash;

import android.app.Application;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;

/** Initialises the Kuaishou ad SDK, once for each app id. */
public final class KuaiShouSdk {
    public static String appId;

    public static synchronized void init(Application application, String id) {
        if (!TextUtils.equals(appId, id)) {
            KsAdSDK.init(application, id);
            appId = id;
        }
    }
}
