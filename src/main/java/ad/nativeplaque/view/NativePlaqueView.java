/*
 * Builds a dimmed, full-screen plaque around a native ad. The constructor picks one of six layouts
 * from the ad's sub-style. initView inflates that layout, fills in the text, starts a pulsing
 * button animation, and attaches either a ready media view or an image loaded from the first URL.
 * show then adds the view to the shared "plaque" container, but only once isMediaAd is true;
 * isMediaAd is set when media is in place and cleared when loading fails. Closing removes the
 * view, stops the animation, and closes and destroys the ad before the listener is told.
 */
package ad.nativeplaque.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vimedia.ad.nat.NativeData;
import com.vimedia.ad.nat.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.common.util.image.ImageLoader2;
import sdk.ad.core.util.log.LogUtil;
import ad.sdk.common.util.view.DensityUtil;
import ad.sdk.common.util.view.ViewHelper;
import ad.sdk.core.model.AdContainerManager;
import ad.splash.model.SplashAd;
import ad.sdk.res.plaque.ids.DrawableIds;
import ad.sdk.res.plaque.ids.PlaqueLayoutIds;
import ad.sdk.res.plaque.ids.ViewIds;

public class NativePlaqueView extends FrameLayout {

    public Context context;
    public SplashAd splashAd;
    public NativeData nativeData;
    /**
     * Read from the ad's "y" parameter in show; a positive value moves the single child from the
     * centre to this distance from the top.
     */
    public int topMarginPx;
    //横屏布局回调计数
    public int layoutCount;
    /**
     * Sub-style from the ad; styles 3 and 6 put the title into the body text instead of setting
     * title_text.
     */
    public int adStyle;
    /**
     * Layout resource chosen in the constructor; it must be set before initView inflates it.
     */
    public int layoutId;
    public int orientation;//0横屏，1，竖屏
    public ImageView closeView;
    public OnCloseListener closeListener;
    /**
     * Gates show; set in initView when a media view exists, or later by the image callbacks.
     */
    public boolean isMediaAd;
    /**
     * Created in initView and cancelled in onCloseClick; its animators repeat forever, so the
     * pulse runs until then.
     */
    public AnimatorSet btnAnimator;

