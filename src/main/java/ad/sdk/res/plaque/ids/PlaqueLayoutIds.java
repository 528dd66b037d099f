/*
 * Copies six generated layout resource ids into static fields, each equal to its R counterpart;
 * the fields differ only by their trailing number, one to six.
 */
package ad.sdk.res.plaque.ids;

import net.yvandroidoe.utctssquare.fg.R;

public final class PlaqueLayoutIds {
    public static final int native_plaque_dialog1 = R.layout.native_plaque_dialog1;
    public static final int native_plaque_dialog2 = R.layout.native_plaque_dialog2;
    public static final int native_plaque_dialog3 = R.layout.native_plaque_dialog3;
    public static final int native_plaque_dialog4 = R.layout.native_plaque_dialog4;
    public static final int native_plaque_dialog5 = R.layout.native_plaque_dialog5;
    public static final int native_plaque_dialog6 = R.layout.native_plaque_dialog6;
}
