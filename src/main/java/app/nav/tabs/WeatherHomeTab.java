/*
 * Describes the weather home tab with type code 500, which shares the weather title and icon with
 * the future and red pack variants but routes to the home fragment.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class WeatherHomeTab extends NavTab {

    @Override
    public int getType() {
        return 500;
    }

    @Override
    public String getTitle() {
        return "\u5929\u6c14";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_weather;
    }

    @Override
    public ObjectProvider<Fragment> getFragmentProvider() {
        return new RouteFragmentProvider("/weather/home/fragment");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    /**
     * WeatherRedPackTab sends this same event name, so taps on the two cannot be told apart.
     */
    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_weather_click");
    }
}
