/*
 * Describes the wifi tab of the bottom navigation bar: type code 100, a literal title, the wifi
 * selector icon, and a route to its home fragment. Whether it shows depends on the navigation type
 * that TabManager maps to this code.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import app.navigation.tab.config.TabManager;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class WifiTab extends NavTab {
    @Override
    public int getType() {
        return 100;
    }

    @Override
    public String getTitle() {
        return "wifi";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_wifi;
    }

    /**
     * Looks up the navigation type for code 100 and hides the tab only when it is 9, 12 or 14; for
     * example type 12 gives false and type 10 gives true.
     */
    @Override
    public boolean isAvailable() {
        int type = TabManager.getInstance().getNavType(getType());
        List<Integer> adt_ignore = lib.collections.CollectionUtils.listOf(new Integer[]{9, 12, 14});
        return !adt_ignore.contains(type);
    }

    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/v_wi/fragment/home");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    /**
     * Shares the "nav_home_click" event name with MoneyTab.
     */
    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_home_click");
    }
}
