/*
 * Describes the personal tab of the bottom navigation bar as a NavTab: type code 102, a title, the
 * mine selector icon, and a route to the mine home fragment.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class MineTab extends NavTab {

    @Override
    public int getType() {
        return 102;
    }

    @Override
    public String getTitle() {
        return "\u6211\u7684";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_mine;
    }

    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/mine/fragment/home");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    /**
     * The event name is "nav_my_click", not derived from the class name.
     */
    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_my_click");
    }
}
