/*
 * Looks up each view of the award layout by id once, in the constructor, and keeps it in a final
 * field for callers. The three bubbles pair with the text fields of the same number.
 */
package com.app.core.award.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.core.award.R;

/**
 * The binding of sztq_view_weather_award_layout: the three red bubbles with their texts, the
 * lottery and phone entries, and the guide with its arrow.
 */
public class WeatherAwardLayoutBinding extends ViewDataBinding {
    /**
     * Bubble containers; itemRed1Text is the text inside itemRed1, and so on for 2 and 3.
     */
    public final FrameLayout itemRed1;
    public final FrameLayout itemRed2;
    public final FrameLayout itemRed3;
    public final TextView itemRed1Text;
    public final TextView itemRed2Text;
    public final TextView itemRed3Text;
    /**
     * The lottery and phone entries are plain text views.
     */
    public final TextView lotteryView;
    public final TextView phoneView;
    public final LinearLayout guideLayout;
    public final ImageView guideArrow;

    /**
     * root goes to ViewDataBinding first. findViewById returns null for an id the root doesn't
     * contain, so a field is null when the layout lacks that view.
     */
    public WeatherAwardLayoutBinding(View root) {
        super(root);
        this.itemRed1 = root.findViewById(R.id.item_red1);
        this.itemRed2 = root.findViewById(R.id.item_red2);
        this.itemRed3 = root.findViewById(R.id.item_red3);
        this.itemRed1Text = root.findViewById(R.id.item_red1_text);
        this.itemRed2Text = root.findViewById(R.id.item_red2_text);
        this.itemRed3Text = root.findViewById(R.id.item_red3_text);
        this.lotteryView = root.findViewById(R.id.lottery_view);
        this.phoneView = root.findViewById(R.id.phone_view);
        this.guideLayout = root.findViewById(R.id.guide_layout);
        this.guideArrow = root.findViewById(R.id.guide_arrow);
    }
}
