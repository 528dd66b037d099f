/*
 * Wraps the inflated root of ad_render_tip_white_native as a binding with no child fields, so
 * callers reach its content only through the root.
 */
package app.module.wifi.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of ad_render_tip_white_native: its root alone. */
public class AdRenderTipWhiteNativeBindingImpl extends ViewDataBinding {
    public AdRenderTipWhiteNativeBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
