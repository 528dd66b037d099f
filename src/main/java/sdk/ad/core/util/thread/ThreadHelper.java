package sdk.ad.core.util.thread;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, after what is already queued there. */
public final class ThreadHelper {
    public static final ThreadHelper INSTANCE = new ThreadHelper();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static ThreadHelper getInstance() {
        return INSTANCE;
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }
}
