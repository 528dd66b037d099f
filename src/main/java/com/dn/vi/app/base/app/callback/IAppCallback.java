package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/** A part of the app that the Application runs at each of its own steps, higher priority first. */
public interface IAppCallback {
    int getPriority();

    void attachBaseContext(Application application, Context context);

    void onCreate(Application application);

    void onLowMemory(Application application);

    void onTrimMemory(Application application, int level);

    void onTerminate(Application application);
}
