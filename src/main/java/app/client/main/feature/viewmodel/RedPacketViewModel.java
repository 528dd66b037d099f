/*
 * Holds the task list and the reward status as LiveData, each seeded with a default so observers
 * get a value before storage answers. load() asks one LocalDataLoader for both stored records. It
 * replaces a default only with a non-empty list or a non-null status. refresh() republishes the
 * task list and writes it through saveState(). The status is written only when saveStatus() is
 * called.
 */
package app.client.main.feature.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.localdata.LocalDataLoader;
import app.localdata.LocalDataManager;
import app.model.RedPacketResult;
import app.model.WifiItemMenuHomePlusBinding;
import oOOoo0.oO00OOoO.oO00OOoO.OooOo0.oooooOo_2;

/**
 * The red-packet tasks (result) and the reward status, kept per day in local data. Both start
 * from today's defaults until load() finds stored ones.
 */
public final class RedPacketViewModel extends ViewModel {
    /**
     * load() and both save methods share these keys, so records already stored under an old key
     * are no longer read after a change.
     */
    public static final String KEY_RESULT = "red_packet_result";
    public static final String KEY_STATUS = "red_packet_status";

    public final MutableLiveData<RedPacketResult> resultData = new MutableLiveData<>(defaultResult());
    public final MutableLiveData<WifiItemMenuHomePlusBinding> statusData = new MutableLiveData<>(new WifiItemMenuHomePlusBinding());

    /** The tasks of a new day: sign-in, videos, and the scratch card, idiom and turntable games. */
    public static RedPacketResult defaultResult() {
        List<RedPacketResult.Item> items = new ArrayList<>();
        // When RedPacketResult.initialize or the list view's updateItem rewrites a count, the text
        // before "(" is kept as the label. The three games have no "(" in their text, so they keep
        // it as written.
        items.add(new RedPacketResult.Item(1, "每日签到 (0/1)", 0, 1, true));
        items.add(new RedPacketResult.Item(2, "看视频领红包 (0/3)", 0, 3, true));
        items.add(new RedPacketResult.Item(8, "刮刮卡", 0, 0, true));
        items.add(new RedPacketResult.Item(5, "成语闯关", 0, 0, true));
        items.add(new RedPacketResult.Item(4, "幸运转盘", 0, 0, true));
        return new RedPacketResult(items);
    }

    public final LiveData<RedPacketResult> getResult() {
        return this.resultData;
    }

    public final void load() {
        LocalDataLoader loader = new LocalDataLoader();
        loader.loadDataEntity(KEY_RESULT).ooOOoO0(new oooooOo_2<RedPacketResult>() {
            @Override
            public void oOOOO0o0(RedPacketResult result) {
                // A null record or an empty list keeps the current value, so a missing record
                // still leaves the five default tasks on screen.
                if (result != null && result.getItems() != null && !result.getItems().isEmpty()) {
                    resultData.setValue(result);
                }
            }
        });
        loader.loadPayload(KEY_STATUS).ooOOoO0(new oooooOo_2<WifiItemMenuHomePlusBinding>() {
            @Override
            public void oOOOO0o0(WifiItemMenuHomePlusBinding status) {
                if (status != null) {
                    statusData.setValue(status);
                }
            }
        });
    }

    /** Posts the result again, so observers show its changes, and keeps it. */
    public final void refresh() {
        // setValue notifies observers even when the object is the same one. This is needed because
        // items are changed in place, so the reference never changes.
        this.resultData.setValue(this.resultData.getValue());
        saveState();
    }

    public final void saveState() {
        LocalDataManager.INSTANCE.saveData(KEY_RESULT, this.resultData.getValue());
    }

    public final void saveStatus() {
        LocalDataManager.INSTANCE.saveData(KEY_STATUS, this.statusData.getValue());
    }
}
