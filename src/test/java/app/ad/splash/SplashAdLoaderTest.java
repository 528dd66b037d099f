/*
 * Tests the splash path. openSplash either starts no activity or starts XPwa and records a load
 * event, and a click on the shown ad view's second child finishes XPwa. The first test points
 * RootLayoutManager at a live activity and installs an AdHelper config before calling openSplash,
 * so the loader has a host activity and an ad item to load.
 */
package app.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.q.o.XPwa;
import com.vimedia.track.TrackManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ad.splash.model.AdSdkManager;
import ad.splash.model.RootLayoutManager;
import sdk.ad.core.config.entity.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashAdLoaderTest {
    @Test
    public void openSplashStartsTheSplashWithTheLoadedAd() {
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        RootLayoutManager.getInstance().setApplication(current.getApplication());
        RootLayoutManager.getInstance().setActivity(current);
        // Only one item is configured, of type splash, and its sid "ks9" is what the tracked event
        // must carry.
        AdSdkManager.obtain().adHelper = AdHelper.parse("{\"items\":[{\"sid\":\"ks9\",\"agent\":\"kuaishou\","
                + "\"code\":\"777\",\"type\":\"splash\",\"positions\":[\"777\"]}]}");

        // With a null second argument nothing is started, even after the main looper drains; the
        // same call with "app1" does start XPwa.
        new SplashAdLoader().openSplash("777", null, "key");
        // Idling the main looper runs the work openSplash posted, so the started-activity check
        // sees its effect.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(current).getNextStartedActivity());

        new SplashAdLoader().openSplash("777", "app1", "key");
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(current).getNextStartedActivity();
        assertEquals(XPwa.class.getName(), started.getComponent().getClassName());
        // The newest entry of the shared TrackManager list is read, so events recorded earlier do
        // not affect the check.
        TrackManager.Event event = TrackManager.getInstance().events.get(TrackManager.getInstance().events.size() - 1);
        assertEquals("dnwx_loaded_ad", event.id);
        assertEquals("ks9", event.params.get("ad_sid"));
    }

    @Test
    public void skippingTheAdClosesTheSplash() {
        // The ad is put in the loader's static field before XPwa is built and set up.
        SplashAdLoader.splashAd = new KsSplashScreenAd(777L, "title", null);
        XPwa splash = Robolectric.buildActivity(XPwa.class).setup().get();
        // The ad view is the first child of the content frame, and its child at index 1 is the one
        // whose click must finish the activity.
        ViewGroup adView = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        adView.getChildAt(1).performClick();
        assertTrue(splash.isFinishing());
    }
}
