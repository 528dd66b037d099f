/*
 * Passes KvLite's async observe() result to oOOoo0 together with the LayoutIds constructor.
 * Consumers therefore get each KvEntity inside a LayoutIds holder. The single instance is reached
 * through Companion.getInstance().
 */
package app.localdata.source;

import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oooOO00_2;

import app.model.LayoutIds;
import com.toolkit.common.base.storage.kvlite.KvEntity;
import com.toolkit.common.base.storage.kvlite.KvLite;

/** The shared local data source (not a binding): every record the key-value store writes. */
public final class WifiFragmentHomeBinding {
    public static final Companion Companion = new Companion();
    private static final WifiFragmentHomeBinding instance = new WifiFragmentHomeBinding();

    public final oooOO00_2<LayoutIds<KvEntity>> observeData() {
        return KvLite.Companion.getAsync().observe()
                .oOOoo0(LayoutIds::new);
    }

    public static final class Companion {
        public final WifiFragmentHomeBinding getInstance() {
            return instance;
        }
    }
}
