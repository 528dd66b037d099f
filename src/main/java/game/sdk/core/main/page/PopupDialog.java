/*
 * Builds the dialog around a WebView with JavaScript enabled, loads the URL during construction,
 * and exposes a JsBridge to the page. When the page calls giveReward or jumpTo, the listener's
 * onAction receives that method name as its type. close dismisses the dialog, and every dismissal
 * reports onClose. The listener is read at call time, so it can be set after construction.
 */
package game.sdk.core.main.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A dialog showing a web page (an activity's deep link). The page's script object "wb_js_object"
 * hands giveReward and jumpTo to the listener and can close the dialog.
 */
public final class PopupDialog extends Dialog {
    public final WebView webView;
    public PopupListener listener;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public PopupDialog(Activity activity, String url, String name) {
        super(activity);
        setTitle(name);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The interface is added before loadUrl so that the page's script can find it on its first
        // load.
        webView.addJavascriptInterface(new JsBridge(), "wb_js_object");
        setContentView(webView);
        webView.loadUrl(url);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onClose(PopupDialog.this);
                }
            }
        });
    }

    public final void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public final class JsBridge {
        /**
         * The WebView calls JavascriptInterface methods on a background thread, not the main
         * thread, so a listener that touches views must switch threads itself.
         */
        @JavascriptInterface
        public void giveReward(String param) {
            if (listener != null) {
                listener.onAction("giveReward", param);
            }
        }

        @JavascriptInterface
        public void jumpTo(String param) {
            if (listener != null) {
                listener.onAction("jumpTo", param);
            }
        }

        @JavascriptInterface
        public void close() {
            dismiss();
        }
    }

    public interface PopupListener {
        void onAction(String type, String param);

        void onClose(PopupDialog dialog);
    }
}
