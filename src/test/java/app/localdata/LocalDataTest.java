/*
 * Tests local persistence: saveData writes entities into the KvLite store, LocalDataLoader reads
 * them back, and entities stamped on an earlier day come back reset. Each asynchronous result is
 * drained through await, which subscribes and pumps the main looper until a value arrives. Before
 * each test the startup provider is set up so the shared store is open.
 */
package app.localdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.model.LayoutIds;
import com.toolkit.common.base.storage.kvlite.KvEntity;
import app.model.RedPacketResult;
import app.model.WifiItemMenuHomePlusBinding;
import com.toolkit.common.base.storage.kvlite.KvLite;
import java.util.ArrayList;
import java.util.List;
import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oO0o0O0o;
import androidx.startup.InitializationProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    /**
     * One day before the test started, which the loader treats as a different day.
     */
    private static final long YESTERDAY = System.currentTimeMillis() - 24L * 60 * 60 * 1000;

    /** As at app start: the manifest's startup provider opens the shared store. */
    @Before
    public void startProvider() {
        // Sets up the androidx startup provider under the app's authority, so its initializers run
        // before any store access.
        Robolectric.setupContentProvider(InitializationProvider.class, "net.yvandroidoe.utctssquare.fg.androidx-startup");
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(oO0o0O0o<T> single) throws InterruptedException {
        List<Object> box = new ArrayList<>();
        single.ooOOoO0(box::add);
        for (int i = 0; i < 500 && box.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, box.size());
        return (T) box.get(0);
    }

    private static RedPacketResult videoTask(int progress, boolean available) {
        List<RedPacketResult.Item> items = new ArrayList<>();
        // Builds one type-2 item with target 3 whose text embeds the progress, e.g. progress 2
        // gives "任务 (2/3)".
        items.add(new RedPacketResult.Item(2, "任务 (" + progress + "/3)", progress, 3, available));
        return new RedPacketResult(items);
    }

    @Test
    public void savedEntityLoadsBack() throws InterruptedException {
        await(LocalDataManager.INSTANCE.saveData("tasks", videoTask(2, true)));
        RedPacketResult.Item item = await(new LocalDataLoader().loadDataEntity("tasks")).getItems().get(0);
        assertEquals(2, item.getType());
        assertEquals("任务 (2/3)", item.getText());
        assertEquals(2, item.getProgress());
        assertEquals(3, item.getTargetProgress());
        assertTrue(item.isAvailable());
    }

    @Test
    public void entityOfAnotherDayIsInitialized() throws InterruptedException {
        RedPacketResult done = videoTask(3, false);
        // The yesterday stamp makes the loaded item another day's entity, so progress drops from 3
        // to 0, the item is available again and its text is rewritten to (0/3).
        done.setTimestamp(YESTERDAY);
        await(LocalDataManager.INSTANCE.saveData("tasks", done));
        RedPacketResult.Item item = await(new LocalDataLoader().loadDataEntity("tasks")).getItems().get(0);
        assertEquals(0, item.getProgress());
        assertTrue(item.isAvailable());
        assertEquals("任务 (0/3)", item.getText());

        // A stale stored status is reset in the loaded copy only.
        String stale = "{\"remaining\":0,\"timestamp\":" + YESTERDAY + "}";
        // Written raw through KvLite rather than through saveData, so the stored string stays
        // exactly stale.
        await(KvLite.Companion.getAsync().putKv("status", stale));
        WifiItemMenuHomePlusBinding status = await(new LocalDataLoader().loadPayload("status"));
        // The loaded copy gets DAILY_CHANCES and today's timestamp, while the raw stored string
        // still equals stale, so the reset is never written back.
        assertEquals(WifiItemMenuHomePlusBinding.DAILY_CHANCES, status.getRemaining());
        assertFalse(app.util.DateUtils.INSTANCE.isDifferentDay(status.getTimestamp()));
        assertEquals(stale, await(KvLite.Companion.getAsync().getKv("status")));
    }

    @Test
    public void missingEmptyOrBrokenGivesNullAndNonEntityStoresNothing() throws InterruptedException {
        // A missing key, an empty string and malformed JSON each load as null instead of failing.
        assertNull(await(new LocalDataLoader().loadPayload("missing")));
        await(KvLite.Companion.getAsync().putKv("empty", ""));
        assertNull(await(new LocalDataLoader().loadPayload("empty")));
        await(KvLite.Companion.getAsync().putKv("broken", "{remaining:"));
        assertNull(await(new LocalDataLoader().loadPayload("broken")));

        // saveData returns null for a plain string, and nothing is written under its key.
        assertNull(LocalDataManager.INSTANCE.saveData("text", "not an entity"));
        assertNull(await(KvLite.Companion.getAsync().getKv("text")));
    }

    @Test
    public void freshStoreReadsWhatAnotherWrote() {
        // Two separate KvLite instances over the same application must see the same data.
        new KvLite(RuntimeEnvironment.getApplication()).put("k", "v");
        assertEquals("v", new KvLite(RuntimeEnvironment.getApplication()).get("k"));
    }

    @Test
    public void observeDataDeliversSavedRecord() throws InterruptedException {
        List<LayoutIds<KvEntity>> seen = new ArrayList<>();
        // Subscribed before the save so the write is observed; the extra idle lets the posted
        // emission arrive. A new WifiItemMenuHomePlusBinding serializes with remaining 3.
        LocalDataFlow.INSTANCE.observeData().ooOOoO0(seen::add);
        await(LocalDataManager.INSTANCE.saveData("status", new WifiItemMenuHomePlusBinding()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertEquals("status", seen.get(0).getValue().getKey());
        assertTrue(seen.get(0).getValue().getValue().contains("\"remaining\":3"));
    }
}
