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
        log(INSTANCE, tag, msg);
    }

    /** Logs under the logger's category. */
    public static void log(AdLogger logger, String tag, String msg) {
        LogUtil.d(logger.category + "/" + tag, msg);
    }
}
