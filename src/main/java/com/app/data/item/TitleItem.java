package com.app.data.item;

import com.app.theme.style.TitleStyle;

/** A section title of a menu list; key names the section. */
public final class TitleItem {
    public final String title;
    public final String key;
    public final TitleStyle style;

    public TitleItem(String title, String key, TitleStyle style) {
        this.title = title;
        this.key = key;
        this.style = style;
    }
}
