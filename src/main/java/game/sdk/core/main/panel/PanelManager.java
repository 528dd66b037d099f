/*
 * Looks up the "panel" or "promotion" URL for a panel id in GameSdk's xyxConfig and passes it to
 * PageLauncher with no title or flag.
 */
package game.sdk.core.main.panel;

import android.app.Activity;

import game.sdk.ads.GameSdk;
import game.sdk.core.main.page.PageLauncher;

/** Shows the page that the XYX configuration gives a panel id. */
public final class PanelManager {
    public static final PanelManager INSTANCE = new PanelManager();

    public static PanelManager getInstance() {
        return INSTANCE;
    }

    public final void showPanel(Activity activity, String panelId) {
        // An unknown panel id gives a null URL, which PageLauncher only logs.
        PageLauncher.getInstance().launch(activity, GameSdk.getInstance().xyxConfig.getPageUrl(panelId, "panel"), null, null);
    }

    public final void showPromotion(Activity activity, String panelId) {
        PageLauncher.getInstance().launch(activity, GameSdk.getInstance().xyxConfig.getPageUrl(panelId, "promotion"), null, null);
    }
}
