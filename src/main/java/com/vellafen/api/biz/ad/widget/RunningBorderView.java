package com.vellafen.api.biz.ad.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import app.ad.base.common.ui.widget.RunningBorderDrawable;

/**
 * Shows a looping multi-color border as the view's background. The animation runs only while the
 * view is visible, attached and has a nonzero size.
 */
public final class RunningBorderView extends View {
    public RunningBorderDrawable boardDrawable;

    public RunningBorderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RunningBorderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = getResources();
        // 4dp in pixels
        float borderSize = resources.getDisplayMetrics().density * 4.0f;
        int[] colors = new int[8];
        colors[0] = (int) 4294198070L;
        colors[1] = (int) 4294940672L;
        colors[2] = (int) 4294961979L;
        colors[3] = (int) 4283215696L;
        colors[4] = (int) 4278238420L;
        colors[5] = (int) 4282339765L;
        colors[6] = (int) 4284364209L;
        // the last color repeats the first so the running gradient loops seamlessly
        colors[7] = colors[0];
        // Both size arguments get the same 4dp value. The drawable is installed as the background,
        // so it takes the view's bounds.
        RunningBorderDrawable runningBorderDrawable = new RunningBorderDrawable(borderSize, borderSize, 1000L, colors);
        setBackgroundDrawable(runningBorderDrawable);
        this.boardDrawable = runningBorderDrawable;
    }

    public final void refreshAnimation() {
        // The callbacks below re-check all four conditions (detach stops directly), so the
        // drawable is started or stopped from the current state, not from the event that fired.
        if (getVisibility() == VISIBLE && isAttachedToWindow() && getWidth() > 0 && getHeight() > 0) {
            this.boardDrawable.start();
            return;
        }
        this.boardDrawable.stop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // the view still counts as attached during this call, so stop here
        this.boardDrawable.stop();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height first become nonzero at layout, so an animation attached at zero size
        // starts here.
        refreshAnimation();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        refreshAnimation();
    }
}
