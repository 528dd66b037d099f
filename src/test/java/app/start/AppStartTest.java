/*
 * Starts MainActivity and checks what startup wires up: the global application, connection
 * observers, the current-activity tracker, the game SDK and the tab bar. Other tests tap the clean
 * tab, walk the news tab's gates and send a connectivity broadcast. Tab titles are read from
 * main_tabs' children in order, and event names come from the shared SceneItemMenuTitleBinding
 * list, which keeps growing across tests unless it is cleared.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.stats.sdk.event.SceneItemMenuTitleBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.base.context.AppGlobals;
import app.core.common.AdtConfig;
import app.core.common.ContentGuard;
import app.core.route.center.CenterRegistry;
import app.nav.tabs.NewsTab;
import app.navigation.tab.config.TabManager;
import game.sdk.ads.GameSdk;
import net.yvandroidoe.utctssquare.fg.MainActivity;
import net.yvandroidoe.utctssquare.fg.R;
import sdk.core.lifecycle.activity.tracker.ActivityLifecycleTracker;
import sdk.core.net.connect.state.ConnectMonitor;
import sdk.core.notify.status.connect.ConnectNotification;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Casts every child of the tab bar to TextView, so the bar must hold only TextViews.
     */
    private static List<String> titles(MainActivity activity) {
        ViewGroup bar = activity.findViewById(R.id.main_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static List<String> events() {
        List<String> names = new ArrayList<>();
        for (SceneItemMenuTitleBinding.Event event : SceneItemMenuTitleBinding.INSTANCE.events) {
            names.add(event.name);
        }
        return names;
    }

    @Test
    public void launcherStartsWithTheAvailableTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Providers are created first, so the startup initializers behind the following checks
        // have run.
        AppRunner.installProviders();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertSame(app, AppGlobals.Companion.get());
        assertTrue(ConnectMonitor.Companion.getInstance().getConnectInfo().hasObservers());
        assertSame(activity, ActivityLifecycleTracker.getInstance().getCurrentActivity());
        assertSame(activity, GameSdk.getInstance().getContext());
        assertTrue(GameSdk.getInstance().isCoreReady());
        // With the default configuration there are exactly four tabs, in this order.
        assertEquals(List.of("wifi", "清理", "天气", "我的"), titles(activity));
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_content));
    }

    @Test
    public void tappingCleanReportsClearsAndShowsAPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A file in the cache directory that the clean tab must delete.
        File cached = new File(app.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup bar = activity.findViewById(R.id.main_tabs);
        bar.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // After the looper drains, the newest event is the clean-tab report and the cache file is
        // gone.
        assertEquals("nav_clean_click", events().get(events().size() - 1));
        assertFalse(cached.exists());
        assertTrue(bar.getChildAt(1).isSelected());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_content));

        // navType 4 on the shared TabManager makes a newly built MainActivity drop the clean tab,
        // leaving three titles.
        TabManager.getInstance().navType = 4;
        assertEquals(List.of("wifi", "天气", "我的"), titles(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void newsGivesAProviderOnlyPastEveryGate() {
        NewsTab news = new NewsTab();
        // The provider is null until something is registered under "4"; after that, adtMode or
        // restricted each make it null again.
        assertNull(news.getFragmentProvider());
        CenterRegistry.register("4", new Object());
        assertNotNull(news.getFragmentProvider());
        AdtConfig.adtMode = true;
        assertNull(news.getFragmentProvider());
        AdtConfig.adtMode = false;
        ContentGuard.restricted = true;
        assertNull(news.getFragmentProvider());
        ContentGuard.restricted = false;
        // The restricted check records "content_restricted_13" as the newest event.
        assertEquals("content_restricted_13", events().get(events().size() - 1));
    }

    @Test
    public void connectionChangeUpdatesTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        // The shadow reports a disconnected Wi-Fi network as active, so the broadcast is read as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Cleared so that notify_show must be the only event recorded by the broadcast.
        SceneItemMenuTitleBinding.INSTANCE.events.clear();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        // The notification is looked up by ConnectNotification.ID, and its title must be the
        // offline text.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class))
                .getNotification(ConnectNotification.ID);
        assertEquals("网络未连接", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(List.of("notify_show"), events());
    }
}
