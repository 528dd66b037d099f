/*
 * A banner-style native ad view. initViews inflates the layout and finds its children. bindAd
 * picks the root height and button from the ad's sub-style, fills the text, then lays out the
 * content beside the text: a media view if there is one, otherwise a bitmap, otherwise an icon
 * loaded from a URL. It then registers the click views and starts a pulse on the button. bind is
 * the entry point: it runs bindAd, wires the close button, hands the view to the AdViewHost and
 * calls destroy on the ad param. close removes the view and cleans up the ad param, but only after
 * bindAd has stored adData.
 */
package ad.nativeplaque.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.nat.LightTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import game.sdk.ads.GameSdk;
import ad.mix.base.util.common.LayoutIds;
import sdk.ad.core.util.log.LogUtil;
import ad.sdk.common.util.image.ImageLoader2;
import ad.mix.base.util.view.DimenHelper;
import ad.splash.model.AdViewHost;
import ad.mix.res.common.ids.SceneLandingBinding;
import ad.mix.res.common.ids.ViewIds;

public class SceneLandingHeaderNetworkCheckBinding extends FrameLayout {

    /**
     * Set by bindAd; close does nothing while it is null.
     */
    public NativeAdData adData;
    public ImageView closeView;
    public ImageView bigImageView;
    public TextView titleView, descView;
    public ImageView logoView;
    public LightTextView btnView;
    public LightTextView btn1View;
    public FrameLayout videoContainer;
    public RelativeLayout rootLayout;
    /**
     * Screen width in pixels, read again on each bindAd and used for all width budgets below.
     */
    public int screenWidth;

    /**
     * Attributes are passed as null, and the views are inflated at once so the fields exist before
     * bindAd.
     */
    public SceneLandingHeaderNetworkCheckBinding(Context context) {
        super(context, null);
        initViews(context);
    }

