package game.sdk.core.main.page;

import android.content.Context;
import android.text.TextUtils;

import game.sdk.core.common.web.WebDialogManager;
import sdk.ad.core.util.log.LogUtil;

/** Opens a page or a link in the web dialog. */
public final class PageLauncher {
    public static final PageLauncher INSTANCE = new PageLauncher();

    public static PageLauncher getInstance() {
        return INSTANCE;
    }

    /** An empty flag is none; a page without a URL or context is only logged. */
    public final void launch(Context context, String url, String title, String flag) {
        if (context == null || TextUtils.isEmpty(url)) {
            LogUtil.log("PageLauncher", "no url for page " + title);
            return;
        }
        WebDialogManager.WebDialogConfig config = new WebDialogManager.WebDialogConfig(url);
        config.title = title;
        config.flag = TextUtils.isEmpty(flag) ? null : flag;
        WebDialogManager.getInstance(context).showDialog(config);
    }

    public final void openLink(Context context, String link) {
        launch(context, link, null, null);
    }
}
