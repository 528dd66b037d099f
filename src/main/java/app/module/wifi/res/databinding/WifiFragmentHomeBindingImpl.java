/*
 * Fills the home fragment binding from the root. The content layout, title switch and recycler are
 * found by id. The title layout is wrapped in its own toolbar-header binding, so that view must
 * exist in the layout.
 */
package app.module.wifi.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.wifi.home.R;
import com.app.wifi.home.databinding.WifiFragmentHomeBinding;

public class WifiFragmentHomeBindingImpl extends WifiFragmentHomeBinding {
    public WifiFragmentHomeBindingImpl(DataBindingComponent component, View root) {
        super(root, root.findViewById(R.id.content_layout),
                new WifiToolbarHeaderBindingImpl(component, root.findViewById(R.id.title_layout)),
                root.findViewById(R.id.title_switch_layout), root.findViewById(R.id.home_recycler));
    }
}
