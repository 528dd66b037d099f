/*
 * Binds wifi_item_menu_recommend by finding its icon, title and description once, at construction.
 * An id missing from the layout leaves its field null. A view of another type fails the cast when
 * the field is assigned.
 */
package app.module.wifi.res.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wifi.home.R;

/** The binding of wifi_item_menu_recommend: a recommend item's icon, title and description. */
public class WifiItemMenuRecommendBindingImpl extends ViewDataBinding {
    public final ImageView menuIcon;
    public final TextView menuTitle;
    public final TextView menuDesc;

    public WifiItemMenuRecommendBindingImpl(DataBindingComponent component, View root) {
        super(root);
        menuIcon = root.findViewById(R.id.menu_icon);
        menuTitle = root.findViewById(R.id.menu_title);
        menuDesc = root.findViewById(R.id.menu_desc);
    }
}
