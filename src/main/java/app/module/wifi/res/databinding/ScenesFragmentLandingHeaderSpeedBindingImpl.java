/*
 * Wraps the root of scenes_fragment_landing_header_speed as a binding without fields; any inner
 * view is reached through the root alone.
 */
package app.module.wifi.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of scenes_fragment_landing_header_speed: its root alone. */
public class ScenesFragmentLandingHeaderSpeedBindingImpl extends ViewDataBinding {
    public ScenesFragmentLandingHeaderSpeedBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
