/*
 * Each method calls LocalDataManager.queryAsync with the caller's key and a fixed class, so the
 * stored JSON is parsed as WifiItemMenuHomePlusBinding or RedPacketResult. Both classes must
 * therefore extend LocalDataEntity. No state is kept.
 */
package app.localdata;

import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oO0o0O0o;

import app.model.RedPacketResult;
import app.model.WifiItemMenuHomePlusBinding;

/**
 * 加载【本地数据】的统一入口类
 */

public final class LocalDataLoader {
    public final oO0o0O0o<WifiItemMenuHomePlusBinding> loadPayload(String key) {
        return LocalDataManager.INSTANCE.queryAsync(key, WifiItemMenuHomePlusBinding.class);
    }

    public final oO0o0O0o<RedPacketResult> loadDataEntity(final String key) {
        return LocalDataManager.INSTANCE.queryAsync(key, RedPacketResult.class);
    }
}
