/*
 * Stand-in for the ad SDK's native ad data (com.vimedia.ad.nat.NativeData): the texts, images and
 * media of one served native ad, under the readable and the obfuscated names its callers use.
 * registerView makes the given views report a click of the ad.
 */
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ad.splash.model.SplashAd;

public class NativeData {
    public Context context;
    public SplashAd mADParam;
    public Object data;
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mIconUrl;
    public String renderType;
    public List<String> mImageList = new ArrayList<>();
    public Bitmap mLogoBitmap;
    public Bitmap mImageBitmap;
    public View mediaView;
    public oO00OOoO mDownloadListener;
    public o0OO0O0O mMediaListener;
    public oOOOO0o0_2 mRegisterListener;
    public oo0ooOO0 mRenderListener;
    public ViewGroup registeredContainer;

    public NativeData(Context context, SplashAd adParam) {
        this.context = context;
        this.mADParam = adParam;
    }

    public SplashAd getAdParam() { return mADParam; }
    public String getTitle() { return mTitle; }
    public String getDesc() { return mDesc; }
    public String getButtonText() { return mButtonText; }
    public String getIconUrl() { return mIconUrl; }
    public String getRenderType() { return renderType; }
    public List<String> getImageList() { return mImageList; }
    public String getImageUrl() { return mImageList.isEmpty() ? null : mImageList.get(0); }
    public Bitmap getImageBitmap() { return mImageBitmap; }
    public Bitmap getLogo() { return mLogoBitmap; }
    public Bitmap getLogoBitmap() { return mLogoBitmap; }
    public View getMediaView() { return mediaView; }

    public void registerView(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        registeredContainer = container;
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mADParam.onClick();
                }
            });
        }
    }

    // The obfuscated names of the same members.
    public SplashAd oO00OOoO() { return getAdParam(); }
    public String oo0O0o0() { return getTitle(); }
    public String OooOo0() { return getDesc(); }
    public String oOOOO0o0() { return getButtonText(); }
    public String oooooOo() { return getIconUrl(); }
    public List<String> o0oo0oo0() { return getImageList(); }
    public Bitmap oo0ooOO0() { return getLogo(); }
    public View OooO0oO() { return getMediaView(); }
    public void o0ooO(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(container, clickViews, params);
    }
    public void o000Oo00(oO00OOoO downloadListener) { mDownloadListener = downloadListener; }
    public void oO0000oO(oo0ooOO0 renderListener) { mRenderListener = renderListener; }

    /** Download progress of an app ad: opened, percent, installed, failed. */
    public interface oO00OOoO {
        void o0OO0O0O();

        void oo0ooOO0(int percent);

        void oOOOO0o0();

        void oO00OOoO(int code, String msg);
    }

    /** Listener of a video media view. */
    public interface o0OO0O0O {
    }

    /** Listener of the view registration. */
    public interface oOOOO0o0_2 {
    }

    /** Listener of the rendering of a banner. */
    public interface oo0ooOO0 {
    }
}
