/*
 * One shared instance holds settings copied from the app's resources when attach runs, and the
 * getters only return those copies.
 */
package game.sdk.core.main.config;

import android.app.Application;

import net.yvandroidoe.utctssquare.fg.R;

/** The game SDK's settings shipped with the app (res/values/sdk_settings.xml), read at attach. */
public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public boolean loadLibrary;
    public boolean umengEnabled;
    public String panelId;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Until this runs, both flags read false and the panel id reads null. Calling it again rereads
     * all three resources and overwrites the copies.
     */
    public final void attach(Application application) {
        loadLibrary = application.getResources().getBoolean(R.bool.sdk_load_library);
        umengEnabled = application.getResources().getBoolean(R.bool.sdk_umeng_enabled);
        panelId = application.getString(R.string.sdk_panel_id);
    }

    public final boolean shouldLoadLibrary() {
        return loadLibrary;
    }

    public final boolean isUmengEnabled() {
        return umengEnabled;
    }

    public final String getPanelId() {
        return panelId;
    }
}
