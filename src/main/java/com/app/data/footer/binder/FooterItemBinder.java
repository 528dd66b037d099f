/*
 * A multitype binder for Integer list items. Each holder is a plain View, and binding sizes it to
 * full width and to the item's height in dp.
 */
package com.app.data.footer.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.util.SizeUtil;
import com.drakeet.multitype.ItemViewBinder;

/** The footer of a list: an empty space as high as its value in dp. */
public final class FooterItemBinder extends ItemViewBinder<Integer, FooterItemBinder.Holder> {
    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The view has no content; only onBindViewHolder gives it a size.
        return new Holder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, Integer height) {
        // New layout params on each bind, so a recycled holder takes the new item's height. For
        // example, 60 dp at density 2 gives 120 px.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtil.INSTANCE.dp2px(height)));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
