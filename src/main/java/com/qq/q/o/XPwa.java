package com.qq.q.o;

import android.app.Activity;
import android.os.Bundle;

import com.kwad.sdk.api.KsSplashScreenAd;

import app.ad.splash.SplashAdLoader;

/** The Kuaishou splash: shows the loaded ad full screen and closes when it is skipped, ends or is clicked. */
public class XPwa extends Activity implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KsSplashScreenAd ad = SplashAdLoader.splashAd;
        if (ad == null) {
            finish();
            return;
        }
        setContentView(ad.getView(this, this));
    }

    @Override
    public void onAdClicked() {
        finish();
    }

    @Override
    public void onAdShowEnd() {
        finish();
    }

    @Override
    public void onSkippedAd() {
        finish();
    }
}
