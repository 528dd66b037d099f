/*
 * Stand-in for the ad SDK's full-screen video ad page: a plain page that counts down the video's
 * play time (the ad's "duration" parameter in seconds, 5 when none is configured), reports the
 * reward when it has played, and closes on its close control.
 */
package com.vimedia.ad.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.splash.model.SplashAd;

final class VideoAdPage extends Dialog implements Runnable {
    private final SplashAd ad;
    private final ADManager manager;
    private final TextView text;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int left;

    VideoAdPage(Activity activity, final SplashAd ad, final ADManager manager) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.ad = ad;
        this.manager = manager;
        String duration = ad.getParam("duration");
        this.left = duration.isEmpty() ? 5 : Integer.parseInt(duration);
        FrameLayout root = new FrameLayout(activity);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        root.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setId(android.R.id.closeButton);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(VideoAdPage.this);
                dismiss();
                ad.markClosed();
                manager.tell("close", ad);
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        setCancelable(false);
        run();
    }

    @Override
    public void run() {
        if (left > 0) {
            text.setText("广告 " + left + " 秒");
            left--;
            handler.postDelayed(this, 1000L);
        } else {
            text.setText("奖励已发放");
            manager.tell("reward", ad);
        }
    }
}
