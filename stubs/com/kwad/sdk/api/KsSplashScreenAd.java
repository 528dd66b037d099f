/*
 * Stand-in for the Kuaishou ad SDK's loaded splash ad (com.kwad.sdk.api.KsSplashScreenAd). Its
 * view shows the ad's title and a skip button, and tells the listener once: skipped, clicked (after
 * opening the ad's link, when it has one) or ended after five seconds.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsSplashScreenAd {
    public final long posId;
    public final String title;
    public final String link;

    public KsSplashScreenAd(long posId, String title, String link) {
        this.posId = posId;
        this.title = title;
        this.link = link;
    }

    public View getView(final Context context, final SplashScreenAdInteractionListener listener) {
        final FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.rgb(255, 196, 0));
        TextView text = new TextView(context);
        text.setText(title != null ? title : "广告");
        text.setTextColor(Color.BLACK);
        root.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button skip = new Button(context);
        skip.setText("跳过");
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        final boolean[] done = {false};
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (done[0]) return;
                done[0] = true;
                if (link != null) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
                listener.onAdClicked();
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (done[0]) return;
                done[0] = true;
                listener.onSkippedAd();
            }
        });
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (done[0]) return;
                done[0] = true;
                listener.onAdShowEnd();
            }
        }, 5000L);
        return root;
    }

    /**
     * The Kuaishou SDK's listener also declares other callbacks, such as onAdShowStart and
     * onAdShowError, which this stub neither declares nor calls. Its view calls at most one of
     * these three.
     */
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowEnd();

        void onSkippedAd();
    }
}
