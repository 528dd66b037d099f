package com.app.theme.style;

/** How a section title is drawn: its text size (sp) and weight. */
public final class TitleStyle {
    public float textSize = 16f;
    public boolean bold = true;
}
