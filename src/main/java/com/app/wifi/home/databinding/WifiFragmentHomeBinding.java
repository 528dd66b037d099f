/*
 * An abstract data binding of the Wi-Fi home layout. It keeps four parts as final fields that its
 * constructor takes from a subclass: the content frame, the included toolbar header's binding, the
 * title switch row and the menu list.
 */
package com.app.wifi.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.wifi.res.databinding.WifiToolbarHeaderBindingImpl;

/** The binding of wifi_fragment_home, the Wi-Fi home screen. */
public abstract class WifiFragmentHomeBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    /**
     * titleLayout is the binding of an included layout, not a view; its views are reached through
     * it.
     */
    public final WifiToolbarHeaderBindingImpl titleLayout;
    public final LinearLayout titleSwitchLayout;
    public final RecyclerView homeRecycler;

    protected WifiFragmentHomeBinding(View root, FrameLayout contentLayout, WifiToolbarHeaderBindingImpl titleLayout,
            LinearLayout titleSwitchLayout, RecyclerView homeRecycler) {
        super(root);
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.titleSwitchLayout = titleSwitchLayout;
        this.homeRecycler = homeRecycler;
    }
}
