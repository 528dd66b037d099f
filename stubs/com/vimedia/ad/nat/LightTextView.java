/*
 * Stand-in for the ad SDK's text view (com.vimedia.ad.nat.LightTextView): a TextView whose
 * auto-size mode is set by type (0 none, 1 uniform), handed on to the platform's auto-size.
 */
package com.vimedia.ad.nat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LightTextView extends TextView {
    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoSizeText(int type) {
        setAutoSizeTextTypeWithDefaults(type);
    }
}