    public void bindAd(NativeAdData nativeAdData) {
        this.screenWidth = LayoutIds.getScreenInfo(GameSdk.getInstance().getContext()).getWidth();
        int subType = nativeAdData.getAdParam().getSubStyle();
        // padding is space reserved beside the content and text; title and description are fixed
        // to a 100dp column, with the description placed below the title.
        int padding = DimenHelper.dp(getContext(), 80.0f);
        int maxTxtWith = DimenHelper.dp(getContext(), 100.0f);
        RelativeLayout.LayoutParams tittleParams = new RelativeLayout.LayoutParams(maxTxtWith, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tittleParams.topMargin = DimenHelper.dp(getContext(), 2.0f);
        titleView.setLayoutParams(tittleParams);
        RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(maxTxtWith, RelativeLayout.LayoutParams.WRAP_CONTENT);
        descParams.topMargin = DimenHelper.dp(getContext(), 4.0f);
        descParams.addRule(RelativeLayout.BELOW, ViewIds.mix_tv_tittle);
        descView.setLayoutParams(descParams);
        LogUtil.log("MixNativeBannerView", "subType:" + subType);
        LogUtil.log("MixNativeBannerView", "btn txt:" + nativeAdData.getButtonText());
        String btnTxt;
        // TextUtils.isEmpty covers both null and "", so either one gives the fixed fallback text.
        if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
            btnTxt = nativeAdData.getButtonText();
        } else {
            btnTxt = "立即查看";
        }
        int rootHeight;
        // Sub-styles 1, 2 and 3 give roots of 80, 100 and 120 dp using btnView. Sub-style 4 gives
        // 150 dp and uses btn1View, placed below the description. Any other value, 0 included,
        // gives 50 dp.
        switch (subType) {
            case 1: {
                rootHeight = DimenHelper.dp(getContext(), 80f);
                this.btn1View.setVisibility(GONE);
                this.btnView.setVisibility(VISIBLE);
                this.btnView.setText(btnTxt);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootHeight));
                break;
            }
            case 2: {
                rootHeight = DimenHelper.dp(getContext(), 100f);
                this.btn1View.setVisibility(GONE);
                this.btnView.setVisibility(VISIBLE);
                this.btnView.setText(btnTxt);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootHeight));
                break;
            }
            case 3: {
                rootHeight = DimenHelper.dp(getContext(), 120f);
                this.btn1View.setVisibility(GONE);
                this.btnView.setVisibility(VISIBLE);
                this.btnView.setText(btnTxt);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootHeight));
                break;
            }
            case 4: {
                rootHeight = DimenHelper.dp(getContext(), 150f);
                this.btn1View.setVisibility(VISIBLE);
                this.btnView.setVisibility(GONE);
                this.btn1View.setText(btnTxt);
                RelativeLayout.LayoutParams btn1Params = new RelativeLayout.LayoutParams(maxTxtWith, RelativeLayout.LayoutParams.WRAP_CONTENT);
                btn1Params.topMargin = DimenHelper.dp(getContext(), 4.0f);
                btn1Params.addRule(RelativeLayout.BELOW, ViewIds.mix_tv_desc);
                this.btn1View.setLayoutParams(btn1Params);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootHeight));
            }
            // This break sits outside the case 4 braces but still ends that case.
            break;
            default:
                this.btn1View.setVisibility(GONE);
                this.btnView.setVisibility(VISIBLE);
                this.btnView.setText(btnTxt);
                rootHeight = DimenHelper.dp(getContext(), 50.0f);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootHeight));

        }
        this.adData = nativeAdData;
        if (!TextUtils.isEmpty(nativeAdData.getTitle())) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(nativeAdData.getTitle());
        } else {
            titleView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(nativeAdData.getDesc())) {
            descView.setVisibility(VISIBLE);
            descView.setText(nativeAdData.getDesc());
        } else {
            descView.setVisibility(GONE);
        }
        // A missing title gets fixed placeholder text, which overrides the GONE set just above, so
        // the title is always shown; the description can stay hidden.
        if (TextUtils.isEmpty(nativeAdData.getTitle())) {
            titleView.setVisibility(VISIBLE);
            titleView.setText("猜你喜欢");
        }
        Bitmap bitmap = nativeAdData.getImageBitmap();
        try {
            // A media view takes precedence over the bitmap, and the bitmap takes precedence over
            // the URL icon.
            if (nativeAdData.getMediaView() != null) {
                videoContainer.removeAllViews();
                // 16:9 video width at the root height, capped by the space left beside the text
                BigDecimal aspectRatio = new BigDecimal(16 / 9f);
                double aspectRatioFloat = aspectRatio.setScale(2, RoundingMode.HALF_UP).
                        doubleValue();
                // 16/9 rounds to 1.78. For an 80dp root at density 3 (240 px), videoWidth is 427.
                // canUse is 1080 - 240 - 360 = 480 on a 1080 px screen, so 427 is kept.
                int videoWidth = (int) (rootHeight * aspectRatioFloat);
                int canUse = screenWidth - padding - getTxtWidth();
                if (subType == 4) {
                    // Sub-style 4 reserves no padding, only the text width.
                    canUse = screenWidth - getTxtWidth();
                }
                // When space runs short, the video takes all of canUse and the button text is
                // fixed at size 10 instead of auto-sizing.
                if (canUse <= videoWidth) {
                    this.btnView.setAutoSizeText(0);
                    this.btnView.setTextSize(10);
                    videoWidth = canUse;
                }
                RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(videoWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                mediaParams.rightMargin = DimenHelper.dp(getContext(), 4.0f);
                videoContainer.setLayoutParams(mediaParams);
                bigImageView.setVisibility(GONE);
                videoContainer.setVisibility(VISIBLE);
            } else {
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // A zero-height bitmap makes ratio infinite or NaN. new BigDecimal then throws
                    // NumberFormatException, which ends the try block before the image is sized.
                    float ratio = (float) width / (float) height;
                    int canUse = screenWidth - padding - getTxtWidth();
                    if (subType == 4) {
                        canUse = screenWidth - getTxtWidth();
                    }
                    BigDecimal aspectRatio = new BigDecimal(ratio);
                    double aspectRatioFloat = aspectRatio.setScale(2, RoundingMode.HALF_UP).
                            doubleValue();
                    // A 2:1 bitmap with a 300 px root gives imgMax 600. With canUse at 480, the
                    // image gets 480 and the button text shrinks. Unlike the video branch, equal
                    // widths also shrink the text.
                    int imgMax = (int) (rootHeight * aspectRatioFloat);
                    if (canUse > imgMax) {
                        canUse = imgMax;
                    } else {
                        this.btnView.setAutoSizeText(0);
                        this.btnView.setTextSize(10);
                    }
                    RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(canUse, RelativeLayout.LayoutParams.MATCH_PARENT);
                    imgParams.rightMargin = DimenHelper.dp(getContext(), 4.0f);
                    bigImageView.setLayoutParams(imgParams);
                    bigImageView.setImageBitmap(nativeAdData.getImageBitmap());
                    videoContainer.setVisibility(GONE);
                    bigImageView.setVisibility(VISIBLE);
                } else {
                    // Without a bitmap, an icon is shown. For sub-styles 0 and 1 it is a square
                    // the height of the root with 0/4 dp margins. For sub-style 4 it is 80 dp with
                    // a text column. Otherwise it is 80 dp with 10/4 dp margins.
                    int w, leftMargin, rightMargin;
                    if (subType == 0 || subType == 1) {
                        w = rootHeight;
                        leftMargin = 0;
                        rightMargin = 4;
                    } else if (subType == 4) {
                        w = DimenHelper.dp(getContext(), 80f);
                        // The text column takes 70% of the width left beside the icon: (1080 -
                        // 240) * 0.70 = 588 px.
                        int txtWidth = (int) ((screenWidth - w) * 0.70);
                        RelativeLayout.LayoutParams txtParams = new RelativeLayout.LayoutParams(txtWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        txtParams.topMargin = DimenHelper.dp(getContext(), 4f);
                        txtParams.bottomMargin = DimenHelper.dp(getContext(), 2f);
                        txtParams.addRule(RelativeLayout.BELOW, ViewIds.mix_tv_desc);
                        btn1View.setLayoutParams(txtParams);

                        RelativeLayout.LayoutParams tittleParams1 = new RelativeLayout.LayoutParams(txtWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        tittleParams1.topMargin = DimenHelper.dp(getContext(), 2f);
                        titleView.setLayoutParams(tittleParams1);
                        titleView.setGravity(Gravity.CENTER);

                        RelativeLayout.LayoutParams descParams1 = new RelativeLayout.LayoutParams(txtWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        descParams1.topMargin = DimenHelper.dp(getContext(), 4f);
                        descParams1.addRule(RelativeLayout.BELOW, ViewIds.mix_tv_tittle);
                        descView.setLayoutParams(descParams1);
                        descView.setGravity(Gravity.CENTER);
                        leftMargin = 10;
                        // the right margin is converted from pixels here and back to dp below
                        int shift = (int) ((screenWidth - w) * 0.15);
                        // With 840 px left, shift is 126 px, about 42 dp at density 3, which
                        // becomes about 126 px again as the margin.
                        rightMargin = DimenHelper.px2dp(getContext(), shift);
                    } else {
                        w = DimenHelper.dp(getContext(), 80f);
                        leftMargin = 10;
                        rightMargin = 4;
                    }
                    RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(w, w);
                    // CENTER_VERTICAL keeps the sub-style 4 icon at the start edge; the others are
                    // centred on both axes.
                    if (subType == 4) {
                        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    } else {
                        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    }
                    iconParams.leftMargin = DimenHelper.dp(getContext(), leftMargin);
                    iconParams.rightMargin = DimenHelper.dp(getContext(), rightMargin);
                    bigImageView.setLayoutParams(iconParams);
                    bigImageView.setVisibility(VISIBLE);
                    videoContainer.setVisibility(GONE);
                    if (nativeAdData.getImageUrl() != null) {
                        // The icon arrives through a callback; a failed load hides the image, as
                        // does a null URL.
                        ImageLoader2.getInstance().load(getContext(), nativeAdData.getImageUrl(), new ImageLoader2.ImageLoadCallback() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                bigImageView.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onLoadFail(String url, String msg) {
                                bigImageView.setVisibility(GONE);
                            }
                        });
                    } else {
                        bigImageView.setVisibility(GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Without a logo bitmap, the logo view keeps whatever image the layout gave it.
        if (nativeAdData.getLogoBitmap() != null) {
            logoView.setImageBitmap(nativeAdData.getLogoBitmap());
        }
        // The clickable views are the visible button (btn1View for sub-style 4, btnView otherwise)
        // and the whole view.
        List<View> clickList = new ArrayList<>();
        clickList.add(subType == 4 ? btn1View : btnView);
        clickList.add(this);
        // Registered before bind adds the view to the host, so the layout params passed here are
        // null unless a caller set them earlier.
        nativeAdData.registerView(this, clickList, (FrameLayout.LayoutParams) this.getLayoutParams());
        startPulse(subType == 4 ? btn1View : btnView);

    }

    /**
     * Fixed 120dp reserved for the text column in every width budget above.
     */
    public int getTxtWidth() {
        return DimenHelper.dp(getContext(), 120);
    }

    /**
     * Both axes scale 1 → 0.8 → 1 over 1000 ms and repeat forever. The set is not stored, so
     * nothing here stops it, and each call starts another set.
     */
    public void startPulse(View currentView) {
        AnimatorSet mAnimatorSet = new AnimatorSet();
        ObjectAnimator pulseX = ObjectAnimator.ofFloat(currentView, "scaleX", 1.0F, 0.8F, 1.0F);
        ObjectAnimator pulseY = ObjectAnimator.ofFloat(currentView, "scaleY", 1.0F, 0.8F, 1.0F);
        pulseX.setRepeatCount(ObjectAnimator.INFINITE);
        pulseY.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimatorSet.setDuration(1000);
        mAnimatorSet.play(pulseX).with(pulseY);
        mAnimatorSet.start();
    }

    /**
     * Removes the view first, then cleans up the ad param; nothing happens before bindAd has
     * stored adData.
     */
    public void close() {
        if (adData != null) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            if (viewGroup != null) {
                viewGroup.removeView(this);
            }
            adData.getAdParam().cleanUp();
        }
    }

    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(SceneLandingBinding.mix_native_all_banner, this, true);
        titleView = findViewById(ViewIds.mix_tv_tittle);
        descView = findViewById(ViewIds.mix_tv_desc);
        btnView = findViewById(ViewIds.mix_tv_btn);
        btn1View = findViewById(ViewIds.mix_tv_btn1);
        logoView = findViewById(ViewIds.mix_img_logo);
        closeView = findViewById(ViewIds.mix_img_close);
        bigImageView = findViewById(ViewIds.mix_img_big);
        videoContainer = findViewById(ViewIds.mix_min_video);
        rootLayout = findViewById(ViewIds.mix_native_root);
    }

    /**
     * bindAd runs first, so layout and click registration happen before the view is given to the
     * host.
     */
    public void bind(NativeAdData nativeAdData, AdViewHost host) {
        bindAd(nativeAdData);
        closeView.setOnClickListener(null);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // The host receives the view under the "banner" key.
        host.addAdView(this, "banner");
        // destroy is called right after the view is handed over; the stored adData stays, and
        // close later calls cleanUp on the same param.
        nativeAdData.getAdParam().destroy();
    }
}
