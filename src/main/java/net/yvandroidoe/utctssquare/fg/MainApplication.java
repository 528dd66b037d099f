/*
 * Forwards each Application lifecycle step to both IAppCallback objects, which are sorted once at
 * construction by getPriority, highest first. During attach and create, GameSdk gets its turn
 * before the callbacks, while onTerminate runs the callbacks before super.
 */
package net.yvandroidoe.utctssquare.fg;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.callback.IAppCallback;
import com.qq.app.init.AppInitCallback;
import com.qq.net.connect.ConnectInitCallback;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import game.sdk.ads.GameSdk;

/**
 * The app's Application: starts GameSdk, and runs every IAppCallback of the app at each of its
 * steps, higher priority first.
 */
public final class MainApplication extends Application {
    private final List<IAppCallback> callbacks = Arrays.asList(new AppInitCallback(), new ConnectInitCallback());

    public MainApplication() {
        // Reversing the ascending comparator puts priority 10 before 5. Equal priorities keep
        // their list order, because List.sort is stable.
        callbacks.sort(Comparator.comparingInt(IAppCallback::getPriority).reversed());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        GameSdk.getInstance().applicationAttachBaseContext(this, base);
        for (IAppCallback callback : callbacks) {
            callback.attachBaseContext(this, base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        GameSdk.getInstance().applicationOnCreate(this);
        // applicationOnCreate runs before init, and both finish before any callback's onCreate.
        GameSdk.getInstance().init();
        for (IAppCallback callback : callbacks) {
            callback.onCreate(this);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (IAppCallback callback : callbacks) {
            callback.onLowMemory(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IAppCallback callback : callbacks) {
            callback.onTrimMemory(this, level);
        }
    }

    @Override
    public void onTerminate() {
        // Callbacks are told of termination before super is called, the reverse of the other
        // steps, where super comes first.
        for (IAppCallback callback : callbacks) {
            callback.onTerminate(this);
        }
        super.onTerminate();
    }
}
