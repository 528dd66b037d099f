/*
 * Copies one generated drawable resource id into a static field.
 */
package ad.sdk.res.plaque.ids;

import net.yvandroidoe.utctssquare.fg.R;

public final class DrawableIds {
    public static final int bg_guanggao_vigame = R.drawable.bg_guanggao_vigame;
}
