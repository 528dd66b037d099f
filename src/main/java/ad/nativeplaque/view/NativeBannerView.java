/*
 * Renders a native ad as a banner. The constructor inflates a fixed layout and looks up its child
 * views, and bindData fills them from a NativeAdData. Once the view is attached, a close-button
 * handler optionally removes the banner from its parent and then notifies a ClickCloseListener.
 * The autoRemove flag is shared state: bindData sets it and the click handler reads it at click
 * time.
 */
package ad.nativeplaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vimedia.ad.nat.NativeData;

import ad.sdk.common.util.image.ImageLoader2;
import ad.sdk.res.ui.constants.ViewIds;
import ad.sdk.res.ui.constants.Layouts;

public class NativeBannerView extends FrameLayout {
    /**
     * Defaults to true, so a banner that is never bound still removes itself when closed.
     */
    public boolean autoRemove = true;
    public TextView titleView;
    public TextView descView;
    public TextView ctaView;
    public ImageView iconView;
    public ImageView logoView;
    public ImageView closeView;
    public ClickCloseListener closeListener;

    public NativeBannerView(Context context) {
        this(context, null);
    }

    public NativeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true makes this FrameLayout the parent of the inflated views, which is why
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(Layouts.native_all_banner, this, true);

        titleView = findViewById(ViewIds.tv_tittle);
        descView = findViewById(ViewIds.tv_desc);
        ctaView = findViewById(ViewIds.tv_btn);
        iconView = findViewById(ViewIds.img_icon);
        logoView = findViewById(ViewIds.img_logo);
        closeView = findViewById(ViewIds.img_close);
    }

    public void bindData(NativeAdData adData, boolean hasDownloadListener, boolean autoRemove) {
        this.autoRemove = autoRemove;

        // A null value hides the field, while any non-null value, even an empty one, is shown.
        // Nothing here sets a hidden field back to visible, so rebinding a reused view with a
        // title will not bring it back.
        if (adData.oo0O0o0() != null) {
            titleView.setText(adData.oo0O0o0());
        } else {
            titleView.setVisibility(GONE);
        }

        if (adData.OooOo0() != null) {
            descView.setText(adData.OooOo0());
        } else {
            descView.setVisibility(GONE);
        }

        if (adData.oooooOo() != null) {
            // The callback may run after bindData returns; a failed load hides the icon rather
            // than leaving an empty image.
            ImageLoader2.getInstance().load(getContext(), adData.oooooOo(), new ImageLoader2.ImageLoadCallback() {
                @Override
                public void onLoadFail(String url, String err) {
                    iconView.setVisibility(View.GONE);
                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    iconView.setImageBitmap(bitmap);
                }
            });
        } else {
            iconView.setVisibility(View.GONE);
        }

        // With no logo bitmap, logoView keeps whatever the layout gives it.
        if (adData.oo0ooOO0() != null) {
            logoView.setImageBitmap(adData.oo0ooOO0());
        }

        // The call-to-action is made visible only when both conditions hold; otherwise its
        // visibility from the layout is left as it is.
        if (hasDownloadListener && adData.oOOOO0o0() != null) {
            ctaView.setVisibility(View.VISIBLE);
            ctaView.setText(adData.oOOOO0o0());
        }

        adData.oO0000oO(new NativeData.oo0ooOO0(){

        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Installed on attach rather than in the constructor; reattaching replaces the listener
        // instead of adding a second one.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal runs before the listener, so with autoRemove true closeClicked sees the
                // banner already out of its parent; a banner with no parent is simply skipped.
                if (autoRemove) {
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent!=null){
                        parent.removeView(NativeBannerView.this);
                    }
                }
                if (closeListener != null) {
                    closeListener.closeClicked();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Works before or after attachment because the click handler reads closeListener at click
     * time; null turns notification off.
     */
    public void setClickCloseListener(ClickCloseListener listener) {
        closeListener = listener;
    }

    public interface ClickCloseListener {
        public void closeClicked();
    }
}
