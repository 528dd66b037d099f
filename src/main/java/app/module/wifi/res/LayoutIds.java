/*
 * Collects the Wi-Fi module's layout resource ids under constants of the same names, so other code
 * reaches them through this class.
 */
package app.module.wifi.res;

import com.app.wifi.home.R;

/** The layouts of the Wi-Fi module that have bindings. */
public final class LayoutIds {
    /**
     * Each value is assigned from R.layout, so it holds exactly the id the build gives that
     * layout. If a layout is renamed or removed in resources, the matching line here must change
     * too, or compilation fails.
     */
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;
    public static final int scenes_fragment_landing = R.layout.scenes_fragment_landing;
    public static final int scenes_fragment_landing_header_clean = R.layout.scenes_fragment_landing_header_clean;
    public static final int scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check;
    public static final int scenes_fragment_landing_header_speed = R.layout.scenes_fragment_landing_header_speed;
    public static final int scenes_item_menu_title = R.layout.scenes_item_menu_title;
    public static final int wifi_fragment_home = R.layout.wifi_fragment_home;
    public static final int wifi_fragment_wifi_header = R.layout.wifi_fragment_wifi_header;
    public static final int wifi_include_red_envelope_header = R.layout.wifi_include_red_envelope_header;
    public static final int wifi_item_menu_home = R.layout.wifi_item_menu_home;
    public static final int wifi_item_menu_home_plus = R.layout.wifi_item_menu_home_plus;
    public static final int wifi_item_menu_recommend = R.layout.wifi_item_menu_recommend;
    public static final int wifi_toolbar_header = R.layout.wifi_toolbar_header;
}
