/*
 * Routes application startup into InitManager. attachBaseContext first registers a new
 * InitCallback with CallbackRegistry and then hands the application and base context to
 * InitManager. onCreate forwards to InitManager afterwards. The low-memory, trim and terminate
 * hooks do nothing, and the priority is 0.
 */
package com.qq.app.init;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import sdk.base.common.service.registry.CallbackRegistry;
import sdk.core.init.callback.InitCallback;
import sdk.core.init.manager.InitManager;

public final class AppInitCallback implements IAppCallback {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public void onLowMemory(Application application) {
    }

    @Override
    public void onTrimMemory(Application application, int level) {
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        // The InitCallback is registered before InitManager receives the base context.
        CallbackRegistry.Companion.getInstance().register(new InitCallback());
        InitManager.getInstance().attachBaseContext(application, context);
    }

    @Override
    public void onCreate(Application application) {
        InitManager.getInstance().onCreate(application);
    }

}
