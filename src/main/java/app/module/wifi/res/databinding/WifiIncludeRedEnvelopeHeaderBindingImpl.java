/*
 * Wraps the root of wifi_include_red_envelope_header as a binding without fields; any view inside
 * must be found through the root.
 */
package app.module.wifi.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_include_red_envelope_header: its root alone. */
public class WifiIncludeRedEnvelopeHeaderBindingImpl extends ViewDataBinding {
    public WifiIncludeRedEnvelopeHeaderBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
