/*
 * Binds a RecommendItem into wifi_item_menu_recommend as one row: the icon looked up by drawable
 * name, the title and the description. A tap reports the view, the holder's current position and
 * the item to the listener.
 */
package com.app.wifi.home.page.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.listener.OnItemClickListener;
import com.app.base.util.ResourceUtil;
import com.app.data.item.RecommendItem;
import com.app.wifi.home.R;
import com.drakeet.multitype.ItemViewBinder;

import app.module.wifi.res.databinding.WifiItemMenuRecommendBindingImpl;

/** A recommend item: icon, title and description in one row; a tap goes to the listener. */
public final class RecommendItemBinder extends ItemViewBinder<RecommendItem, RecommendItemBinder.Holder> {
    /**
     * Must not be null; the click lambda calls it without a check.
     */
    private final OnItemClickListener<RecommendItem> listener;

    public RecommendItemBinder(OnItemClickListener<RecommendItem> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(inflater, R.layout.wifi_item_menu_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, RecommendItem item) {
        // An unknown icon name gives id 0, and setImageResource(0) leaves no image, so no stale
        // icon carries over from a recycled row.
        holder.binding.menuIcon.setImageResource(ResourceUtil.INSTANCE.getDrawableId(item.icon));
        holder.binding.menuTitle.setText(item.title);
        // A null desc shows as empty text.
        holder.binding.menuDesc.setText(item.desc);
        // The position is read when tapped, so it follows moves and may be NO_POSITION (-1) during
        // removal. The listener is set again on each bind, so a recycled holder reports its
        // current item.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final WifiItemMenuRecommendBindingImpl binding;

        Holder(WifiItemMenuRecommendBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
