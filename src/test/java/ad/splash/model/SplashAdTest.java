/*
 * Robolectric tests of SplashAd. They cover parsing its config from JSON, the native statuses and
 * tracked states it sends through load, show, click and destroy, the error it records on a failed
 * load, the report parameters it builds, and which configured items reportEvent tracks. The tests
 * read calls back from the lists kept on ADNative, TrackManager and SceneItemMenuTitleBinding.
 */
package ad.splash.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.ArrayMap;

import com.stats.sdk.event.SceneItemMenuTitleBinding;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.track.TrackManager;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private static HashMap<String, String> params(String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Each ADNative event is parsed as JSON. Only events whose ad_sid equals sid add their
     * ad_status, in the order they were recorded.
     */
    private static List<Integer> statesOf(String sid) throws Exception {
        List<Integer> states = new ArrayList<>();
        for (String json : ADNative.events) {
            JSONObject object = new JSONObject(json);
            if (sid.equals(object.getString("ad_sid"))) {
                states.add(object.getInt("ad_status"));
            }
        }
        return states;
    }

    /**
     * Counts sink events whose name matches exactly.
     */
    private static int sinkCount(String name) {
        int count = 0;
        for (SceneItemMenuTitleBinding.Event event : SceneItemMenuTitleBinding.INSTANCE.events) {
            count += event.name.equals(name) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void anAdMovesThroughItsLifeOnceEachStep() throws Exception {
        SplashAd ad = new SplashAd();
        // The first update is expected to succeed. The second carries only a different sid, is
        // expected to be rejected, and leaves the sid as "life".
        assertTrue(ad.updateFromJson("{\"id\":41,\"sid\":\"life\",\"agent\":\"ks\",\"type\":\"splash\",\"code\":\"c1\",\"status\":1}"));
        assertFalse(ad.updateFromJson("{\"sid\":\"other\"}"));
        assertEquals("life", ad.getSid());
        // Ads are compared by id: 41 matches and 42 does not.
        assertTrue(ad.isSameAd(new SplashAd(params("id", "41"))));
        assertFalse(ad.isSameAd(new SplashAd(params("id", "42"))));

        // Each step is called more than once. The expected lists show each status and state
        // recorded once, and both destroy calls together close the ad once.
        ad.onLoadSuccess();
        ad.onLoadSuccess();
        ad.markSelfShown();
        ad.show();
        ad.show();
        ad.markShown();
        ad.onClick();
        ad.onClick();
        ad.onClick();
        ad.onClick();
        ad.destroy();
        ad.destroy();

        // Native statuses for id 41 are only loaded, shown and closed. markSelfShown adds the
        // SelfSHOW tracked state but no native status. The status parameter ends as "6".
        assertEquals(Arrays.asList(SplashAd.STATUS_LOADED, SplashAd.STATUS_SHOWN, SplashAd.STATUS_CLOSED), ADNative.statuses.get(41));
        assertEquals("6", ad.getParam("status"));
        assertEquals(Arrays.asList(SplashAd.AdState.LOADSUCC.ordinal(), SplashAd.AdState.SelfSHOW.ordinal(),
                SplashAd.AdState.SHOW.ordinal(), SplashAd.AdState.CLICKED.ordinal()), statesOf("life"));
        // Four clicks are expected to fire the multi-click sink event exactly once.
        assertEquals(1, sinkCount("ad_multi_click_splash"));

        final List<String> errors = new ArrayList<>();
        SplashAd failing = new SplashAd(params("id", "43", "sid", "fail", "agent", "ks", "type", "splash", "status", "1"));
        failing.setEventListener(new SplashAd.AdEventListener() {
            public void onError(String code, String msg) {
                errors.add(code + " " + msg);
            }

            public void onNativeLoaded(NativeData data) {
            }
        });
        // The failure is expected to build errorMessage from agent, type and code, giving
        // ks_splash_500. It should also set STATUS_FAILED, keep the sid and platform in the last
        // error, and pass the code and message to the listener unchanged.
        failing.onLoadFailed("500", "no fill");
        assertEquals("ks_splash_500", failing.errorMessage);
        assertEquals(SplashAd.STATUS_FAILED, failing.getStatus());
        assertEquals("fail", failing.getLastError().sid());
        assertEquals("ks", failing.getLastError().platform());
        assertEquals(Arrays.asList("500 no fill"), errors);
    }

    @Test
    public void reportParamsPreferExtrasAndCapTheDuration() {
        SplashAd ad = new SplashAd(params("id", "44", "sid", "s4", "positionName", "home", "agent", "ks",
                "code", "c4", "type", "splash", "ecpm", "10"));
        // extras override the params: params give ecpm 10, extras give 25, and the report carries
        // 25.
        ad.extras = new ArrayMap<>();
        ad.extras.put("ecpm", "25");
        ad.state = SplashAd.AdState.LOADSUCC;
        // The load started 420000 ms ago. Both the per-item key, built as agent_code_duration, and
        // ad_load_duration are expected to be capped at 300000.
        ad.startTime = SystemClock.elapsedRealtime() - 420000L;
        Map<String, String> report = ad.buildReportParams();
        assertEquals("25", report.get("ecpm"));
        assertEquals("300000", report.get("ks_c4_duration"));
        assertEquals("300000", report.get("ad_load_duration"));
        // The LOADSUCC state is expected to appear as ad_status "5". The position name appears as
        // ad_pos.
        assertEquals("5", report.get("ad_status"));
        assertEquals("home", report.get("ad_pos"));
    }

    @Test
    public void reportEventTracksOnlyConfiguredSourceItems() throws Exception {
        RootLayoutManager.getInstance().setApplication(RuntimeEnvironment.getApplication());
        // The ad config is written into the prefs file, and adHelper is cleared so that the config
        // is expected to come from that file.
        try (FileWriter writer = new FileWriter(new File(RuntimeEnvironment.getApplication().getFilesDir(), "VigamePrefs.xml"))) {
            writer.write("<map><ConfigAD2>{\"items\":[{\"sid\":\"ks1\",\"agent\":\"kuaishou\",\"code\":\"777\","
                    + "\"type\":\"splash\",\"positions\":[\"777\"]}]}</ConfigAD2></map>");
        }
        AdSdkManager.obtain().adHelper = null;
        List<TrackManager.Event> tracked = TrackManager.getInstance().events;
        int before = tracked.size();
        // 888 is not a configured position, so nothing is tracked.
        SplashAd.reportEvent("kuaishou", SplashAd.AdState.LOADSUCC, "888");
        assertEquals(before, tracked.size());

        SplashAd.reportEvent("kuaishou", SplashAd.AdState.DEFAULT, "777");
        // Robolectric's SystemClock.sleep advances the fake clock at once instead of blocking.
        SystemClock.sleep(150000L);
        // The DEFAULT call for position 777 is tracked and the LOADSUCC call is tracked as well,
        // which gives two new events. The last one is dnwx_loaded_ad with the item's sid. Its
        // duration is expected to be 100000, not the 150000 that was slept.
        SplashAd.reportEvent("kuaishou", SplashAd.AdState.LOADSUCC, "777");
        TrackManager.Event event = tracked.get(tracked.size() - 1);
        assertEquals(before + 2, tracked.size());
        assertEquals("dnwx_loaded_ad", event.id);
        assertEquals("ks1", event.params.get("ad_sid"));
        assertEquals("100000", event.params.get("kuaishou_777_duration"));
        // The success sink event is named after the item's sid and is expected to fire once.
        assertEquals(1, sinkCount("splash_reportSuccess_ks1"));
    }
}
