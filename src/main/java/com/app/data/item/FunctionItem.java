package com.app.data.item;

/** A function of the home menu: its title, icon (a drawable's name), route, and a badge until first opened. */
public class FunctionItem {
    public String title;
    public String icon;
    public String route;
    public String badge;
}
