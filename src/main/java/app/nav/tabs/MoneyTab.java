/*
 * Describes the money tab of the bottom navigation bar as a NavTab: type code 200, a title, the
 * money selector icon, and a provider for the cornucopia home route.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class MoneyTab extends NavTab {
    @Override
    public int getType() {
        return 200;
    }

    @Override
    public String getTitle() {
        return "\u8d5a\u94b1";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_money;
    }

    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/vest/cornucopia/fm/home");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    /**
     * Reports "nav_home_click", the same event name that WifiTab sends, so the two taps are not
     * told apart by name.
     */
    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_home_click");
    }
}
