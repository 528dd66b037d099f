package app.base.core.arch.mvvm.model;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs work on the main thread for as long as its owner is alive.
 */
public final class LifecycleModel {
    public final LifecycleOwner owner;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LifecycleModel(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void post(final Runnable runnable) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // Dropped once the owner is destroyed.
                if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                    runnable.run();
                }
            }
        });
    }
}
