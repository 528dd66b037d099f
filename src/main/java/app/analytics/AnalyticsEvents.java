/*
 * Defines a singleton whose every method reports one fixed event name, each prefixed "Z_", by
 * passing it to SceneItemMenuTitleBinding.INSTANCE.trackTiming. The methods take no arguments and
 * return nothing, and the class keeps no state, so they can be called in any order and any number
 * of times. Callers reach them through INSTANCE. Each name is hard-coded in its own method, so
 * renaming a string changes what is reported without any compile-time check.
 */
package app.analytics;

import com.stats.sdk.event.SceneItemMenuTitleBinding;

/**
 * 埋点事件上报
 */
public final class AnalyticsEvents {
    /**
     * Created once in the static initializer. The constructor is also public, but any extra
     * instance would behave the same because no fields hold state.
     */
    public static final AnalyticsEvents INSTANCE;

    static {
        AnalyticsEvents analyticsEvents = new AnalyticsEvents();
        INSTANCE = analyticsEvents;
    }

    public AnalyticsEvents() {
        super();
    }

    public final void trackLocateSysReq() {
        // Reports the request itself, with no "_click" suffix; trackLocateSysReqOpenClick reports
        // the separate "_open_click" event for the same prompt.
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_locate_sys_req");
    }

    public final void trackGuideLocationOpenClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_guide_location_open_click");
    }

    public final void trackRedActivityTurntableClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_activity_turntable_click");
    }

    public final void trackRedRedClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_red_click");
    }

    public final void trackBubbleRedClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_bubble_red_click");
    }

    public final void trackRedWithdrawalButton2Click() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_withdrawal_button2_click");
    }

    public final void trackLocateReqOpenClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_locate_req_open_click");
    }

    public final void trackRedActivityGuagualeClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_activity_guaguale_click");
    }

    public final void trackRedActivityVideoClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_activity_video_click");
    }

    public final void trackFifteenDaysNewsSlide() {
        // The method name spells out "Fifteen", but the reported string uses the digits "15days",
        // so searches for the event should use the string.
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_15days_news_slide");
    }

    public final void trackTodayRedClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_today_red_click");
    }

    public final void trackRedWithdrawalImmClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_withdrawal_imm_click");
    }

    public final void trackBubbleTurntableClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_bubble_turntable_click");
    }

    public final void trackTodayCityClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_today_city_click");
    }

    public final void trackRedActivitySignClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_activity_sign_click");
    }

    public final void trackRedRuleClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_rule_click");
    }

    public final void trackRedWithdrawalButton1Click() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_withdrawal_button1_click");
    }

    public final void trackRedPopupCloseAdsuccess() {
        // This name ends in "_adsuccess" rather than "_click", so it is a different event from
        // trackRedPopupCloseClick even though both names refer to closing the popup.
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_popup_close_adsuccess");
    }

    public final void trackRedRedRainClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_red_rain_click");
    }

    public final void trackWeatherLookClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_weather_look_click");
    }

    public final void trackRedActivityIdiomClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_activity_idiom_click");
    }

    public final void trackTodayShareClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_today_share_click");
    }

    public final void trackNewRedClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_new_red_click");
    }

    public final void trackBubblePhoneClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_bubble_phone_click");
    }

    public final void trackRedPopupVideoClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_popup_video_click");
    }

    public final void trackWeatherListenClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_weather_listen_click");
    }

    public final void trackRedWithdrawalClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_withdrawal_click");
    }

    public final void trackRedPopupCloseClick() {
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_red_popup_close_click");
    }

    public final void trackLocateSysReqOpenClick() {
        // Pairs with trackLocateSysReq in the same way that trackLocateReqOpenClick pairs with
        // trackLocateReq: the same stem, with "_open_click" appended.
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_locate_sys_req_open_click");
    }

    public final void trackLocateReq() {
        // Like trackLocateSysReq, this sends the bare request name with no action suffix.
        SceneItemMenuTitleBinding.INSTANCE.trackTiming("Z_locate_req");
    }
}
