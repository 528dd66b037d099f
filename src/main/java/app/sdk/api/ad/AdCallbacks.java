package app.sdk.api.ad;

import ad.splash.model.AdErrorInfo;
import ad.splash.model.SplashAd;

/** What the ad loader tells of a load, and what a shown ad tells. */
public final class AdCallbacks {
    public interface AdLoadListener {
        void onLoading();

        void onLoaded(SplashAd ad);

        void onLoadEnd();

        void onAdImpression(SplashAd ad, AdErrorInfo error);

        void onError(AdErrorInfo error);
    }

    public interface AdOpenListener {
        void onShow(SplashAd ad);

        void onOpenError(SplashAd ad, AdErrorInfo error);

        void onClicked(SplashAd ad);

        void onReward(SplashAd ad);

        void onClose(SplashAd ad);

        void onError(AdErrorInfo error);
    }
}
