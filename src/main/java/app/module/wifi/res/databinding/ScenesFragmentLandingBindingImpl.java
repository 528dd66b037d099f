/*
 * Wraps the root of scenes_fragment_landing as a binding with no child fields; any view inside it
 * has to be looked up from the root.
 */
package app.module.wifi.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of scenes_fragment_landing: its root alone. */
public class ScenesFragmentLandingBindingImpl extends ViewDataBinding {
    public ScenesFragmentLandingBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
