/*
 * Sends log messages to LogUtil, either under the fixed tag "app" or under a tag chosen per call.
 * tag() returns a small holder that reuses its tag on each of its log calls.
 */
package app.base.log;

import sdk.ad.core.util.log.LogUtil;

/** Short logging entry: Logger.log(msg), or Logger.tag(tag).log(msg). */
public final class Logger {
    private static final String TAG = "app";

    public static void log(String msg) {
        LogUtil.log(TAG, msg);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public final void log(String msg) {
            LogUtil.log(tag, msg);
        }
    }
}
