/*
 * Wraps the root of scenes_fragment_landing_header_clean as a binding without fields; views inside
 * it must be found through the root.
 */
package app.module.wifi.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of scenes_fragment_landing_header_clean: its root alone. */
public class ScenesFragmentLandingHeaderCleanBindingImpl extends ViewDataBinding {
    public ScenesFragmentLandingHeaderCleanBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
