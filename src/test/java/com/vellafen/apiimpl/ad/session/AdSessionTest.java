/*
 * Runs AdSession against a FragmentActivity whose lifecycle the test advances by hand, so it
 * controls when the activity is created, started and resumed relative to the ad load. bind wires a
 * session to a container on the parent frame and records each event's action name. configure
 * installs one native ad item that serves two positions. The tests check that a loaded ad is shown
 * only once the activity is resumed, is shown once, and closes from whichever container holds it.
 * They also check that a container given another tag fails the show and drops the session's
 * container.
 */
package com.vellafen.apiimpl.ad.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.adsdk.api.core.ad.container.AdContainer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.splash.model.AdSdkManager;
import ad.splash.model.RootLayoutManager;
import app.ad.core.loader.cache.AdCacheManager;
import app.ad.nativecontainer.AdStatus;
import adsdk.core.base.common.view.data.bean.AdData;
import adsdk.core.base.common.view.data.bean.AdItem;
import sdk.ad.core.config.entity.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {
    /**
     * Action names of every event the bound sessions report, in arrival order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Built but not yet created; bind creates it after binding, and each test advances the rest of
     * the lifecycle itself.
     */
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
    private final FragmentActivity activity = controller.get();
    private final FrameLayout parent = new FrameLayout(activity);

    @Before
    public void configure() {
        RootLayoutManager.getInstance().setApplication(RuntimeEnvironment.getApplication());
        // One native item with title "Title" and description "Desc", listed for both positions
        // pos_n and pos_m, so a session bound to either id reads the same texts.
        AdSdkManager.obtain().adHelper = AdHelper.parse("{\"items\":[{\"sid\":\"5\",\"agent\":\"a\",\"code\":\"c\","
                + "\"type\":\"native\",\"title\":\"Title\",\"desc\":\"Desc\",\"positions\":[\"pos_n\",\"pos_m\"]}]}");
    }

    private AdSession bind(String adId) {
        // The session id is the ad id with "s_" in front; the listener keeps only the action name.
        AdSession session = new AdSession(new AdItem(activity, 0L), new AdData(adId, "s_" + adId), event -> events.add(event.action.name()));
        // Binding comes before create, so the load can succeed while the activity is not yet able
        // to show anything.
        session.bindContainer(new AdContainer(parent), null);
        controller.create();
        activity.setContentView(parent);
        return session;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects TextView texts depth first in child order, which is the order the rendered ad's
     * texts are compared in.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void rendersOnceWhenResumedAndClosesOnTap() {
        AdSession session = bind("pos_n");
        idle();
        assertEquals(List.of("LOAD_SUCCESS"), events);
        // LOAD_SUCCESS alone with an empty parent: the activity is only created, so the ad is held
        // back.
        assertEquals(0, parent.getChildCount());

        controller.start().resume().visible();
        idle();
        assertEquals(List.of("LOAD_SUCCESS", "SHOW_SUCCESS"), events);
        assertEquals(1, parent.getChildCount());
        View adView = parent.getChildAt(0);
        List<String> shown = new ArrayList<>();
        texts(adView, shown);
        assertEquals(List.of("关闭", "Title", "Desc", "立即查看"), shown);
        // A second render request while the ad is shown keeps the same view instead of adding
        // another.
        session.tryRender();
        assertSame(adView, parent.getChildAt(0));

        ArrayList<View> close = new ArrayList<>();
        adView.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        idle();
        assertEquals(0, parent.getChildCount());
        assertEquals(List.of("LOAD_SUCCESS", "SHOW_SUCCESS", "CLOSE"), events);
        // Closing clears the session's container reference as well as removing the view.
        assertNull(session.getContainerRef());

        // a later load of the shown placement is recorded as loaded
        AdSession next = new AdSession(new AdItem(activity, 0L), new AdData("pos_n", "s_pos_n"), event -> { });
        next.bindContainer(new AdContainer(new FrameLayout(activity)), null);
        idle();
        // The shared cache keys statuses by the container's ad param id, so the lookup goes
        // through the new session's loader.
        assertEquals(AdStatus.LOAD_SUCCESS, AdCacheManager.INSTANCE.statuses.get(next.loader.getContainer().getAdParam().getId()));
    }

    @Test
    public void anAdBoundToANewContainerClosesFromThatContainer() {
        AdSession session = bind("pos_n");
        controller.start().resume().visible();
        idle();
        FrameLayout other = new FrameLayout(activity);
        // Binding a new container moves the shown ad out of parent into other, and its close
        // button then removes it from other.
        session.bindContainer(new AdContainer(other), null);
        idle();
        assertEquals(0, parent.getChildCount());
        ArrayList<View> close = new ArrayList<>();
        other.getChildAt(0).findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        idle();
        assertEquals(0, other.getChildCount());
    }

    @Test
    public void aContainerOfAnotherTagFailsTheShowAndClosesTheSession() {
        AdSession session = bind("pos_m");
        // Retagging the container right after binding makes the show fail once the activity
        // resumes.
        session.getContainerRef().get().setTag("another");
        controller.start().resume();
        idle();
        // the session handles a status before it passes the event on
        assertEquals(List.of("ERROR", "LOAD_SUCCESS"), events);
        assertEquals(0, parent.getChildCount());
        // After the failure, parent is still empty and the session holds no container.
        assertNull(session.getContainerRef());
    }
}
