/*
 * Robolectric tests of the native ad views. The plaque attaches only once its image has loaded,
 * reveals its close button after a delay and closes itself. The banner hides texts it was not
 * given, and the mixed banner picks its button by sub-style and hands itself to the host. The
 * picture view sizes itself from the ad's width and releases its ad when it leaves the window.
 */
package ad.nativeplaque.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ad.splash.model.AdViewHost;
import ad.splash.model.RootLayoutManager;
import ad.splash.model.SplashAd;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        // Views that find the current activity through RootLayoutManager get this test activity.
        RootLayoutManager.getInstance().setActivity(activity);
        ShadowChoreographer.setPaused(true);
    }

    private static NativeAdData data(Activity activity, String... params) {
        // params are read as key and value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException when the last key is read.
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        return new NativeAdData(activity, new SplashAd(map));
    }

    @Test
    public void plaqueShowsAfterItsImageAndClosesItself() throws Exception {
        File image = folder.newFile("ad.png");
        // A real 40 by 20 PNG on disk lets the plaque load its image from a file URI.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", image);
        NativeAdData data = data(activity, "y", "0");
        data.addImageList(Collections.singletonList(image.toURI().toString()));
        boolean[] closed = {false};
        NativePlaqueView view = new NativePlaqueView(activity, data, () -> closed[0] = true);
        // Sleeping between idles gives work running on other threads time to post back. The loop
        // stops once the view has a parent, or after five seconds.
        for (long end = System.currentTimeMillis() + 5000; view.getParent() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertSame(content, view.getParent());
        assertEquals(View.INVISIBLE, view.closeView.getVisibility());
        // The close button starts invisible, and two seconds of looper time are expected to reveal
        // it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view.closeView.getVisibility());
        // Clicking close is expected to detach the view, run the close listener and set the ad to
        // STATUS_CLOSED.
        view.closeView.performClick();
        assertNull(view.getParent());
        assertTrue(closed[0]);
        assertEquals(SplashAd.STATUS_CLOSED, data.getAdParam().getStatus());

        // When no image is added, building the plaque is expected to record the error platform
        // code "-12" on the ad.
        NativeAdData noImage = data(activity, "status", "1");
        new NativePlaqueView(activity, noImage, null);
        assertEquals("-12", noImage.getAdParam().getLastError().platformCode);
    }

    @Test
    public void bannerHidesMissingTextsAndRemovesItselfOnClose() {
        NativeAdData data = data(activity);
        data.setButtonText("Get");
        NativeBannerView banner = new NativeBannerView(activity);
        content.addView(banner);
        // The data has button text "Get". With arguments false and true, both the description and
        // the button are GONE. With true and true, the button shows "Get".
        banner.bindData(data, false, true);
        assertEquals(View.GONE, banner.descView.getVisibility());
        assertEquals(View.GONE, banner.ctaView.getVisibility());
        banner.bindData(data, true, true);
        assertEquals("Get", banner.ctaView.getText().toString());
        assertEquals(View.VISIBLE, banner.ctaView.getVisibility());
        banner.closeView.performClick();
        assertNull(banner.getParent());
    }

    @Test
    public void mixBannerSubType4ShowsBtn1AndHandsItselfToTheHost() {
        SceneLandingHeaderNetworkCheckBinding view = new SceneLandingHeaderNetworkCheckBinding(activity);
        View[] received = {null};
        // The host keeps a view only when it arrives under the name "banner". received[0] is
        // therefore the view only if bind passes itself under that name.
        view.bind(data(activity, "subStyle", "4"), new AdViewHost() {
            @Override
            public void addAdView(View v, String name) {
                received[0] = "banner".equals(name) ? v : null;
            }

            @Override
            public Activity getActivity() {
                return activity;
            }
        });
        assertEquals(View.VISIBLE, view.btn1View.getVisibility());
        assertEquals(View.GONE, view.btnView.getVisibility());
        // With subStyle 4, btn1 shows a fixed label and btn stays hidden. The title shows a fixed
        // text, although the data sets none.
        assertEquals("立即查看", view.btn1View.getText().toString());
        assertEquals("猜你喜欢", view.titleView.getText().toString());
        assertSame(view, received[0]);
    }

    @Test
    public void mixPictureShowsARowOfImagesAtTwoToOne() {
        MixNativePictureView view = new MixNativePictureView(activity);
        content.addView(view);
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Given a width of 300, the view is expected to take that width and half of it, 150, as
        // its height. Both bitmaps go into a single row.
        view.bind(data(activity), new SplashAd(new HashMap<>(Collections.singletonMap("width", "300"))), Arrays.asList(image, image));
        LinearLayout row = (LinearLayout) view.mediaContainer.getChildAt(0);
        assertEquals(2, row.getChildCount());
        assertEquals(300, view.getLayoutParams().width);
        assertEquals(150, view.getLayoutParams().height);
    }

    @Test
    public void mixPictureDestroysItsAdWhenItLeavesTheWindow() {
        MixNativePictureView view = new MixNativePictureView(activity);
        SplashAd ad = new SplashAd(new HashMap<>());
        // bind runs before the view is attached. Attaching does not release the ad, and removing
        // the view from content is expected to release it.
        view.bind(data(activity), ad, null);
        content.addView(view);
        assertFalse(ad.released);
        content.removeView(view);
        assertTrue(ad.released);
    }
}
