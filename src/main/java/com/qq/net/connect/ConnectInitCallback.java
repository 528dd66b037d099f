/*
 * Starts watching network connection state when the application is created. onCreate subscribes
 * the shared ConnectInfoObserver to ConnectMonitor's ConnectInfo LiveData with observeForever, so
 * updates arrive without a lifecycle owner and the observer is not removed here. Every other hook
 * is empty, and the priority is 0.
 */
package com.qq.net.connect;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import sdk.core.net.connect.state.ConnectMonitor;

public final class ConnectInitCallback implements IAppCallback {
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
    }

    @Override
    public void onCreate(Application application) {
        // 监听网络连接状态变化
        ConnectMonitor.Companion.getInstance().getConnectInfo().observeForever(ConnectInfoObserver.INSTANCE);
    }
}
