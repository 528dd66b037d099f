/*
 * Singleton LiveData observer for connection state. Each ConnectInfo change first updates
 * ConnectNotification and then records a "notify_show" event with EventTracker.
 */
package com.qq.net.connect;

import androidx.lifecycle.Observer;

import sdk.base.common.service.EventTracker;
import sdk.core.net.connect.state.ConnectInfo;
import sdk.core.notify.status.connect.ConnectNotification;

public final class ConnectInfoObserver<T> implements Observer<ConnectInfo> {
    public static final ConnectInfoObserver INSTANCE = new ConnectInfoObserver();

    @Override
    public final void onChanged(ConnectInfo connectInfo) {
        ConnectNotification.INSTANCE.update(connectInfo);
        EventTracker.INSTANCE.onEvent("notify_show");
    }
}
