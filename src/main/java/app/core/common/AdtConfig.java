package app.core.common;

/** ADT mode: the app runs without its content feeds. Off as shipped. */
public final class AdtConfig {
    public static final Companion Companion = new Companion();
    public static boolean adtMode;

    public static final class Companion {
        public final boolean isAdtMode() {
            return adtMode;
        }
    }
}
