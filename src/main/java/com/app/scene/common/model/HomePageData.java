package com.app.scene.common.model;

import com.app.data.item.FunctionItem;
import com.app.data.item.RecommendItem;

import java.util.List;

/** The home screen's data: its function menu, its recommend menu (may be absent) and the footer's height in dp. */
public final class HomePageData {
    private List<FunctionItem> functionList;
    private List<RecommendItem> recommendList;
    private int footerValue;

    public final List<FunctionItem> getFunctionList() {
        return functionList;
    }

    public final List<RecommendItem> getRecommendList() {
        return recommendList;
    }

    public final int getFooterValue() {
        return footerValue;
    }
}
