/*
 * Describes the idiom tab of the bottom navigation bar as a NavTab: type code 201, a title, the
 * phrase selector icon, and a provider for the "/phrase/new" route.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class IdiomTab extends NavTab {
    @Override
    public int getType() {
        return 201;
    }

    @Override
    public String getTitle() {
        return "\u6210\u8bed";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_phrase;
    }

    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/phrase/new");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    /**
     * Reported on each tap; the event name uses "phrase" rather than the class name.
     */
    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_phrase_click");
    }
}
