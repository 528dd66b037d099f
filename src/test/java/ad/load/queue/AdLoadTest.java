/*
 * Robolectric tests of the ad load flow. They cover the order of statuses a render reports, the
 * load timeout, one load at a time per strategy, interceptors that block a load, and OpenCallback
 * dropping repeated events. Each test records its reports as text in seen. The main looper is run
 * by hand, so posted callbacks only run when the test idles it.
 */
package ad.load.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vimedia.ad.common.ADManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.splash.model.AdSdkManager;
import ad.splash.model.RootLayoutManager;
import adsdk.core.base.common.view.data.bean.AdData;
import adsdk.core.base.common.view.data.bean.AdItem;
import app.ad.callback.LoadCallback;
import app.ad.callback.OpenCallback;
import app.ad.common.base.interceptor.AdInterceptors;
import app.ad.common.function.AdInterceptor;
import app.ad.core.loader.flow.store.pool.LoadedAdPool;
import app.ad.nativecontainer.AdStatus;
import app.ad.render.ItemAdRender;
import sdk.ad.core.config.entity.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AdLoadTest {
    /**
     * Each entry is the render's name, a colon and the status, plus a space and the description
     * when the description is not empty. For example: ok:LOAD_START.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void configure() {
        RootLayoutManager.getInstance().setApplication(RuntimeEnvironment.getApplication());
        // The parsed config lists pos_a, pos_b and pos_block as positions of one native item.
        // pos_none and pos_slow are not in it.
        AdSdkManager.obtain().adHelper = AdHelper.parse("{\"items\":[{\"sid\":\"9\",\"agent\":\"a\",\"code\":\"c\","
                + "\"type\":\"native\",\"title\":\"T\",\"positions\":[\"pos_a\",\"pos_b\",\"pos_block\"]}]}");
    }

    private ItemAdRender render(String name, String adId, String strategy) {
        return new ItemAdRender(new AdItem(null, 0L), new AdData(adId, strategy), (status, desc) -> seen.add(name + ":" + status + (desc.isEmpty() ? "" : " " + desc)));
    }

    private static void idle() {
        // The paused main looper runs posted work only when it is idled here. Assertions made
        // before idle() see only the reports made synchronously.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadReportsInOrderAndKeepsTheAd() {
        ItemAdRender ok = render("ok", "pos_a", "s_load");
        ok.show();
        idle();
        assertEquals(List.of("ok:LOAD_START", "ok:LOADING", "ok:LOAD_SUCCESS", "ok:LOAD_END"), seen);
        assertEquals("pos_a", ok.getContainer().getAdParam().getPositionName());
        // the queue then loads the next ad of the strategy into the store
        assertTrue(LoadedAdPool.getInstance().holds("s_load"));

        seen.clear();
        // pos_none is not configured, so the test expects the same four steps, with LOAD_FAILED in
        // place of LOAD_SUCCESS.
        render("none", "pos_none", "s_none").show();
        idle();
        assertEquals(List.of("none:LOAD_START", "none:LOADING", "none:LOAD_FAILED", "none:LOAD_END"), seen);
    }

    @Test
    public void timeoutFailsTheLoad() {
        // The 100 ms timeout is shorter than the 200 ms the looper is advanced. The second
        // expected entry is "LOAD_END " with a trailing space, because its description is empty.
        new LoadCallback(new AdData("pos_slow", "s_slow"), 100L) {
            @Override
            public void callback(AdStatus adStatus, String desc) {
                seen.add(adStatus + " " + desc);
            }
        };
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("LOAD_FAILED 加载超时", "LOAD_END "), seen);
    }

    @Test
    public void oneLoadAtATimePerStrategyAndInterceptorsBlock() {
        ItemAdRender first = render("1", "pos_b", "s_two");
        ItemAdRender second = render("2", "pos_b", "s_two");
        AllAdLoadQueue queue = AllAdLoadQueue.Companion.getInstance();
        queue.enqueueLoad(first);
        queue.enqueueLoad(second);
        // Before any idle, the first render reaches LOADING synchronously while the second stops
        // at LOAD_START. The second waits because strategy s_two already has a load running.
        assertEquals(List.of("1:LOAD_START", "1:LOADING", "2:LOAD_START"), seen);
        idle();
        // After idling, the first load finishes, and only then does the second move on to LOADING.
        assertEquals(List.of("1:LOAD_START", "1:LOADING", "2:LOAD_START", "1:LOAD_SUCCESS", "1:LOAD_END",
                "2:LOADING", "2:LOAD_SUCCESS", "2:LOAD_END"), seen);
        assertNotNull(second.getContainer());
        // Each render ends up with its own container, even though both loaded for pos_b.
        assertNotSame(first.getContainer(), second.getContainer());

        seen.clear();
        AdInterceptor<AdData, Boolean> block = data -> data.getAdId().equals("pos_block");
        AdInterceptors.Companion.get().interceptors().add(block);
        // The interceptor is removed before idle(), so the block must have been decided during
        // enqueueLoad. The unchanged ads count shows that no SDK load started. No LOAD_END follows
        // the failure.
        int loads = ADManager.getInstance().ads.size();
        queue.enqueueLoad(render("b", "pos_block", "s_block"));
        AdInterceptors.Companion.get().interceptors().remove(block);
        idle();
        assertEquals(List.of("b:LOAD_START", "b:LOAD_FAILED"), seen);
        assertEquals(loads, ADManager.getInstance().ads.size());
    }

    @Test
    public void openCallbackReportsEachOnceAndFailureOnlyBeforeShow() {
        OpenCallback callback = new OpenCallback("pos_a") {
            @Override
            public void callback(AdStatus adStatus, String desc) {
                seen.add(adStatus.name());
            }
        };
        // Only the error before any show counts. The second show, the error after the show, the
        // second close and closeManually after the close all add nothing, which leaves three
        // reports.
        callback.onOpenError(null, null);
        callback.onShow(null);
        callback.onShow(null);
        callback.onOpenError(null, null);
        callback.onClose(null);
        callback.onClose(null);
        callback.closeManually();
        idle();
        assertEquals(List.of("SHOW_FAILED", "SHOW_SUCCESS", "CLOSE"), seen);
    }
}
