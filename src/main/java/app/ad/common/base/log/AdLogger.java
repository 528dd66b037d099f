package app.ad.common.base.log;

import sdk.ad.core.util.log.LogUtil;

/** The ad path's logger; each instance is a category that prefixes its tags. */
public final class AdLogger {
    public static final AdLogger INSTANCE = new AdLogger("Ad");
    public static final AdLogger DEFAULT = INSTANCE;
    public static final AdLogger TAG = INSTANCE;
    public static final AdLogger CALLBACK = new AdLogger("AdCallback");
    public final String category;

    public AdLogger(String category) {
        this.category = category;
    }

    public static void log(String tag, String msg) {
        log(INSTANCE, tag, msg, null, 4, null);
    }

    /** Logs under the logger's category, with no throwable. */
    public static void log(AdLogger logger, String tag, String msg) {
        log(logger, tag, msg, null, 4, null);
    }

    public static void log(AdLogger logger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        LogUtil.d(logger.category + "/" + tag, throwable == null ? msg : msg + " " + throwable);
    }

    // Another call form of the same method.
    public static void logDefault(AdLogger logger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        log(logger, tag, msg, throwable, mask, marker);
    }
}
