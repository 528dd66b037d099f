/*
 * Builds a vertical column of plain views from a NativeAdInfo and adds it to the given layout. The
 * column holds a close text first, an optional logo, then the title, the description, an optional
 * media view and the button. The close text forwards clicks to the data's click listener. Those
 * last four views are the clickable ones, and they are handed to the register action.
 */
package adsdk.core.base.common.view.defaults;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import adsdk.core.base.common.view.binder.AdViewBinder;
import adsdk.core.base.common.view.data.AbstractRenderData;
import com.adsdk.api.core.ad.data.NativeAdInfo;

/** Plain views: a close control, the title, the description, the media and the button. */
public final class DefaultAdViewBinder implements AdViewBinder {
    @Override
    public void bind(Context context, ViewGroup layout, final AbstractRenderData data) {
        // The cast throws ClassCastException when data is not a NativeAdInfo, so this binder only
        // takes native ad data.
        NativeAdInfo info = (NativeAdInfo) data;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(context);
        close.setText("关闭");
        // The listener is read at click time, so one set after bind still takes effect; with none,
        // a click does nothing.
        close.setOnClickListener(v -> {
            if (data.clickListener != null) {
                data.clickListener.onClick(v);
            }
        });
        column.addView(close);
        if (info.logo != null) {
            ImageView logo = new ImageView(context);
            logo.setImageBitmap(info.logo);
            column.addView(logo);
        }
        List<View> clickViews = new ArrayList<>();
        TextView title = new TextView(context);
        title.setText(info.title);
        clickViews.add(title);
        TextView description = new TextView(context);
        description.setText(info.description);
        clickViews.add(description);
        // The media view is added as it is, and addView throws if it already has a parent.
        if (info.mediaView != null) {
            clickViews.add(info.mediaView);
        }
        TextView button = new TextView(context);
        button.setText(info.buttonText);
        clickViews.add(button);
        for (View view : clickViews) {
            column.addView(view);
        }
        layout.addView(column);
        // Runs after the column is attached, so the registered views are already in the layout.
        if (data.registerAction != null) {
            data.registerAction.invoke(clickViews);
        }
    }
}
