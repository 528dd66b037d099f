/*
 * Drives RedPacketDoubleDialog through a list view bound to a RedPacketViewModel. Rows are tapped,
 * the resulting dialog is found by its fragment tag, and its result lands back in the view model
 * and in the row text. Setup opens the startup provider, sets the list as content, calls
 * initialize and drains the main looper so the posted items are shown. A rewarded video is
 * simulated by configuring AdHelper before a tap. The reward flag is restored after each test
 * because one test turns it off.
 */
package app.redpacket.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ad.splash.model.AdSdkManager;
import app.client.main.feature.redpacket.dialog.reward.DoubleRewardDialog;
import app.client.main.feature.viewmodel.RedPacketViewModel;
import app.client.main.service.config.remote.RewardConfig;
import app.model.RedPacketResult;
import net.yvandroidoe.utctssquare.fg.R;
import sdk.ad.core.config.entity.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class RedPacketDoubleDialogTest {
    private FragmentActivity activity;
    /**
     * Its children are the task rows: the tests use row 0 as sign-in, row 1 as the video task and
     * row 2 as the scratch card.
     */
    private AdRenderTipWhiteNativeBinding list;
    private RedPacketViewModel viewModel;

    @Before
    public void open() {
        Robolectric.setupContentProvider(InitializationProvider.class, "net.yvandroidoe.utctssquare.fg.androidx-startup");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new AdRenderTipWhiteNativeBinding(activity);
        activity.setContentView(list);
        viewModel = new RedPacketViewModel();
        new RedPacketDoubleDialog().initialize(list, viewModel, activity, activity.getSupportFragmentManager());
        idle();
    }

    @After
    public void rewardsOn() {
        // RewardConfig's instance is process-wide, so a test that disables rewards would otherwise
        // carry that into later tests.
        RewardConfig.Companion.getInstance().rewardEnabled = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String row(int position) {
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    private Fragment dialog() {
        return activity.getSupportFragmentManager().findFragmentByTag("WeatherRedPacketDoubleDialog");
    }

    /** Taps the video task (row 1) with the rewarded ad configured to play for two seconds. */
    private void playVideo(String positions) {
        // Configures one video item lasting "2" seconds, with positions chosen by the caller. With
        // "other" instead of "extra_mfzs" the tap produces the load-failure toast.
        AdSdkManager.obtain().adHelper = AdHelper.parse("{\"items\":[{\"sid\":\"1\",\"agent\":\"a\",\"code\":\"c\","
                + "\"type\":\"video\",\"duration\":\"2\",\"positions\":[" + positions + "]}]}");
        list.getChildAt(1).performClick();
        idle();
    }

    @Test
    public void postedItemsAreShownAndAnEmptyListKeepsThem() {
        // Five rows follow initialize. Posting an empty result keeps all five, so an empty list
        // does not clear the rows.
        assertEquals(5, list.getChildCount());
        assertEquals("每日签到 (0/1)", row(0));
        viewModel.resultData.setValue(new RedPacketResult(new ArrayList<>()));
        idle();
        assertEquals(5, list.getChildCount());
    }

    @Test
    public void signInOpensTheDialogWhoseResultUpdatesTheRow() {
        list.getChildAt(0).performClick();
        idle();
        DoubleRewardDialog dialog = (DoubleRewardDialog) dialog();
        // The double button completes sign-in: progress becomes 1 in the view model and the row
        // gains its completed suffix.
        dialog.getView().findViewById(R.id.double_reward_double).performClick();
        idle();
        assertEquals("每日签到 (1/1)  已完成", row(0));
        RedPacketResult.Item item = viewModel.getResult().getValue().getItems().get(0);
        assertEquals(1, item.getProgress());

        // With rewards off, a second sign-in tap shows the failure toast instead of a dialog.
        RewardConfig.Companion.getInstance().rewardEnabled = false;
        list.getChildAt(0).performClick();
        idle();
        assertEquals("领取失败，请稍后重试。。。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWatchedVideoOpensTheDialogOnClose() {
        playVideo("\"extra_mfzs\"");
        // Advancing three seconds outlasts the two-second video, so closing it then counts as
        // watched and the dialog opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        idle();
        assertTrue(dialog() instanceof DoubleRewardDialog);
    }

    @Test
    public void aVideoClosedEarlyGivesNothingAndNoAdGivesTheError() {
        playVideo("\"extra_mfzs\"");
        // Closing without advancing time ends the video early, so no dialog is added.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        idle();
        assertNull(dialog());

        playVideo("\"other\"");
        assertEquals("广告加载失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scratchCardTracksAndNavigates() {
        list.getChildAt(2).performClick();
        List<SceneItemMenuTitleBinding.Event> events = SceneItemMenuTitleBinding.INSTANCE.events;
        assertEquals("Z_red_activity_guaguale_click", events.get(events.size() - 1).name);
        // The scratch-card route is not registered here, so navigation shows up as the router's
        // "no route" log line for that path.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ARouter");
        assertEquals("no route for /red/activity/scratch_card", logs.get(logs.size() - 1).msg);
    }
}
