/*
 * Binds wifi_item_menu_home_plus with the root itself as the title. The layout's root must be a
 * TextView, or construction fails with ClassCastException.
 */
package app.module.wifi.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_item_menu_home_plus: a widget's title (the root). */
public class WifiItemMenuHomePlusBindingImpl extends ViewDataBinding {
    public final TextView menuTitle;

    public WifiItemMenuHomePlusBindingImpl(DataBindingComponent component, View root) {
        super(root);
        menuTitle = (TextView) root;
    }
}
