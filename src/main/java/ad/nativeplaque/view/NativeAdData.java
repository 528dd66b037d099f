/*
 * Exposes a NativeData subclass whose setters fill inherited fields and whose getters and
 * overridden accessors read them back. A loader can fill in the ad's content this way: title,
 * description, button text, icon, logo, images, media view and listeners. NativeBannerView then
 * reads that content through the overridden accessors to render it.
 */
package ad.nativeplaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import ad.splash.model.SplashAd;

public class NativeAdData extends NativeData {
    public NativeAdData(Context context, SplashAd adparam) {
        super(context, adparam);
    }

    @Override
    public View OooO0oO() {
        return mediaView;
    }

    public NativeData.oO00OOoO getDownloadListener() {
        return mDownloadListener;
    }

    public SplashAd getAdParam() {
        return mADParam;
    }

    public Object getData() {
        return data;
    }

    public NativeData.o0OO0O0O getMediaListener() {
        return mMediaListener;
    }

    /**
     * Returns the value written by setDesc; NativeBannerView shows it as the description and hides
     * that field when it is null.
     */
    @Override
    public String OooOo0() {
        return mDesc;
    }

    /**
     * Returns the value written by setButtonText; the banner shows it only when its caller also
     * reports a download listener.
     */
    @Override
    public String oOOOO0o0() {
        return mButtonText;
    }

    @Override
    public String oo0O0o0() {
        return mTitle;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setMediaView(View view) {
        mediaView = view;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public void setRegisterListener(NativeData.oOOOO0o0_2 registerListener) {
        mRegisterListener = registerListener;
    }

    public void setLogoBitmap(Bitmap bitmap) {
        mLogoBitmap = bitmap;
    }

    public void setIconUrl(String url) {
        mIconUrl = url;
    }

    public void setButtonText(String text) {
        mButtonText = text;
    }

    /**
     * Adds to the existing mImageList instead of replacing it, so entries from earlier calls
     * remain.
     */
    public void addImageList(List<String> imageList) {
        mImageList.addAll(imageList);
    }
}
