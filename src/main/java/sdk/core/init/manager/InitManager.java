/*
 * Runs the Application's two start steps across every InitCallback held in CallbackRegistry, in
 * the order the callbacks were registered. Callers must call attachBaseContext before onCreate. A
 * callback registered after a step has already run never gets that step.
 */
package sdk.core.init.manager;

import android.app.Application;
import android.content.Context;

import sdk.base.common.service.registry.CallbackRegistry;
import sdk.core.init.callback.InitCallback;

/** Runs the registered InitCallbacks at the Application's attach and create steps. */
public final class InitManager {
    private static final InitManager instance = new InitManager();

    public static InitManager getInstance() {
        return instance;
    }

    public final void attachBaseContext(Application application, Context context) {
        // getCallbacks returns a new filtered list, so a callback that registers another during
        // this loop does not disturb the iteration.
        for (InitCallback callback : CallbackRegistry.Companion.getInstance().getCallbacks(InitCallback.class)) {
            callback.attachBaseContext(application);
        }
    }

    public final void onCreate(Application application) {
        for (InitCallback callback : CallbackRegistry.Companion.getInstance().getCallbacks(InitCallback.class)) {
            callback.onCreate(application);
        }
    }
}
