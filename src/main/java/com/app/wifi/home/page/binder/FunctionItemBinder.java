/*
 * Binds a FunctionItem into wifi_item_menu_home. The title shows with its icon above it, and the
 * badge shows only while the item has one. A tap hands the view, the holder's current position and
 * the item to the listener given at construction.
 */
package com.app.wifi.home.page.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.listener.OnItemClickListener;
import com.app.base.util.ResourceUtil;
import com.app.data.item.FunctionItem;
import com.app.wifi.home.R;
import com.drakeet.multitype.ItemViewBinder;

import app.module.wifi.res.databinding.WifiItemMenuHomeBindingImpl;

/** A function item: its icon over its title, its badge in the corner; a tap goes to the listener. */
public final class FunctionItemBinder extends ItemViewBinder<FunctionItem, FunctionItemBinder.Holder> {
    /**
     * Must not be null; the click lambda calls it without a check.
     */
    private final OnItemClickListener<FunctionItem> listener;

    public FunctionItemBinder(OnItemClickListener<FunctionItem> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(inflater, R.layout.wifi_item_menu_home, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, FunctionItem item) {
        holder.binding.menuTitle.setText(item.title);
        // getDrawableId gives 0 for an unknown icon name, and 0 in that slot means no top
        // drawable, so the title then shows without an icon.
        holder.binding.menuTitle.setCompoundDrawablesWithIntrinsicBounds(0, ResourceUtil.INSTANCE.getDrawableId(item.icon), 0, 0);
        holder.binding.menuBadge.setText(item.badge);
        // Visibility is set both ways on every bind, so a recycled holder never keeps an earlier
        // item's badge. When HomeViewModel.onItemClick clears the badge and redraws the item, it
        // lands here as GONE.
        holder.binding.menuBadge.setVisibility(item.badge == null ? View.GONE : View.VISIBLE);
        // The position is read at click time, not at bind time, so it follows moves. It can be
        // NO_POSITION (-1) while the item is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final WifiItemMenuHomeBindingImpl binding;

        Holder(WifiItemMenuHomeBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
