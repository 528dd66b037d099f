/*
 * Checks that RunningBorderView's border animation runs only while the view is attached, visible
 * and laid out with a size. It stops as soon as the view is hidden or removed and starts again
 * after the view is shown.
 */
package com.vellafen.api.biz.ad.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RunningBorderViewTest {
    @Test
    public void runsOnlyWhileVisibleAttachedAndSized() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        RunningBorderView view = new RunningBorderView(activity, null);
        root.addView(view, new FrameLayout.LayoutParams(200, 100));
        // Adding the view with a 200 by 100 size is not enough on its own; the drawable starts
        // only after the main looper runs the pending work, so it is still stopped here.
        assertFalse(view.boardDrawable.isRunning());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.boardDrawable.isRunning());

        view.setVisibility(View.GONE);
        // Hiding stops the animation at once, with no idle, but showing again needs a looper pass
        // before it starts.
        assertFalse(view.boardDrawable.isRunning());
        view.setVisibility(View.VISIBLE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.boardDrawable.isRunning());

        root.removeView(view);
        assertFalse(view.boardDrawable.isRunning());
    }
}
