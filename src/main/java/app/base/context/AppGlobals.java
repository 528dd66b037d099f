/*
 * Reads and writes the Application kept by RootLayoutManager through Companion. get returns null
 * until set is called or an activity has been set there.
 */
package app.base.context;

import android.app.Application;

import ad.splash.model.RootLayoutManager;

/** The app's Application, set when it attaches; RootLayoutManager keeps it. */
public final class AppGlobals {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final Application get() {
            return RootLayoutManager.getInstance().getApplication();
        }

        public final void set(Application app) {
            RootLayoutManager.getInstance().setApplication(app);
        }
    }
}
