/*
 * Describes the calendar entry of the bottom navigation bar as a NavTab: type code 600, a title, a
 * selector icon, a route-based fragment provider and a click event.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class CalendarTab extends NavTab {
    @Override
    public int getType() {
        return 600;
    }

    @Override
    public String getTitle() {
        return "\u65e5\u5386";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_calendar;
    }

    /**
     * Each call builds a new provider bound to the calendar home route path.
     */
    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/calendar/home/fragment");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void reportClick() {
        // Sent on every tap of this tab under the fixed event name "nav_calendar_click".
        EventReporter.Companion.report("nav_calendar_click");
    }
}
