/*
 * Describes the puzzle tab of the bottom navigation bar as a NavTab: type code 400, a title, the
 * puzzle selector icon, and a provider for the game fragment route.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class PuzzleTab extends NavTab {
    @Override
    public int getType() {
        return 400;
    }

    @Override
    public String getTitle() {
        return "\u62fc\u56fe";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_puzzle;
    }

    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/fmPlay/gamefm");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    /**
     * Reports "nav_photo_click" on each tap, a name unrelated to the class name.
     */
    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_photo_click");
    }
}
