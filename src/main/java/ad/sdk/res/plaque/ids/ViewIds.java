/*
 * Copies eight generated view ids into static fields, each equal to its R counterpart; this
 * ViewIds sits in its own package, so the import decides which set a caller uses.
 */
package ad.sdk.res.plaque.ids;

import net.yvandroidoe.utctssquare.fg.R;

public final class ViewIds {
    public static final int title_text = R.id.title_text;
    public static final int close_view = R.id.close_view;
    public static final int media_layout = R.id.media_layout;
    public static final int re_layout = R.id.re_layout;
    public static final int dialog_text = R.id.dialog_text;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int p_titleveiw = R.id.p_titleveiw;
    public static final int dialog_layout = R.id.dialog_layout;
}
