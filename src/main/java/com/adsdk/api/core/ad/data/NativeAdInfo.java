/*
 * Holds the render data of one native ad in final fields that the constructor sets once.
 */
package com.adsdk.api.core.ad.data;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import adsdk.core.base.common.view.data.AbstractRenderData;

/** The render data of a native ad; renderType: 1 single image, 2 image group, 3 video, 4 other. */
public final class NativeAdInfo extends AbstractRenderData {
    public final String title;
    public final String description;
    public final View mediaView;
    public final int renderType;
    public final List<String> imageList;
    public final String buttonText;
    public final String iconUrl;
    public final Bitmap logo;

    /**
     * Each argument is stored as given with no check, so any field may be null. The list is kept,
     * not copied, so later changes to it show through imageList.
     */
    public NativeAdInfo(String title, String description, View mediaView, int renderType, List<String> imageList, String buttonText, String iconUrl, Bitmap logo) {
        this.title = title;
        this.description = description;
        this.mediaView = mediaView;
        this.renderType = renderType;
        this.imageList = imageList;
        this.buttonText = buttonText;
        this.iconUrl = iconUrl;
        this.logo = logo;
    }
}
