/*
 * Turns a SplashAd's native ad data into a NativeAdInfo render and drives its display.
 * createRender asks SplashManager for the NativeData, marks it used and builds the render through
 * buildAdView. It then shows the ad either at once or after the parent's next layout, through an
 * AdLayoutListener that shares a pending flag. The returned render carries an action that
 * registers the ad's views with the NativeData against the parent, and showAd chooses between that
 * native path and SplashManager's splash display based on how AdCacheManager classifies adData.
 */
package app.ad.nativecontainer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.vellafen.apiimpl.ad.support.media.MediaViewSupport;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

import app.ad.view.AdViewRender;
import app.ad.callback.OpenCallback;
import app.ad.core.loader.cache.AdCacheManager;
import app.ad.common.base.log.AdLogger;
import com.adsdk.api.core.ad.data.NativeAdInfo;
import adsdk.core.base.common.view.data.bean.AdData;
import adsdk.core.base.common.view.binder.AdViewBinder;
import ad.splash.model.SplashAd;
import com.adplatform.ad.common.SplashManager;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

public final class NativeAdWrap extends AdViewRender {
    public final AdData adData;
    public final SplashAd adParam;
    /**
     * Read once from adParam at construction, so a later type change on the SplashAd is not
     * reflected here.
     */
    public final String adType;

    public NativeAdWrap(AdData adData, SplashAd adParam) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(adParam, "adParam");
        this.adData = adData;
        this.adParam = adParam;
        this.adType = adParam.getType();
    }

    public final SplashAd getAdParam() { return this.adParam; }

    @Override
    public String getAdTag() {
        return adData.getAdTag();
    }

    public final String getAdType() {
        return this.adType;
    }

    /**
     * A missing title, description or icon URL becomes an empty string, and a missing button label
     * becomes a fixed default, so NativeAdInfo never receives null for these four fields.
     */
    public final NativeAdInfo buildAdView(Context context, NativeData data, LifecycleOwner hostActivity) {
        String title = data.getTitle();
        if (title == null) {
            title = "";
        }
        String description = data.getDesc();
        if (description == null) {
            description = "";
        }
        String buttonText = data.getButtonText();
        if (buttonText == null) {
            buttonText = "立即查看";
        }
        String iconUrl = data.getIconUrl();
        if (iconUrl == null) {
            iconUrl = "";
        }
        Bitmap logo = data.getLogo();
        View mediaView = null;
        // Video ads use the SDK's own media view, and every other render type gets an image view
        // built from a single image URL.
        if (Intrinsics.areEqual(data.getRenderType(), "video")) {
            mediaView = data.getMediaView();
        } else {
            List<String> picUrls = data.getImageList();
            String src = "";
            if (picUrls != null) {
                // picks a random image url
                String findItem = CollectionsKt.randomOrNull(picUrls, Random.Default);
                // With a null or empty list, src stays empty and the media view is still created
                // from it.
                if (findItem != null) {
                    src = findItem;
                }
            }
            MediaViewSupport mediaViewSupport = new MediaViewSupport();
            mediaView = mediaViewSupport.createMediaView(context, src, 1, hostActivity);
        }
        // Fails here if the video branch produced no media view.
        Intrinsics.checkNotNullExpressionValue(mediaView, "mediaView");
        ViewParent parent = mediaView.getParent();
        // An Android view can have only one parent, so it is detached before the render places it
        // elsewhere.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mediaView);
        }
        String renderType = data.getRenderType();
        // Render codes: SignleImg 1, GroupImgs 2, video 3, null or anything else 4.
        int renderCode = 4;
        if (renderType != null) {
            switch (renderType) {
                case "SignleImg":
                    renderCode = 1;
                    break;
                case "video":
                    renderCode = 3;
                    break;
                case "GroupImgs":
                    renderCode = 2;
                    break;
            }
        }
        return new NativeAdInfo(title, description, mediaView, renderCode, data.getImageList(), buttonText, iconUrl, logo);
    }

    @Override
    public NativeAdInfo createRender(Context context, String adName, ViewGroup parent, LifecycleOwner hostActivity) {
        try {
            // These checks sit inside the try, so a null argument leaves through sneakyThrow like
            // any other failure.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adName, "adName");
            Intrinsics.checkNotNullParameter(parent, "parent");
            NativeData nativeData = SplashManager.getInstance().getNativeData(this.adParam);
            if (nativeData == null) {
                throw new Exception("getNativeData error: data is null");
            }
            SplashAd dataParam = nativeData.getAdParam();
            if (dataParam != null) {
                dataParam.markUsed();
            }
            NativeAdInfo adView = buildAdView(context, nativeData, hostActivity);
            final Ref.BooleanRef pending = new Ref.BooleanRef();
            pending.element = true;
            // A parent that is already laid out, with no layout pending, can show the ad now;
            // otherwise showing waits for the listener. The shared flag makes the mark-and-show
            // step run at most once across both paths.
            if (ViewCompat.isLaidOut(parent) && !parent.isLayoutRequested()) {
                if (pending.element) {
                    pending.element = false;
                    this.adParam.markSelfShown();
                    this.adParam.show();
                }
            } else {
                parent.addOnLayoutChangeListener(new AdLayoutListener(pending, this, parent, nativeData));
            }
            // Captures nativeData and parent from this call. When the render invokes it with a
            // list of views, those views are registered with the NativeData on the parent using
            // full-width, wrap-content layout params.
            final class AddToParentAction extends Lambda implements Function1 {
                AddToParentAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object views) {
                    addToParent((List<? extends View>) views);
                    return Unit.INSTANCE;
                }

                public final void addToParent(List<? extends View> list) {
                    Intrinsics.checkNotNullParameter(list, "list");
                    nativeData.registerView(parent, (List) list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            }
            adView.setRegisterAction(new AddToParentAction());
            return adView;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, so the throw keyword only satisfies the
            // compiler. The original Throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public boolean showAd(String adName, AdContainerWrap adContainer, AdViewBinder params, OpenCallback iOpenCallback) throws Exception {
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(iOpenCallback, "iOpenCallback");
        // Returns true once dispatch is done. The native path stores the open callback in
        // SplashManager under adName before showing, while the splash path passes the callback
        // along directly.
        boolean isNativeAd = AdCacheManager.INSTANCE.isNativeAd(this.adData);
        AdLogger.log(AdLogger.DEFAULT, "AdParamWrap", "showAd: isNativeAd:" + isNativeAd + " name:" + adName);
        if (isNativeAd) {
            SplashManager.getInstance().setOpenCallback(adName, iOpenCallback);
            showNativeAd(adName, adContainer, params, iOpenCallback);
        } else {
            SplashManager.getInstance().showSplash(adName, this.adParam, adContainer, iOpenCallback);
        }
        return true;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
