package com.vellafen.apiimpl.ad.support.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import ad.sdk.common.util.image.ImageLoader2;

/** The media view of an image ad: an ImageView that shows the image URL once it is loaded. */
public final class MediaViewSupport {
    /** The image is set unless the host's lifecycle was destroyed meanwhile. */
    public View createMediaView(Context context, String url, int renderType, final LifecycleOwner hostActivity) {
        final ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.getInstance().load(context, url, new ImageLoader2.ImageLoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (hostActivity == null || hostActivity.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        imageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onLoadFail(String url, String errorMsg) {
                    imageView.setVisibility(View.GONE);
                }
            });
        }
        return imageView;
    }
}
