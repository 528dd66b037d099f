/*
 * Copies one generated layout resource id into a static field.
 */
package ad.sdk.res.ui.constants;

import net.yvandroidoe.utctssquare.fg.R;

public final class Layouts {
    public static final int native_all_banner = R.layout.native_all_banner;
}
