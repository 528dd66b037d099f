package app.navigation.tab.config;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import app.nav.tabs.CalendarTab;
import app.nav.tabs.CleanTab;
import app.nav.tabs.IdiomTab;
import app.nav.tabs.LuckyCalendarTab;
import app.nav.tabs.MineTab;
import app.nav.tabs.MoneyTab;
import app.nav.tabs.NewsTab;
import app.nav.tabs.PuzzleTab;
import app.nav.tabs.VideoTab;
import app.nav.tabs.WeatherFutureTab;
import app.nav.tabs.WeatherHomeTab;
import app.nav.tabs.WeatherRedPackTab;
import app.nav.tabs.WifiTab;
import app.navigation.tab.NavTab;

import net.yvandroidoe.utctssquare.fg.R;

/**
 * The bottom tabs and the nav type, as the app's settings (res/values/nav.xml) give them: the
 * listed tab types in order, and one nav type that the tabs read for their availability.
 */
public final class TabManager {
    private static final TabManager instance = new TabManager();
    public int navType;
    public int[] tabTypes = new int[0];
    private final NavTab[] tabs = {new WifiTab(), new MineTab(), new MoneyTab(), new IdiomTab(), new CleanTab(),
            new PuzzleTab(), new NewsTab(), new WeatherHomeTab(), new WeatherFutureTab(), new WeatherRedPackTab(),
            new CalendarTab(), new LuckyCalendarTab(), new VideoTab()};

    public static TabManager getInstance() {
        return instance;
    }

    public final void load(Context context) {
        Resources resources = context.getResources();
        navType = resources.getInteger(R.integer.nav_type);
        tabTypes = resources.getIntArray(R.array.nav_tabs);
    }

    /** The nav type that the tab of the given type is shown under: the app's one nav type. */
    public final int getNavType(int tabType) {
        return navType;
    }

    /** The listed tabs that are available now, in the listed order. */
    public final List<NavTab> getTabs() {
        List<NavTab> result = new ArrayList<>();
        for (int type : tabTypes) {
            for (NavTab tab : tabs) {
                if (tab.getType() == type && tab.isAvailable()) {
                    result.add(tab);
                }
            }
        }
        return result;
    }
}
