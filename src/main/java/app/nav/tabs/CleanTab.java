/*
 * Describes the cleaning tab of the bottom navigation bar: type code 300, a title, an icon and a
 * route to its home fragment. Whether it shows depends on the navigation type that TabManager maps
 * to this tab's code. Calling createFragment also triggers a cache clear before it returns.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import app.navigation.tab.config.TabManager;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class CleanTab extends NavTab {
    /**
     * Passes 2 to the shared CacheManager instance; createFragment is the only caller shown.
     */
    public final void clearCache(){
        app.core.clean.CacheManager.getInstance().clear(2);
    }

    @Override
    public int getType() {
        return 300;
    }

    @Override
    public String getTitle() {
        return "\u6e05\u7406";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_clean;
    }

    /**
     * Looks up the navigation type for code 300 and hides the tab when that type is 4, 5, 6, 7 or
     * 8; for example type 3 gives true and type 6 gives false.
     */
    @Override
    public boolean isAvailable() {
        int type = TabManager.getInstance().getNavType(getType());
        return !lib.collections.CollectionUtils.listOf(new Integer[]{4, 5, 6, 7, 8}).contains(type);
    }

    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/v_cl/fragment/home");
    }

    @Override
    public Fragment createFragment() {
        // The cache clear happens as a side effect of this call, before null is returned.
        clearCache();
        return null;
    }

    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_clean_click");
    }
}
