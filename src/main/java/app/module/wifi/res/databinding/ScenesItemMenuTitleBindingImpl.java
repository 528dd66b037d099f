/*
 * Binds scenes_item_menu_title with the root itself as the title. The root must therefore be a
 * TextView, or the cast throws ClassCastException during construction.
 */
package app.module.wifi.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of scenes_item_menu_title: a section title (the root). */
public class ScenesItemMenuTitleBindingImpl extends ViewDataBinding {
    public final TextView menuTitle;

    public ScenesItemMenuTitleBindingImpl(DataBindingComponent component, View root) {
        super(root);
        menuTitle = (TextView) root;
    }
}
