package com.app.data.item;

/** A recommended function, shown at full width with a description. */
public class RecommendItem extends FunctionItem {
    public String desc;
}
