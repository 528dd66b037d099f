/*
 * Exercises GameSdk on a fresh instance attached to the application, with a stored preferences
 * file supplying an empty ad config and a channel config that holds a headline page. The tests
 * read the calls and events recorded by the native bridge classes. They check that init runs once
 * and tells listeners about both config types, late listeners included, and that buy-channel
 * reports send a first event and then later ones. The last test checks that the latest notice
 * opens the web dialog on the headline.
 */
package game.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.qq.web.dialog.WebDialogActivity;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.sdk.common.util.base.SdkBaseManager;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    private GameSdk sdk;
    private final List<String> heard = new ArrayList<>();
    private final GameSdk.AdResultListener listener = new GameSdk.AdResultListener() {
        public void onAdResult(ChannelType type, TaskStatus status) {
            heard.add(type + " " + status);
        }
    };

    @Before
    public void attach() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Written before attach so that the SDK finds both stored configs, ConfigAD2 and MMChnl,
        // when it reads its preferences.
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "VigamePrefs.xml"))) {
            writer.write("<map><ConfigAD2>{\"items\":[]}</ConfigAD2>"
                    + "<MMChnl>{\"headline\":\"https://news.test/h\"}</MMChnl></map>");
        }
        // Dropping the cached singleton gives each test a new GameSdk, so init state and listeners
        // do not carry over between tests.
        SdkBaseManager.instances.remove(GameSdk.class);
        sdk = GameSdk.getInstance();
        sdk.applicationAttachBaseContext(app, app);
    }

    @Test
    public void initLoadsStoredConfigsOnceAndTellsListeners() {
        sdk.addListener(listener);
        sdk.requestNetMmc();
        // CoreNative.calls is shared and only grows, so only the calls added after this mark are
        // compared.
        int calls = CoreNative.calls.size();
        sdk.init();
        // Together the two init calls add just "init" and "initNetMMC", so the repeat adds
        // nothing.
        sdk.init();
        assertEquals(Arrays.asList("init", "initNetMMC"), CoreNative.calls.subList(calls, CoreNative.calls.size()));
        assertEquals(Arrays.asList("CTYPE_AD SUCCESS", "CTYPE_MM SUCCESS"), heard);

        heard.clear();
        // A listener added after init is told at once of both results already in, AD first and
        // then MM.
        sdk.addListener(new GameSdk.AdResultListener() {
            public void onAdResult(ChannelType type, TaskStatus status) {
                heard.add("late " + type);
            }
        });
        assertEquals(Arrays.asList("late CTYPE_AD", "late CTYPE_MM"), heard);

        try {
            // Type 9 matches no channel: with a listener registered the call throws
            // ArrayIndexOutOfBoundsException, and with none it returns quietly.
            sdk.onConfigResult(9, 0);
            fail("a listener hears an out-of-range type");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        sdk.listeners.clear();
        sdk.onConfigResult(9, 0);
    }

    @Test
    public void buyChannelSendsFirstThenLaterEvents() {
        int before = UmengNative.events.size();
        // The first call sends sdk_b_ch with pid "10001", the second sends sdk_b_ch1 with no
        // error_flag, and reportNotMatch(3) sends an event whose error_flag is "3".
        sdk.setBuyChannel("toutiao", "t1", 0);
        sdk.setBuyChannel("toutiao", "t2", 0);
        sdk.reportNotMatch(3);
        List<Map.Entry<String, Map<String, String>>> sent = UmengNative.events.subList(before, UmengNative.events.size());
        assertEquals("sdk_b_ch", sent.get(0).getKey());
        assertEquals("10001", sent.get(0).getValue().get("pid"));
        assertEquals("sdk_b_ch1", sent.get(1).getKey());
        assertEquals(null, sent.get(1).getValue().get("error_flag"));
        assertEquals("3", sent.get(2).getValue().get("error_flag"));

        // Setting the listener after reportNotMatch replays the stored key and value, both
        // "notMatch".
        sdk.setBuyChannelListener(new GameSdk.BuyChannelListener() {
            public void onBuyChannelSet(String key, String value) {
                heard.add(key + " " + value);
            }
        });
        assertEquals(Arrays.asList("notMatch notMatch"), heard);
    }

    @Test
    public void latestNoticeOpensTheHeadlinePage() {
        sdk.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.activityOnResume(activity);
        // Resuming the activity reports "active:1" as the latest native call.
        assertTrue(CoreNative.calls.get(CoreNative.calls.size() - 1).equals("active:1"));
        // The notice starts the web dialog with the stored headline as linkUrl and a fixed title.
        sdk.showLatestNotice();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://news.test/h", started.getStringExtra("linkUrl"));
        assertEquals("最新公告", started.getStringExtra("title"));
    }
}
