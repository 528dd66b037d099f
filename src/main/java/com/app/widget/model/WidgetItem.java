package com.app.widget.model;

/** A widget entry of a menu list, shown by its title. */
public final class WidgetItem {
    public String title;
}
