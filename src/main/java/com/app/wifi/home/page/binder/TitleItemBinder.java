/*
 * Binds a TitleItem into scenes_item_menu_title. The text is sized and weighted by the item's
 * TitleStyle, and a click is set only when the binder was given a listener.
 */
package com.app.wifi.home.page.binder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.listener.OnItemClickListener;
import com.app.data.item.TitleItem;
import com.app.wifi.home.R;
import com.drakeet.multitype.ItemViewBinder;

import app.module.wifi.res.databinding.ScenesItemMenuTitleBindingImpl;

/** A section title in its style; a tap goes to the listener when there is one. */
public final class TitleItemBinder extends ItemViewBinder<TitleItem, TitleItemBinder.Holder> {
    /**
     * Views are inflated from this context rather than from the inflater the list passes in, so
     * they take this context's theme.
     */
    private final Context context;
    /**
     * May be null; then no title of this binder takes taps.
     */
    private final OnItemClickListener<TitleItem> listener;

    public TitleItemBinder(Context context, OnItemClickListener<TitleItem> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.scenes_item_menu_title, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, TitleItem item) {
        holder.binding.menuTitle.setText(item.title);
        // setTextSize(float) reads the value as sp, so the default 16 gives 16 sp.
        holder.binding.menuTitle.setTextSize(item.style.textSize);
        // Set on every bind, so a recycled holder never keeps the previous item's weight.
        holder.binding.menuTitle.setTypeface(item.style.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The listener is fixed for the binder, so with null no holder ever had a click listener
        // that would need clearing.
        if (listener != null) {
            // The position is read at click time and may be NO_POSITION (-1) while the item is
            // being removed.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), item));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ScenesItemMenuTitleBindingImpl binding;

        Holder(ScenesItemMenuTitleBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
