package app.core.common;

import android.content.Context;

/**
 * Whether the content feeds (news, video) may show: blocked, restricted or disabled, all off as
 * shipped. A refused feed records its code as an event.
 */
public final class ContentGuard {
    public static boolean blocked;
    public static boolean restricted;
    public static boolean disabled;

    public static boolean isBlockedFor(Context context) {
        return blocked;
    }

    public static boolean isRestricted() {
        return restricted;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static void recordBlocked(int code) {
        EventReporter.Companion.report("content_blocked_" + code);
    }

    public static void recordRestricted(int code) {
        EventReporter.Companion.report("content_restricted_" + code);
    }

    public static void recordDisabled(int code) {
        EventReporter.Companion.report("content_disabled_" + code);
    }
}
