/*
 * Activity that closes itself as soon as it is created. A touch-down dispatched to it before it is
 * gone also calls finish, and the event is still passed on to the normal dispatch.
 */
package com.qq.web.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

public class FinishOnTouchActivity extends Activity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.finish();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.finish();
    }
}
