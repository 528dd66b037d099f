package app.module.wifi.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wifi.home.R;

/** The binding of wifi_item_menu_home: a function item's title (with its icon) and badge. */
public class WifiItemMenuHomeBindingImpl extends ViewDataBinding {
    public final TextView menuTitle;
    public final TextView menuBadge;

    public WifiItemMenuHomeBindingImpl(DataBindingComponent component, View root) {
        super(root);
        menuTitle = root.findViewById(R.id.menu_title);
        menuBadge = root.findViewById(R.id.menu_badge);
    }
}
