/*
 * Holds one shared loader whose load() reports a placement's ad load to an AdLoadListener. It
 * calls onLoading first and then asks ADManager to load the placement. The SDK's event listener
 * ends each load one of two ways: onError then onLoadEnd, or onLoaded then onLoadEnd. A native
 * load takes the same success path as any other load.
 */
package app.splash.ads.model;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;

import ad.splash.model.AdErrorInfo;
import ad.splash.model.SplashAd;
import app.sdk.api.ad.AdCallbacks.AdLoadListener;

/** The ad loader: asks the ad SDK for the placement's ad and tells the listener how it went. */
public final class SplashAdModel {
    private static final SplashAdModel LOADER = new SplashAdModel();

    public static SplashAdModel loader() {
        return LOADER;
    }

    public void load(String placementId, final AdLoadListener listener) {
        listener.onLoading();
        // A one-element array, so the anonymous listener can read the SplashAd that loadAd
        // returns.
        final SplashAd[] loading = new SplashAd[1];
        loading[0] = ADManager.getInstance().loadAd(placementId, new SplashAd.AdEventListener() {
            @Override
            public void onError(String platformCode, String platformMsg) {
                AdErrorInfo error = loading[0].getLastError();
                // The ad's own last error is preferred; when it has none, the error is built from
                // the platform's code and message with empty first two fields.
                listener.onError(error != null ? error : new AdErrorInfo("", "", platformCode, platformMsg));
                listener.onLoadEnd();
            }

            @Override
            public void onNativeLoaded(NativeData data) {
                // The NativeData is not passed on; the listener gets the SplashAd, and
                // SplashManager.getNativeData can fetch the data from it.
                onLoadSuccess();
            }

            @Override
            public void onLoadSuccess() {
                listener.onLoaded(loading[0]);
                listener.onLoadEnd();
            }
        });
    }
}
