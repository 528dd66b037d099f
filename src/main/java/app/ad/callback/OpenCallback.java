/*
 * Reports the show-phase events of one ad (show, click, reward and close), each at most once
 * through its own atomic flag, and logs every SDK call with the elapsed time. onOpenError reports
 * SHOW_FAILED only while no show has been recorded. closeManually shares the closed flag with
 * onClose, so whichever runs first reports CLOSE. onError only logs.
 */
package app.ad.callback;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.common.base.log.AdLogger;
import app.ad.nativecontainer.AdStatus;
import app.sdk.api.ad.AdCallbacks.AdOpenListener;
import ad.splash.model.AdErrorInfo;
import ad.splash.model.SplashAd;

public class OpenCallback extends OptCallback implements AdOpenListener {
    public final String tag, name;
    /**
     * Every flag starts false and is flipped with compareAndSet, so duplicate SDK events are
     * logged but reported once.
     */
    public AtomicBoolean shown, rewarded, clicked, closed;

    public OpenCallback(String name) {
        this.name = name;
        tag = "OpenCallback[" + name + "]";
        shown = new AtomicBoolean(false);
        rewarded = new AtomicBoolean(false);
        clicked = new AtomicBoolean(false);
        closed = new AtomicBoolean(false);
    }

    @Override
    public void onShow(SplashAd ad) {
        AdLogger.log(AdLogger.CALLBACK, tag, "onShow: [" + elapsedMillis() + "ms]");
        if (shown.compareAndSet(false, true)) {
            callback(AdStatus.SHOW_SUCCESS, "");
        }
    }

    public final boolean isShown() {
        return shown.get();
    }

    @Override
    public void onOpenError(SplashAd ad, AdErrorInfo adError) {
        // A null error is logged as null instead of being serialized.
        AdLogger.log(AdLogger.CALLBACK, tag, "onOpenError: [" + elapsedMillis() + "ms], adError:" + (adError == null ? null : adError.toJsonString()));
        // There is no flag here, so each open error before onShow reports SHOW_FAILED again, and
        // errors after a show report nothing.
        if (!isShown()) callback(AdStatus.SHOW_FAILED, "");
    }

    @Override
    public void onClicked(SplashAd ad) {
        AdLogger.log(AdLogger.CALLBACK, tag, "onClicked: [" + elapsedMillis() + "ms]");
        if (clicked.compareAndSet(false, true)) {
            callback(AdStatus.CLICK, "");
        }
    }

    @Override
    public void onReward(SplashAd ad) {
        AdLogger.log(AdLogger.CALLBACK, tag, "onReward: [" + elapsedMillis() + "ms]");
        if (rewarded.compareAndSet(false, true)) {
            callback(AdStatus.REWARD, "");
        }
    }

    public final boolean isClosed() {
        return closed.get();
    }

    @Override
    public void onClose(SplashAd ad) {
        AdLogger.log(AdLogger.CALLBACK, tag, "onClose: [" + elapsedMillis() + "ms]");
        if (closed.compareAndSet(false, true)) {
            callback(AdStatus.CLOSE, "");
        }
    }

    public final void closeManually() {
        AdLogger.log(AdLogger.CALLBACK, tag, "setClose: [" + elapsedMillis() + "ms]");
        // The flag is set here too, so a later onClose stays silent and CLOSE is posted once.
        if (closed.compareAndSet(false, true)) {
            postCallback(AdStatus.CLOSE, "手动关闭");
        }
    }

    @Override
    public void onError(AdErrorInfo error) {
        // No status is reported, so a generic error leaves shown, clicked and closed unchanged.
        AdLogger.log(AdLogger.CALLBACK, tag, "onError: [" + elapsedMillis() + "ms], adError:" + (error == null ? null : error.toJsonString()));
    }
}
