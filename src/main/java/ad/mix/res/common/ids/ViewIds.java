/*
 * Copies fourteen generated view ids into static fields, each equal to its R counterpart, for view
 * lookups by id.
 */
package ad.mix.res.common.ids;

import net.yvandroidoe.utctssquare.fg.R;

public final class ViewIds {
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int rl_middle = R.id.rl_middle;
    public static final int img_big = R.id.img_big;
    /**
     * img_logo here and mix_img_logo below are distinct ids, so a layout must use the one its
     * lookup asks for.
     */
    public static final int img_logo = R.id.img_logo;
    public static final int img_close = R.id.img_close;
    public static final int mix_tv_tittle = R.id.mix_tv_tittle;
    public static final int mix_tv_desc = R.id.mix_tv_desc;
    public static final int mix_tv_btn = R.id.mix_tv_btn;
    /**
     * A second button id beside mix_tv_btn, with its own R value, so looking up one never finds
     * the other's view.
     */
    public static final int mix_tv_btn1 = R.id.mix_tv_btn1;
    public static final int mix_img_logo = R.id.mix_img_logo;
    public static final int mix_img_close = R.id.mix_img_close;
    public static final int mix_img_big = R.id.mix_img_big;
    public static final int mix_min_video = R.id.mix_min_video;
    public static final int mix_native_root = R.id.mix_native_root;
}