    public NativePlaqueView(Context context, NativeData data,
                            OnCloseListener callBack) {
        super(context);
        this.context = context;
        this.nativeData = data;
        this.closeListener = callBack;

        // The sub-style is read from this ad at once, so it must be non-null; show may later
        // replace the field.
        splashAd = data.oO00OOoO();
        //动态获取布局样式
        adStyle = splashAd.getSubStyle();
        // Any sub-style outside 1 to 5, such as 0 or 7, falls through to layout 6.
        switch (adStyle) {
            case 1:
                layoutId = PlaqueLayoutIds.native_plaque_dialog1;
                break;
            case 2:
                layoutId = PlaqueLayoutIds.native_plaque_dialog2;
                break;
            case 3:
                layoutId = PlaqueLayoutIds.native_plaque_dialog3;
                break;
            case 4:
                layoutId = PlaqueLayoutIds.native_plaque_dialog4;
                break;
            case 5:
                layoutId = PlaqueLayoutIds.native_plaque_dialog5;
                break;
            case 6:
            default:
                layoutId = PlaqueLayoutIds.native_plaque_dialog6;
                break;
        }
        // initView reads layoutId and adStyle, so it can only run after the switch has set them.
        initView();
        // ARGB with alpha 0x80, about half-transparent black, which dims whatever lies behind the
        // plaque.
        setBackgroundColor(Color.parseColor("#80000000"));
    }

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Adds a fixed 30x15 dp badge at the bottom-right of the media frame; callers add it after the
     * media view so it draws on top.
     */
    private void setGGLogo(FrameLayout mediaLayout) {
        ImageView iv_gglogo = new ImageView(context);
        iv_gglogo.setImageResource(DrawableIds.bg_guanggao_vigame);
        FrameLayout.LayoutParams iv_gglogo_param =
                new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 30f),
                        DensityUtil.dip2px(context, 15f));
        iv_gglogo_param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaLayout.addView(iv_gglogo, iv_gglogo_param);
    }

    /**
     * Cleanup runs only when splashAd is set, but the listener is notified in either case.
     */
    public void onCloseClick() {
        if (splashAd != null) {
            ViewHelper.removeFromParent(this);
            // btnAnimator is created in initView, which the constructor always calls, so it is
            // non-null here.
            btnAnimator.cancel();
            splashAd.close();
            splashAd.destroy();
        }
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Does nothing until isMediaAd is true; the image path calls this itself once the bitmap has
     * loaded.
     */
    public void show(SplashAd mSplashAd) {
        splashAd = mSplashAd;
        if (isMediaAd) {
            // The "y" parameter must be an integer string, since Integer.parseInt throws
            // NumberFormatException otherwise.
            topMarginPx =
                    Integer.parseInt(splashAd.getParam("y"));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;

            // The only child is normally the inflated dialog from initView; with y=120 it becomes
            // horizontally centred with a 120 px top margin.
            if (getChildCount() == 1) {
                if (topMarginPx > 0) {
                    FrameLayout.LayoutParams childParam =
                            (FrameLayout.LayoutParams) getChildAt(0).getLayoutParams();
                    childParam.gravity = Gravity.CENTER_HORIZONTAL;
                    childParam.topMargin = topMarginPx;
                }

            }

            // The container registered under "plaque" must exist, because addView is called on it
            // directly.
            ViewGroup vg = AdContainerManager.getInstance().getContainer("plaque");
            vg.addView(this, params);

            String adSource = splashAd.getAgent();
            // Agents containing this marker get the close button at once; all others wait 2000 ms
            // before it can be tapped.
            if (!TextUtils.isEmpty(adSource) && adSource.contains("vivo")) {
                closeView.setVisibility(View.VISIBLE);

            } else {
                // new Handler() binds to the calling thread's looper, so show must be called on a
                // looper thread such as the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeView.setVisibility(View.VISIBLE);
                    }
                }, 2000);
            }
            // The ad is shown only after the plaque is in the container.
            splashAd.show();
        }
    }

    /**
     * Orientation comes from the display size: 1920x1080 gives 0, 1080x1920 gives 1, and a square
     * display counts as 1.
     */
    public final void initView() {
        //判断插屏方向是横屏还是竖屏
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        if (dm.widthPixels > dm.heightPixels) {
            orientation = 0;
        } else {
            orientation = 1;
        }
        // Inflated without a parent, so the root's layout params are the ones passed to addView at
        // the end.
        View root_dialog = LayoutInflater.from(context).inflate(layoutId, null);
        TextView title_text = root_dialog.findViewById(ViewIds.title_text);
        closeView = root_dialog.findViewById(ViewIds.close_view);
        final RatioFrameLayout media_layout =
                root_dialog.findViewById(ViewIds.media_layout);
        final FrameLayout re_layout = root_dialog.findViewById(ViewIds.re_layout);
        final TextView dialog_text = root_dialog.findViewById(ViewIds.dialog_text);
        final TextView dialog_btn = root_dialog.findViewById(ViewIds.dialog_btn);

        // Both strings start empty, so a missing field never becomes null text.
        String desc = "";
        String title = "";

        if (!TextUtils.isEmpty(nativeData.OooOo0())) {
            desc = nativeData.OooOo0();
        }
        if (!TextUtils.isEmpty(nativeData.oo0O0o0())) {
            title = nativeData.oo0O0o0();
        }
        if (!TextUtils.isEmpty(title)) {
            if (title_text != null) {
                // Styles 3 and 6 leave title_text untouched, because their title is merged into
                // dialog_text below.
                if (adStyle != 3 && adStyle != 6) {
                    title_text.setText(title);
                }
            }
        }
        // For styles 3 and 6 the text is title, two spaces, then description, so "Game" and "Play
        // now" give "Game  Play now". Other styles use the title only when the description is
        // empty. When both are empty, dialog_text keeps its inflated state.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            if (adStyle == 3 || adStyle == 6) {
                desc = title + "  " + desc;
            } else if (TextUtils.isEmpty(desc)) {
                desc = title;
            }
            dialog_text.setVisibility(View.VISIBLE);
            dialog_text.setText(desc);
        }
        if (!TextUtils.isEmpty(nativeData.oOOOO0o0())) {
            dialog_btn.setText(nativeData.oOOOO0o0());
        }
        // Taps on re_layout stop here; it is not one of the clickViews handed to nativeData.
        if (re_layout != null) {
            //消费点击事件
            re_layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        //设置原生插屏动画
        btnAnimator = new AnimatorSet();
        // The button pulses from 1 to 0.8 and back. The set's 1000 ms applies to each animator,
        // and both repeat until the plaque is closed.
        ObjectAnimator scaleX =
                ObjectAnimator.ofFloat(dialog_btn, "scaleX", 1f, 0.8f, 1f);
        ObjectAnimator scaleY =
                ObjectAnimator.ofFloat(dialog_btn, "scaleY", 1f, 0.8f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        btnAnimator.setDuration(1000);
        btnAnimator.play(scaleX).with(scaleY);
        btnAnimator.start();

        // Starts invisible; show reveals it either immediately or after the delay.
        closeView.setVisibility(INVISIBLE);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClick();
            }
        });
        // These callbacks rewrite the button label: a fixed label for two of them, a label built
        // from the percent (such as 45) for another, and the ad's own button text restored on
        // error when it is non-empty.
        nativeData.o000Oo00(new NativeData.oO00OOoO() {
            @Override
            public void o0OO0O0O() {
                dialog_btn.setText("点击打开");
            }

            @Override
            public void oo0ooOO0(int percent) {
                dialog_btn.setText("下载" + percent + "%");
            }

            @Override
            public void oOOOO0o0() {
                dialog_btn.setText("点击安装");
            }

            @Override
            public void oO00OOoO(int code, String msg) {
                //恢复按钮文案
                if (!TextUtils.isEmpty(nativeData.oOOOO0o0())) {
                    dialog_btn.setText(nativeData.oOOOO0o0());
                }
            }
        });

        // Passed to nativeData.o0ooO below. The button and dialog layout are always included, the
        // title view only when the layout has one, and the media view only on the media-view path.
        List<View> clickViews = new ArrayList<>();
        View titleView = root_dialog.findViewById(ViewIds.p_titleveiw);
        View dialog_layout = root_dialog.findViewById(ViewIds.dialog_layout);
        clickViews.add(dialog_btn);
        clickViews.add(dialog_layout);
        if (titleView != null) {
            clickViews.add(titleView);
        }

        //判断返回媒体内容广告是视频or图片
        View mediaView = nativeData.OooO0oO();
        if (mediaView != null) {
            isMediaAd = true;
            FrameLayout.LayoutParams mediaParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            media_layout.setRatio(16f / 9f);
            media_layout.addView(mediaView, mediaParams);
            setGGLogo(media_layout);
            clickViews.add(mediaView);

        } else {
            // Only the first URL is used; a null list, an empty list or an empty first entry
            // reports -12 to the ad.
            final List<String> imgUrls = nativeData.o0oo0oo0();
            if (imgUrls != null && imgUrls.size() > 0
                    && !TextUtils.isEmpty(imgUrls.get(0))) {

                //没有获取到视频内容，判断有没有获取到图片内容.有图片则用ImageView展示
                ImageLoader2 loader2 = new ImageLoader2();
                loader2.load(getContext(), imgUrls.get(0),
                        new ImageLoader2.ImageLoadCallback() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {

                                // A null bitmap is handled like a load failure and reported with
                                // -13.
                                if (bitmap == null) {
                                    LogUtil.log("NewNativePlaqueView",
                                            "load img failed: " + "bitmap is null");
                                    isMediaAd = false;
                                    splashAd.onLoadFailed("-13",
                                            "");
                                    return;
                                }
                                LogUtil.log("NewNativePlaqueView", "load img Success");
                                ImageView imageView = new ImageView(context);
                                imageView.setImageBitmap(bitmap);
                                float width = bitmap.getWidth();
                                float height = bitmap.getHeight();
                                // The frame takes the bitmap's aspect ratio, so a 1280x720 image
                                // gives about 1.78.
                                media_layout.setRatio(width / height);
                                FrameLayout.LayoutParams mediaParams =
                                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT);
                                media_layout.addView(imageView, mediaParams);
                                setGGLogo(media_layout);
                                isMediaAd = true;
                                // show is called here because the bitmap arrives after
                                // construction; the current splashAd is passed back in.
                                show(splashAd);
                            }

                            @Override
                            public void onLoadFail(String url, String errorMsg) {
                                LogUtil.log("NewNativePlaqueView",
                                        "load img failed: " + errorMsg);
                                isMediaAd = false;
                                splashAd.onLoadFailed("-13",
                                        errorMsg);
                            }
                        });

            } else {
                isMediaAd = false;
                splashAd.onLoadFailed("-12",
                        "image url is null");
            }
        }

        FrameLayout.LayoutParams parmas =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // In landscape the dialog wraps its content, and its width is then matched to the media
        // frame below.
        if (orientation == 0) {
            //横屏
            parmas.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutCount = 0;
            // Each layout pass runs this listener, which removes itself once layoutCount exceeds 2
            // but still resizes on that pass, so it resizes at most four times.
            media_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (layoutCount > 2) {
                        media_layout.getViewTreeObserver().
                                removeOnGlobalLayoutListener(this);
                    }

                    ViewGroup.LayoutParams params = dialog_layout.getLayoutParams();
                    if (params != null) {
                        int paddingLeft =
                                dialog_layout.getPaddingLeft();
                        int paddingRight =
                                dialog_layout.getPaddingRight();
                        // Width is media width plus the dialog's horizontal padding, so 800 px of
                        // media with 24 px on each side gives 848 px.
                        params.width = media_layout.getWidth() + paddingLeft + paddingRight;
                        dialog_layout.setLayoutParams(params);
                    }
                    layoutCount++;
                }
            });
        }
        parmas.gravity = Gravity.CENTER;

        // The root is added before o0ooO receives it, so getLayoutParams below returns the params
        // set on this line.
        this.addView(root_dialog, parmas);
        nativeData.o0ooO((ViewGroup) root_dialog, clickViews,
                root_dialog.getLayoutParams());
    }
}
