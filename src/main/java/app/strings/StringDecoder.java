package app.strings;

/**
 * The app's hidden strings. They are not decoded here: each text is empty.
 */
public final class StringDecoder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String decodeText8() {
            return "";
        }

        public final String decodeText82() {
            return "";
        }

        public final String decodeText366() {
            return "";
        }
    }
}
