/*
 * Stand-in for the Kuaishou ad SDK's load manager (com.kwad.sdk.api.KsLoadManager). On the main
 * thread it serves a splash ad for a slot that the app's ad configuration holds as a "kuaishou"
 * source item at that position; it answers onError when the SDK is not initialised or the slot has
 * no such item.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import ad.splash.model.AdSdkManager;
import sdk.ad.core.config.entity.AdHelper;

public class KsLoadManager {
    static final KsLoadManager INSTANCE = new KsLoadManager();

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!KsAdSDK.isInitialized()) {
                    listener.onError(40001, "sdk not initialised");
                    return;
                }
                AdHelper helper = AdSdkManager.obtain().getAdHelper(KsAdSDK.context);
                AdHelper.SourceItem item = helper != null ? helper.getSourceItem("kuaishou", String.valueOf(scene.getPosId())) : null;
                if (item == null) {
                    listener.onError(40003, "no ad for slot " + scene.getPosId());
                    return;
                }
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.getPosId(), item.params.get("title"), item.params.get("link")));
            }
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
