/*
 * Holds one process-wide list of load interceptors and one AdLoadRule, both reached through
 * Companion.get(). The list is copy-on-write, so other threads can add or remove interceptors
 * while it is being read.
 */
package app.ad.common.base.interceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import adsdk.core.base.common.view.data.bean.AdData;
import app.ad.common.base.interceptor.config.data.AdLoadRule;
import app.ad.common.function.AdInterceptor;

/** The checks every ad load passes first, and the native load rule. */
public final class AdInterceptors {
    public static final Companion Companion = new Companion();
    private static final AdInterceptors INSTANCE = new AdInterceptors();
    /**
     * Iteration sees a snapshot, so an interceptor added during a pass runs only on later passes.
     */
    public final CopyOnWriteArrayList<AdInterceptor<AdData, Boolean>> interceptors = new CopyOnWriteArrayList<>();
    public final AdLoadRule rule = new AdLoadRule();

    public final List<AdInterceptor<AdData, Boolean>> interceptors() {
        return interceptors;
    }

    public final AdLoadRule loadRule() {
        return rule;
    }

    public static final class Companion {
        public final AdInterceptors get() {
            return INSTANCE;
        }
    }
}
