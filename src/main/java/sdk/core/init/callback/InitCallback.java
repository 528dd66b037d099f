package sdk.core.init.callback;

import android.app.Application;

import app.base.context.AppGlobals;
import app.navigation.tab.config.TabManager;

/** The app's part of InitManager's start: its global context, then its shipped tab settings. */
public final class InitCallback {
    public final void attachBaseContext(Application application) {
        AppGlobals.Companion.set(application);
    }

    public final void onCreate(Application application) {
        TabManager.getInstance().load(application);
    }
}
