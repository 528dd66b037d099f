/*
 * Drives WebDialogActivity under Robolectric through its launch intent and checks what it shows
 * and what it returns. The checks cover the page and title taken from the extras, the WebView
 * settings, the result the script bridge sets, the toast-and-finish path when no link is given,
 * and the confirm dialog that gates each download. Every test starts the activity through open, so
 * each one sees it already created, started and resumed.
 */
package com.qq.web.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import net.yvandroidoe.utctssquare.fg.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebDialogActivityTest {
    /**
     * Builds the launch intent with the two extras the activity reads, "linkUrl" and "title", and
     * runs the whole setup lifecycle, so the views exist and the load has been issued before the
     * test looks.
     */
    private WebDialogActivity open(String linkUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDialogActivity.class);
        intent.putExtra("linkUrl", linkUrl).putExtra("title", "Rules");
        return Robolectric.buildActivity(WebDialogActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheLinkAndTheBridgeGivesTheReward() {
        WebDialogActivity activity = open("https://example.com/page");
        // ShadowWebView records the last URL given to loadUrl and the objects added as JavaScript
        // interfaces, so the test reaches both without a real page.
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.dialog_webview));
        assertEquals("https://example.com/page", web.getLastLoadedUrl());
        assertEquals("Rules", ((TextView) activity.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(((WebView) activity.findViewById(R.id.dialog_webview)).getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) activity.findViewById(R.id.dialog_webview)).getSettings().getMixedContentMode());
        ((WebDialogActivity.JsBridge) web.getJavascriptInterface("wb_js_object")).giveReward("10");
        // The bridge call above stands in for page script calling the object registered as
        // "wb_js_object"; it sets result code 2 and passes the reward string on unchanged under
        // "rewards".
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("10", shadowOf(activity).getResultIntent().getStringExtra("rewards"));
    }

    @Test
    public void withoutLinkItToastsAndFinishes() {
        // With a null link the activity shows this toast text verbatim, trailing space included,
        // and finishes.
        WebDialogActivity activity = open(null);
        assertEquals("the URL doesn't exist ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadCancelledByBackAsksAgainAndAConfirmedOneIsEnqueued() {
        WebDialogActivity activity = open("https://example.com/page");
        WebView webView = activity.findViewById(R.id.dialog_webview);
        // The listener's arguments are URL, user agent, content disposition, mime type and length;
        // only the URL matters to these checks.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/old.apk", "", "", "", 1);
        AlertDialog first = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Idling after the back press lets the dismissal run before the second download starts, so
        // that download gets a new dialog rather than the cancelled one.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/app.apk", "", "", "", 1);
        assertNotSame(first, ShadowAlertDialog.getLatestDialog());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One request with the second URL shows that the cancelled first download was never
        // enqueued and the confirmed one was.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("https://example.com/app.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
    }
}
