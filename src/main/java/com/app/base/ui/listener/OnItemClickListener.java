package com.app.base.ui.listener;

import android.view.View;

/** Told when an item of a list is tapped: its view, its position and the item. */
public interface OnItemClickListener<T> {
    void onItemClick(View view, int index, T t);
}
