/*
 * A multitype binder that shows a WidgetItem as a menu row. Each holder inflates
 * wifi_item_menu_home_plus through data binding and keeps the binding; binding an item sets only
 * the title text.
 */
package com.app.widget.view.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.widget.model.WidgetItem;
import com.app.wifi.home.R;
import com.drakeet.multitype.ItemViewBinder;

import app.module.wifi.res.databinding.WifiItemMenuHomePlusBindingImpl;

/** A widget entry, shown by its title. */
public final class WidgetItemBinder extends ItemViewBinder<WidgetItem, WidgetItemBinder.Holder> {
    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new Holder(DataBindingUtil.inflate(inflater, R.layout.wifi_item_menu_home_plus, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, WidgetItem item) {
        // Sets the title only; this binder sets no click listener, so widget rows take no taps
        // here.
        holder.binding.menuTitle.setText(item.title);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final WifiItemMenuHomePlusBindingImpl binding;

        Holder(WifiItemMenuHomePlusBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
