/*
 * Describes a second calendar-area tab with type code 601, reusing the calendar selector icon but
 * routing to the constellation fragment.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class LuckyCalendarTab extends NavTab {
    @Override
    public int getType() {
        return 601;
    }

    @Override
    public String getTitle() {
        return "\u8fd0\u52bf";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_calendar;
    }

    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/calendar/constellation/fragment");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    /**
     * Uses its own event name, so taps are counted apart from CalendarTab's "nav_calendar_click".
     */
    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_calendar_lucky_click");
    }
}
