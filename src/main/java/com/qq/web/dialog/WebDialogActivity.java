/*
 * Shows a URL in a WebView screen built from a layout found by name, with a title bar, a loading
 * view and an optional button. onCreate reads linkUrl, title and flag from the launching intent,
 * configures the WebView and attaches four helpers. WebViewHandler hides the loading view and
 * hands non-http links to other apps. WebChromeHandler handles alerts, page titles and file
 * choosers. DownloadHandler asks the user before enqueueing a download with Downloader. JsBridge
 * lets page script set result codes or close the screen. The helpers share fileCallback and
 * loadingView with the activity.
 */
package com.qq.web.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.web.support.core.download.Downloader;
import sdk.ad.core.util.log.LogUtil;
import sdk.web.support.model.download.DownloadInfo;

public class WebDialogActivity extends Activity {
    /**
     * Pending file-chooser callback, set by onShowFileChooser; onActivityResult answers it and
     * clears it.
     */
    public ValueCallback<Uri[]> fileCallback = null;
    /**
     * Set to null once hidden, so whichever of onPageFinished or onReceivedError runs first hides
     * the view and later calls do nothing.
     */
    public View loadingView = null;

    // Delivers the image picked in the chooser started by openFileChooser
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d("AppWebView", "requestCode===" + requestCode + "====");
        // A cancel answers the pending callback with null whatever the requestCode is. A result
        // code other than OK or CANCELED returns without answering or clearing fileCallback.
        if (resultCode != RESULT_OK) {
            if (resultCode != RESULT_CANCELED) {
                return;
            }
            if (this.fileCallback == null) {
                return;
            }
            this.fileCallback.onReceiveValue(null);
        } else {
            // An OK result is delivered only for the chooser's request code 36865; any other code
            // leaves fileCallback pending.
            if (requestCode != 36865) return;
            if (this.fileCallback == null) return;
            // With no returned intent, the callback still gets a one-element array holding null
            // rather than a null array.
            Uri uri = intent == null ? null : intent.getData();
            this.fileCallback.onReceiveValue(new Uri[]{uri});
        }
        // Reached only after the callback was answered, so one request is never answered twice.
        this.fileCallback = null;
    }

    @Override
    public void onBackPressed() {
        // The close button, the back key and the page's goback call all end here and finish the
        // activity without stepping back through WebView history.
        this.finish();
    }

    public void onCloseButtonClick(View view) {
        this.onBackPressed();
    }

    @Override
    @SuppressLint(value={"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String packageName = this.getPackageName();
        // Layout and view IDs are resolved by name with getIdentifier, which returns 0 for a
        // missing name, so these resources must exist in the app's own package under these names.
        ViewGroup contentView = (ViewGroup)((LayoutInflater)this.getSystemService("layout_inflater")).inflate(this.getResources().getIdentifier("layout_dialog", "layout", packageName), null);
        this.setContentView(contentView);
        this.loadingView = this.findViewById(this.getResources().getIdentifier("dialog_loading", "id", packageName));
        TextView textView = (TextView)this.findViewById(this.getResources().getIdentifier("loading_text_id", "id", packageName));
        // Non-zh locales replace the loading label with English text; zh locales keep the layout's
        // text.
        if (textView != null && !this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("zh")) {
            textView.setText("loading...");
        }
        WebView webView = (WebView)this.findViewById(this.getResources().getIdentifier("dialog_webview", "id", packageName));
        // The dialog_webview view must exist, because getSettings is called on it without a null
        // check.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        // File URLs may load, but the next two settings stop script in them from reading other
        // files or cross-origin content.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        int sdkInt = Build.VERSION.SDK_INT;
        // Mixed content is blocked from API 21 and Safe Browsing is enabled from API 26; older
        // versions keep the WebView defaults.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (sdkInt >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(true);
        }
        Intent intent = this.getIntent();
        String linkUrl = intent.getStringExtra("linkUrl");
        String flag = intent.getStringExtra("flag");
        String title = intent.getStringExtra("title");
        // Built-in zoom is on only when the title equals one of two fixed strings; any other
        // title, including null or empty, turns it off.
        if (!TextUtils.isEmpty(title) && (title.equals("\u300a\u9690\u79c1\u653f\u7b56\u300b") || title.equals("\u300a\u7528\u6237\u534f\u8bae\u300b"))) {
            webSettings.setBuiltInZoomControls(true);
        } else {
            webSettings.setBuiltInZoomControls(false);
        }
        int orientation = this.getResources().getConfiguration().orientation;
        // Only portrait orientation combined with the second of those two titles reaches the
        // text-zoom change.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE && orientation == Configuration.ORIENTATION_PORTRAIT && !TextUtils.isEmpty(title) && title.equals("\u300a\u7528\u6237\u534f\u8bae\u300b")) {
            // Scales the text zoom with the screen width
            float widthRatio = this.getResources().getDisplayMetrics().widthPixels / 860.0f;
            // The ratio is rounded to two decimals. For example, 1080 px / 860 = 1.2558 becomes
            // 1.26, and 1.26 × 250 gives a text zoom of 315; 720 px gives 0.8372, then 0.84, then
            // 210.
            double scaledRatio = new BigDecimal(widthRatio).setScale(2, RoundingMode.HALF_UP).doubleValue();
            webSettings.setTextZoom((int)(scaledRatio * 250.0));
        }
        // With no linkUrl a localized toast is shown and finish is called, but onCreate keeps
        // running, so the clients and views below are still set up on the finishing activity.
        if (linkUrl != null) {
            webView.loadUrl(linkUrl);
        } else {
            String message = this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("zh") ? "\u5730\u5740\u4e0d\u5b58\u5728" : "the URL doesn't exist ";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            this.finish();
        }
        LogUtil.d("AppWebView", "url:" + linkUrl);
        webView.setWebViewClient(new WebViewHandler());
        webView.setWebChromeClient(new WebChromeHandler());
        webView.setDownloadListener(new DownloadHandler());
        // Page script reaches JsBridge through the global name wb_js_object.
        webView.addJavascriptInterface(new JsBridge(), "wb_js_object");
        // An empty title sets blank text here, and onReceivedTitle then fills it from the page.
        if (title != null) {
            TextView titleView = (TextView)this.findViewById(this.getResources().getIdentifier("dialog_title", "id", packageName));
            titleView.setText(title);
        }
        // Any non-null flag removes the button and gives the WebView full-size RelativeLayout
        // params placed below the rl_head_tittle view. removeView on the root detaches the button
        // only if it is a direct child of the root.
        if (flag != null) {
            ImageButton freegetButton = (ImageButton)this.findViewById(this.getResources().getIdentifier("dialog_btn_freeget", "id", packageName));
            if (freegetButton != null) {
                contentView.removeView(freegetButton);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.BELOW, this.getResources().getIdentifier("rl_head_tittle", "id", packageName));
                layoutParams.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Finishes with result code 2 and no data; giveReward uses the same code but attaches a
     * rewards extra.
     */
    public void onFreegetButtonClick(View view) {
        this.setResult(2);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed and sent to onBackPressed, so it never navigates the WebView's
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public final void openFileChooser() {
        // Asks for any openable image; the chooser's result comes back to onActivityResult under
        // request code 36865.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        this.startActivityForResult(Intent.createChooser(intent, "Choose"), 36865);
    }

    /**
     * Chrome client for script alerts, page titles and file uploads started from the page.
     */
    public class WebChromeHandler
    extends WebChromeClient {
        public WebChromeHandler() {
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            Log.d("AppWebView", "onJsAlert:message=" + message);
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            String dialogTitle;
            String confirmText;
            // zh locales get the escaped strings and all other locales get English.
            if (!WebDialogActivity.this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("zh")) {
                dialogTitle = "Tips";
                confirmText = "confirm";
            } else {
                dialogTitle = "\u63d0\u793a";
                confirmText = "\u786e\u5b9a";
            }
            builder.setTitle(dialogTitle).setMessage(message).setPositiveButton(confirmText, null);
            // This listener consumes every key, including back, so together with
            // setCancelable(false) the dialog closes only through its button.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener(){

                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    Log.v("onJsAlert", "keyCode==" + keyCode + "event=" + keyEvent);
                    return true;
                }
            });
            builder.setCancelable(false);
            builder.create().show();
            // The alert is confirmed right away, before the user taps, so page script goes on
            // without waiting for the dialog.
            jsResult.confirm();
            // Returning true tells the WebView the alert was handled here, so it shows no dialog
            // of its own.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView webView, String pageTitle) {
            super.onReceivedTitle(webView, pageTitle);
            Log.d("AppWebView", "onReceivedTitle:title=" + pageTitle);
            String extraTitle = WebDialogActivity.this.getIntent().getStringExtra("title");
            WebDialogActivity webDialogActivity = WebDialogActivity.this;
            TextView titleView = (TextView)webDialogActivity.findViewById(webDialogActivity.getResources().getIdentifier("dialog_title", "id", webView.getContext().getPackageName()));
            // The page title is used only when the intent carried no title or an empty one;
            // otherwise the intent's title stays.
            if (extraTitle == null || extraTitle.length() == 0) {
                titleView.setText(pageTitle);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            Log.d("AppWebView", "onShowFileChooser");
            WebDialogActivity.this.fileCallback = valueCallback;
            WebDialogActivity.this.openFileChooser();
            // Returning true commits to answering valueCallback later, which onActivityResult does
            // with the picked Uri or with null.
            return true;
        }
    }

    /**
     * Hides the loading view when the first load ends and keeps non-web links out of the WebView.
     */
    public class WebViewHandler
    extends WebViewClient {
        /**
         * 0 while the current navigation is fine and 1 after onReceivedError; it is reset to 0
         * whenever a URL is intercepted.
         */
        public int pageError;

        public WebViewHandler() {
            this.pageError = 0;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Hides the loading view only after a load with no error; after an error,
            // onReceivedError has already hidden it.
            if (this.pageError == 0) {
                View currentLoadingView = WebDialogActivity.this.loadingView;
                if (currentLoadingView != null) {
                    currentLoadingView.setVisibility(View.GONE);
                    WebDialogActivity.this.loadingView = null;
                }
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            this.pageError = 1;
            View currentLoadingView = WebDialogActivity.this.loadingView;
            if (currentLoadingView != null) {
                currentLoadingView.setVisibility(View.GONE);
                WebDialogActivity.this.loadingView = null;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            boolean handled;
            this.pageError = 0;
            // http and https links return false and stay in the WebView. Any other scheme goes to
            // an ACTION_VIEW intent, and if starting it throws, for example because no app handles
            // it, false lets the WebView try to load it itself.
            if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    WebDialogActivity.this.startActivity(intent);
                    handled = true;
                }
                catch (Exception exception) {
                    handled = false;
                }
            } else {
                handled = false;
            }
            return handled;
        }
    }

    /**
     * Asks the user before each download the page starts and keeps at most one confirmation dialog
     * open.
     */
    public class DownloadHandler
    implements DownloadListener {
        public Dialog confirmDialog;
        /**
         * Last requested URL; the confirm button downloads this one, so a new request while the
         * dialog is open replaces the URL without opening another dialog.
         */
        public String url;

        public DownloadHandler() {
        }

        public static void runDownload(DownloadHandler downloadHandler, String downloadUrl) {
            downloadHandler.downloadFile(downloadUrl);
        }

        public final void showConfirmDialog(String downloadUrl) {
            this.url = downloadUrl;
            // An open dialog is reused. Each of its three exits (confirm, cancel button, back or
            // cancel) resets confirmDialog to null, so the next request builds a new dialog.
            if (this.confirmDialog == null) {
                String dialogTitle;
                String message;
                String confirmText;
                String cancelText;
                if (!WebDialogActivity.this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("zh")) {
                    dialogTitle = "Tips";
                    message = "Confirm the download?";
                    confirmText = "confirm";
                    cancelText = "cancle";
                } else {
                    dialogTitle = "\u63d0\u793a";
                    message = "\u786e\u8ba4\u4e0b\u8f7d\u5417\uff1f";
                    confirmText = "\u786e\u5b9a";
                    cancelText = "\u53d6\u6d88";
                }
                AlertDialog alertDialog = new AlertDialog.Builder(WebDialogActivity.this).setTitle(dialogTitle).setMessage(message).setPositiveButton(confirmText, new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        DownloadHandler downloadHandler = DownloadHandler.this;
                        DownloadHandler.runDownload(downloadHandler, downloadHandler.url);
                        DownloadHandler.this.confirmDialog = null;
                    }
                }).setNegativeButton(cancelText, new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        DownloadHandler.this.confirmDialog = null;
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener(){

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        DownloadHandler.this.confirmDialog = null;
                    }
                }).show();
                this.confirmDialog = alertDialog;
                // Touches outside are ignored, so the dialog ends only through a button or back.
                alertDialog.setCanceledOnTouchOutside(false);
            }
        }

        @Override
        public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            this.showConfirmDialog(downloadUrl);
        }

        public final void downloadFile(String downloadUrl) {
            DownloadInfo downloadInfo = new DownloadInfo();
            // Only url and title go into the Downloader request; the other DownloadInfo fields are
            // set but not passed on.
            downloadInfo.downloadType = 0;
            downloadInfo.priority = 0;
            downloadInfo.notificationVisibility = 1;
            downloadInfo.title = WebDialogActivity.this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("zh") ? "\u5e94\u7528\u4e0b\u8f7d" : "Downloading";
            downloadInfo.url = downloadUrl;
            downloadInfo.status = 0;
            Downloader downloader = Downloader.getInstance(WebDialogActivity.this);
            Downloader.Request request = new Downloader.Request(downloadInfo.url);
            request.setTitle(downloadInfo.title);
            long timestamp = System.currentTimeMillis();
            // The name is a fixed prefix plus the current millisecond count, for example
            // fileName123456789, so downloads get distinct names unless two start in the same
            // millisecond.
            request.setFileName("fileName" + timestamp);
            downloader.enqueue(request);
        }
    }

    /**
     * Methods callable from page script as wb_js_object; the WebView calls them on a background
     * thread, not the main thread.
     */
    public final class JsBridge {
        public JsBridge() {
        }

        @JavascriptInterface
        public void giveReward(String rewards) {
            Intent intent = new Intent();
            intent.putExtra("rewards", rewards);
            WebDialogActivity.this.setResult(2, intent);
        }

        @JavascriptInterface
        public void goback() {
            // Closes the activity the same way the back key does.
            WebDialogActivity.this.onBackPressed();
        }

        @JavascriptInterface
        public void jumpTo(String target) {
            // Sets result code 3 with a jumpTo extra without finishing; a later
            // onFreegetButtonClick would replace it with code 2 and no data.
            Intent intent = new Intent();
            intent.putExtra("jumpTo", target);
            WebDialogActivity.this.setResult(3, intent);
        }
    }

}
