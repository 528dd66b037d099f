package game.sdk.core.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qq.web.dialog.WebDialogActivity;

/** Opens a URL in the app's web dialog (WebDialogActivity) from a context. */
public final class WebDialogManager {
    public final Context context;

    public WebDialogManager(Context context) {
        this.context = context;
    }

    public static WebDialogManager getInstance(Context context) {
        return new WebDialogManager(context);
    }

    /**
     * A full-screen dialog gets a flag, which drops the free-get button so that the page fills it;
     * an auto-closing one leaves no history, so it closes once the user leaves it.
     */
    public final void showDialog(WebDialogConfig config) {
        Intent intent = new Intent(context, WebDialogActivity.class);
        intent.putExtra("linkUrl", config.url);
        if (config.title != null) {
            intent.putExtra("title", config.title);
        }
        String flag = config.flag != null ? config.flag : (config.fullScreen ? "fullScreen" : null);
        if (flag != null) {
            intent.putExtra("flag", flag);
        }
        if (config.autoClose) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class WebDialogConfig {
        public final String url;
        public String title;
        public String flag;
        public boolean autoClose;
        public boolean fullScreen;

        public WebDialogConfig(String url) {
            this.url = url;
        }

        public final void setAutoClose(boolean autoClose) {
            this.autoClose = autoClose;
        }

        public final void setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
        }
    }
}
