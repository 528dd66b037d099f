package app.ad.common.base.interceptor.config.data;

/** Limits native preloads: a placement loads no further native ad while it may hold no more. */
public final class AdLoadRule {
    /** Native ads a placement may hold besides those already loaded. */
    public int extraNative;

    /** True when the placement may not load another native ad beyond the given count. */
    public final boolean check(String placementId, int count) {
        return placementId != null && count >= extraNative;
    }
}
