/*
 * Singleton whose observeData hands back
 * WifiFragmentHomeBinding.Companion.getInstance().observeData() unchanged, typed as
 * LayoutIds-wrapped KvEntity values; it adds no state or logic of its own.
 */
package app.localdata;

import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oooOO00_2;

import app.localdata.source.WifiFragmentHomeBinding;
import app.model.LayoutIds;
import com.toolkit.common.base.storage.kvlite.KvEntity;

public final class LocalDataFlow {

    public static final LocalDataFlow INSTANCE;

    static {
        INSTANCE = new LocalDataFlow();
    }

    public LocalDataFlow() {
        super();
    }

    public final oooOO00_2<LayoutIds<KvEntity>> observeData() {
        return WifiFragmentHomeBinding.Companion.getInstance().observeData();
    }
}
