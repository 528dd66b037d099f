/*
 * Wraps the root of scenes_fragment_landing_header_network_check as a binding that exposes no
 * child views, so the root is its only handle.
 */
package app.module.wifi.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of scenes_fragment_landing_header_network_check: its root alone. */
public class ScenesFragmentLandingHeaderNetworkCheckBindingImpl extends ViewDataBinding {
    public ScenesFragmentLandingHeaderNetworkCheckBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
