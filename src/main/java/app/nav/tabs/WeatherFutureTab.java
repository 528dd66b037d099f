/*
 * Describes the future-weather tab with type code 501, which shares the weather title and icon
 * with WeatherHomeTab and WeatherRedPackTab but routes to the future fragment.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import app.core.common.EventReporter;
import app.core.route.RouteFragmentProvider;
import app.navigation.tab.NavTab;
import common.provider.ObjectProvider;

import net.yvandroidoe.utctssquare.fg.R;

public final class WeatherFutureTab extends NavTab {

    @Override
    public int getType() {
        return 501;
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
        return new RouteFragmentProvider("/weather/future/fragment");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    /**
     * Uses a distinct event name, unlike the home and red pack weather tabs, which share
     * "nav_weather_click".
     */
    @Override
    public void reportClick() {
        EventReporter.Companion.report("nav_weather_future_click");
    }
}
