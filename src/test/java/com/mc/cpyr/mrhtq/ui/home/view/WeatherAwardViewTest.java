/*
 * Exercises WeatherAwardView bound to an activity. Tapping a ready bubble spends a chance and
 * opens the double-reward dialog. With no chances left, the second bubble plays a rewarded video
 * instead. The lottery and phone views track an event or open a page. The test gets its view model
 * from the activity's ViewModelProvider with RedPacketViewModelFactory and checks the state the
 * view changed there. Persisted state is read back through LocalDataLoader via stored, and login
 * is restored after each test.
 */
package com.mc.cpyr.mrhtq.ui.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import com.app.core.account.user.manager.SceneLandingBinding;
import com.app.core.award.R;
import com.app.core.award.viewmodel.RedPacketViewModelFactory;
import com.qq.web.dialog.WebDialogActivity;
import com.stats.sdk.event.SceneItemMenuTitleBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ad.splash.model.AdSdkManager;
import app.base.core.arch.dialog.BaseDialog;
import app.client.main.feature.viewmodel.RedPacketViewModel;
import app.localdata.LocalDataLoader;
import app.model.RedPacketResult;
import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oO0o0O0o;
import sdk.ad.core.config.entity.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class WeatherAwardViewTest {
    private FragmentActivity activity;
    private WeatherAwardView view;
    private RedPacketViewModel model;

    @Before
    public void bind() {
        Robolectric.setupContentProvider(InitializationProvider.class, "net.yvandroidoe.utctssquare.fg.androidx-startup");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        view = new WeatherAwardView(activity);
        activity.setContentView(view);
        view.bind(activity, activity.getSupportFragmentManager(), activity);
        model = new ViewModelProvider(activity, new RedPacketViewModelFactory()).get(RedPacketViewModel.class);
        idle();
    }

    @After
    public void signIn() {
        // One test signs out, so restoring the flag keeps later tests logged in.
        SceneLandingBinding.getInstance().loggedIn = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(int id) {
        return view.findViewById(id);
    }

    private BaseDialog dialog() {
        return (BaseDialog) activity.getSupportFragmentManager().findFragmentByTag("WeatherRedPacketDoubleDialog");
    }

    /** What local data holds now (read after the writes before it). */
    private static <T> T stored(oO0o0O0o<T> single) throws InterruptedException {
        final List<T> stored = new ArrayList<>();
        single.ooOOoO0(stored::add);
        for (int i = 0; i < 50 && stored.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        return stored.get(0);
    }

    /** Taps the second bubble while not ready; the rewarded video plays to its end and is closed. */
    private void watchVideo() {
        find(R.id.item_red2).performClick();
        idle();
        // Two seconds outlasts the one-second video the calling test configures, so the close
        // counts as a full watch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        idle();
    }

    @Test
    public void aReadyTapSpendsAChanceShowsTheDialogAndTheBubbleReturns() throws Exception {
        // All five views start visible and animated.
        for (int id : new int[] {R.id.item_red1, R.id.item_red2, R.id.item_red3, R.id.lottery_view, R.id.phone_view}) {
            assertEquals(View.VISIBLE, find(id).getVisibility());
            assertNotNull(find(id).getAnimation());
        }
        find(R.id.item_red1).performClick();
        idle();
        // The tapped bubble hides and one chance is spent, leaving 2, both in the model and in the
        // store.
        assertEquals(View.INVISIBLE, find(R.id.item_red1).getVisibility());
        assertEquals(2, model.statusData.getValue().getRemaining());
        assertNotNull(dialog());
        assertEquals(2, stored(new LocalDataLoader().loadPayload(RedPacketViewModel.KEY_STATUS)).getRemaining());

        // After five more seconds the bubble is visible and animated again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, find(R.id.item_red1).getVisibility());
        assertNotNull(find(R.id.item_red1).getAnimation());
    }

    @Test
    public void aWatchedVideoMovesTheTaskAtIndexZeroOn() throws Exception {
        AdSdkManager.obtain().adHelper = AdHelper.parse("{\"items\":[{\"sid\":\"1\",\"agent\":\"a\",\"code\":\"c\","
                + "\"type\":\"video\",\"duration\":\"1\",\"positions\":[\"extra_mfzs\"]}]}");
        // Zero remaining chances makes the second bubble take the video path.
        model.statusData.getValue().setRemaining(0);
        List<RedPacketResult.Item> items = new ArrayList<>();
        items.add(new RedPacketResult.Item(2, "任务 (2/3)", 2, 3, true));
        model.resultData.setValue(new RedPacketResult(items));

        // While logged out, a fully watched video gives the failure toast and no dialog.
        SceneLandingBinding.getInstance().loggedIn = false;
        watchVideo();
        assertNull(dialog());
        assertEquals("领取失败，请稍后重试。。。", ShadowToast.getTextOfLatestToast());

        SceneLandingBinding.getInstance().loggedIn = true;
        watchVideo();
        // Result 1 completes the task at index 0: progress 2 of 3 becomes "任务 (3/3)" and
        // unavailable, in memory and in the store under KEY_RESULT.
        dialog().setResult(1);
        idle();
        RedPacketResult.Item item = model.resultData.getValue().getItems().get(0);
        assertEquals("任务 (3/3)", item.getText());
        assertFalse(item.isAvailable());
        assertEquals("任务 (3/3)", stored(new LocalDataLoader().loadDataEntity(RedPacketViewModel.KEY_RESULT)).getItems().get(0).getText());

        // With no chance left and the task done, the tap shows the all-claimed toast.
        find(R.id.item_red2).performClick();
        assertEquals("今日奖励已全部领完!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLotteryTapHidesItselfAndTracks() {
        // The lottery view hides itself with GONE, leaves the bubbles visible and records
        // "Z_locate_req".
        find(R.id.lottery_view).performClick();
        assertEquals(View.GONE, find(R.id.lottery_view).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.item_red1).getVisibility());
        List<SceneItemMenuTitleBinding.Event> events = SceneItemMenuTitleBinding.INSTANCE.events;
        assertEquals("Z_locate_req", events.get(events.size() - 1).name);
    }

    @Test
    public void thePhoneTapOpensTheH5PlayPageInTheWebDialog() {
        // The phone view starts WebDialogActivity with h5_play_url under the "linkUrl" extra.
        find(R.id.phone_view).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getString(R.string.h5_play_url), started.getStringExtra("linkUrl"));
    }
}
