package app.ad.nativecontainer;

import app.common.model.ad.bubble.event.action.BubbleAction;

/** The states an ad load and show report, in the order of an ad's course. */
public enum AdStatus {
    NORMAL,
    LOAD_START,
    LOADING,
    LOAD_FAILED,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    SHOW_FAILED,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    /** Whether this status has come as far as the other: LOAD_END after LOAD_SUCCESS still counts as loaded. */
    public final boolean matches(AdStatus other) {
        return ordinal() >= other.ordinal();
    }

    /** What a page hears of this status; null for the steps of a load. */
    public final BubbleAction toBubbleAction() {
        switch (this) {
            case LOAD_SUCCESS:
                return BubbleAction.LOAD_SUCCESS;
            case SHOW_SUCCESS:
                return BubbleAction.SHOW_SUCCESS;
            case CLICK:
                return BubbleAction.CLICK;
            case REWARD:
                return BubbleAction.REWARD;
            case CLOSE:
                return BubbleAction.CLOSE;
            case LOAD_FAILED:
            case SHOW_FAILED:
            case ERROR:
                return BubbleAction.ERROR;
            default:
                return null;
        }
    }
}
