/*
 * Binds wifi_toolbar_header by finding header_layout and the androidx Toolbar once, at
 * construction. The home fragment binding also builds this class, from its own title_layout view.
 */
package app.module.wifi.res.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wifi.home.R;

/** The binding of wifi_toolbar_header: the header and its toolbar. */
public class WifiToolbarHeaderBindingImpl extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final Toolbar toolbar;

    public WifiToolbarHeaderBindingImpl(DataBindingComponent component, View root) {
        super(root);
        headerLayout = root.findViewById(R.id.header_layout);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
