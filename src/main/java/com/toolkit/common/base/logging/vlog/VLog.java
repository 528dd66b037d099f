/*
 * Logs to android.util.Log under a fixed tag: scoped wraps a tag once, and that logger's debug,
 * info and warn pass each message to Log.d, Log.i and Log.w.
 */
package com.toolkit.common.base.logging.vlog;

import android.util.Log;

/** Tagged logging to android.util.Log. */
public final class VLog {
    /**
     * No instances are made; callers only use the static factory.
     */
    private VLog() {
    }

    public static ScopedLogger scoped(String tag) {
        return new ScopedLogger(tag);
    }

    public static final class ScopedLogger {
        private final String tag;

        ScopedLogger(String tag) {
            this.tag = tag;
        }

        public final void debug(String msg) {
            Log.d(tag, msg);
        }

        public final void info(String msg) {
            Log.i(tag, msg);
        }

        public final void warn(String msg) {
            Log.w(tag, msg);
        }
    }
}
