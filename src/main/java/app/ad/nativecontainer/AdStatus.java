package app.ad.nativecontainer;

/** The states an ad load and show report, in the order they happen. */
public enum AdStatus {
    NORMAL,
    LOAD_START,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOAD_END,
    SHOW_SUCCESS,
    SHOW_FAILED,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    public final boolean matches(AdStatus other) {
        return this == other;
    }
}
