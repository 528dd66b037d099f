package ad.splash.model;

import com.stats.sdk.event.SceneItemMenuTitleBinding;

import java.util.HashMap;

import sdk.ad.core.util.log.LogUtil;

/** Reports ad shows and clicks, by ad type, to the app's event sink. */
public final class AdReporter {
    public static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public final void onAdShow(String type) {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("ad_show_" + type);
    }

    public final void onAdClick(String type) {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("ad_click_" + type);
    }

    /** params: sid, pos, clickNum and type of the ad clicked several times. */
    public final void onMultiClick(HashMap<String, String> params) {
        LogUtil.d("AdReporter", "multi click " + params);
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("ad_multi_click_" + params.get("type"));
    }
}
