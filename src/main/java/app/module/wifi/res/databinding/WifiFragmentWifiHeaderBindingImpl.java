/*
 * Binds wifi_fragment_wifi_header and keeps its connect_state text view. findViewById gives null
 * when the layout lacks that id, so connectState can then be null.
 */
package app.module.wifi.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wifi.home.R;

/** The binding of wifi_fragment_wifi_header: the connection state. */
public class WifiFragmentWifiHeaderBindingImpl extends ViewDataBinding {
    public final TextView connectState;

    public WifiFragmentWifiHeaderBindingImpl(DataBindingComponent component, View root) {
        super(root);
        connectState = root.findViewById(R.id.connect_state);
    }
}
