package app.common.model.ad.bubble.event.action;

/** What a page hears of its ad: loaded, shown, clicked, rewarded, closed, or an error. */
public enum BubbleAction {
    LOAD_SUCCESS,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR
}
