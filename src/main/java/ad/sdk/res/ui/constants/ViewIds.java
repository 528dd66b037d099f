/*
 * Copies six generated view ids into static fields; img_logo and img_close hold the same values as
 * the mix ViewIds fields of those names.
 */
package ad.sdk.res.ui.constants;

import net.yvandroidoe.utctssquare.fg.R;

public final class ViewIds {
    public static final int tv_tittle = R.id.tv_tittle;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_btn = R.id.tv_btn;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int img_close = R.id.img_close;
}
