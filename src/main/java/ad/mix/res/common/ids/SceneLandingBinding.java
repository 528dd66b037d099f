/*
 * Copies two generated layout resource ids into static fields, each equal to its R counterpart.
 */
package ad.mix.res.common.ids;

import net.yvandroidoe.utctssquare.fg.R;

public final class SceneLandingBinding {
    public static final int native_msg_main_picture = R.layout.native_msg_main_picture;
    public static final int mix_native_all_banner = R.layout.mix_native_all_banner;
}
