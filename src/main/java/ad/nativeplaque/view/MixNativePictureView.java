/*
 * Inflates a picture-ad layout into this FrameLayout, fills it from native ad data and bitmaps in
 * bind, then sizes and places the whole view from the SplashAd's "width", "x" and "y" values. A
 * single content bitmap goes into the big image. Two or more are laid side by side in a row added
 * to the media container, and any media view from the native data is stacked on top. The close
 * image detaches the view and then notifies the listener set by setClickCloseListener. The
 * SplashAd stored during bind is destroyed when the view leaves the window.
 */
package ad.nativeplaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import ad.mix.base.util.view.DimenHelper;
import ad.sdk.common.util.view.ViewHelper;
import ad.splash.model.RootLayoutManager;
import ad.splash.model.SplashAd;
import ad.mix.res.common.ids.SceneLandingBinding;
import ad.mix.res.common.ids.ViewIds;

public class MixNativePictureView extends FrameLayout   {

    public ImageView bigImage;
    public FrameLayout mediaContainer;
    public RelativeLayout middleLayout;
    public ImageView logoImage;
    public FrameLayout.LayoutParams containerParams;
    /**
     * May stay null; the close click checks it before calling.
     */
    public CloseListener closeListener;
    public SplashAd splashAd = null;

    public MixNativePictureView(Context context) {
        this(context, null);
    }

    public MixNativePictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MixNativePictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(SceneLandingBinding.native_msg_main_picture, this, true);
        mediaContainer = findViewById(ViewIds.fl_mediaViewContainer);
        middleLayout = findViewById(ViewIds.rl_middle);

        bigImage = findViewById(ViewIds.img_big);
        logoImage = findViewById(ViewIds.img_logo);
        ImageView closeImage = findViewById(ViewIds.img_close);
        // The close image is optional in the layout; without it the view has no close handler.
        if (closeImage != null){
            closeImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view is removed from its parent before the listener is called.
                    ViewHelper.removeFromParent(MixNativePictureView.this);
                    if (closeListener != null) {
                        closeListener.closeClicked();
                    }
                }
            });

        }
    }

    /**
     * A missing or non-positive "width" falls back to the shorter screen side in pixels: on a
     * 1080x2340 screen, width becomes 1080 and the container height becomes 540.
     */
    private void setLayout(SplashAd splashAd) {
        this.splashAd = splashAd;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width;
        if (splashAd.getInt("width") > 0) {
            width = splashAd.getInt("width");
        } else {
            width = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        if (splashAd.getInt("height") > 0) {
            splashAd.getInt("height");
        }
        int x = splashAd.getInt("x");
        int y = splashAd.getInt("y");


        Log.i("NativeMsgView", "width=" + splashAd.getInt("width")
                + ",height=" + splashAd.getInt("height") + ",x=" + splashAd.getInt("x") + ",y=" + splashAd.getInt("y"));

        logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(DimenHelper.dp(RootLayoutManager.getInstance().getApplication(), 18),
                DimenHelper.dp(RootLayoutManager.getInstance().getApplication(), 18));
        logoParams.leftMargin = DimenHelper.dp(RootLayoutManager.getInstance().getApplication(), 2);
        logoParams.bottomMargin = DimenHelper.dp(RootLayoutManager.getInstance().getApplication(), 2);
        logoParams.gravity = Gravity.START | Gravity.BOTTOM;

        // the container height always follows the width at a 2:1 ratio
        containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.width = width;
        containerParams.height = width / 2;
        // x and y act as offsets only inside a parent that honours margins, such as a FrameLayout.
        containerParams.leftMargin = x;
        containerParams.topMargin = y;

        RelativeLayout.LayoutParams middleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        middleLayout.setLayoutParams(middleParams);
        // Replaces any layout params the caller set before bind.
        setLayoutParams(containerParams);
    }

    /**
     * The cast holds for params set by setLayout or by a FrameLayout parent; any other params type
     * throws ClassCastException.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // splashAd is set only by bind, so detaching an unbound view destroys nothing.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    public void bind(NativeData nativeData, SplashAd splashAd, List<Bitmap> contentImages) {
        if (nativeData.oo0ooOO0() != null) {
            logoImage.setImageBitmap(nativeData.oo0ooOO0());
        }
        // A null or empty list leaves the big image unchanged.
        if (contentImages != null && contentImages.size() != 0) {
            if (contentImages.size() == 1) {
                bigImage.setImageBitmap(contentImages.get(0));
            } else {
                // One LayoutParams with weight 1 is shared by every image, so three bitmaps each
                // get a third of the row.
                LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                for (Bitmap bitmap : contentImages) {
                    ImageView img = new ImageView(getContext());
                    // FIT_XY stretches each bitmap to its cell without keeping its aspect ratio.
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    img.setImageBitmap(bitmap);
                    layout.addView(img, layoutParams);
                }
                mediaContainer.addView(layout);
            }
        }
        if (nativeData.OooO0oO() != null) {

            View view = nativeData.OooO0oO();

            // Added after the image row, so it draws above it and fills the container.
            mediaContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }
        // setLayout runs last and stores splashAd, which onDetachedFromWindow destroys once the
        // view leaves the window.
        setLayout(splashAd);
    }


    public void setClickCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Callback for the close image, fired after the view has been removed from its parent.
     */
    public interface CloseListener {
        public void closeClicked();
    }
}
