/*
 * Stand-in for the obfuscated reactive library's single async value. It holds one value (null
 * allowed), worked out on one background thread (so work runs in the order it was started) or
 * handed in by onSuccess; map (oOOoo0) runs where the value arrives, consumers (ooOOoO0) get it on
 * the main thread. Work that throws delivers nothing and is logged.
 */
package oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import oOOoo0.oO00OOoO.oO00OOoO.OooOo0.OooO0oO_2;
import oOOoo0.oO00OOoO.oO00OOoO.OooOo0.oooooOo_2;

public class oO0o0O0o<T> {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "oO0o0O0o");
        thread.setDaemon(true);
        return thread;
    });

    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private T value;

    public static <T> oO0o0O0o<T> fromCallable(final Callable<T> work) {
        final oO0o0O0o<T> single = new oO0o0O0o<>();
        WORKER.execute(() -> {
            try {
                single.onSuccess(work.call());
            } catch (Exception e) {
                Log.w("oO0o0O0o", "work failed", e);
            }
        });
        return single;
    }

    /** Sets the value once; later calls are ignored. */
    public void onSuccess(T value) {
        List<Runnable> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : waiting) {
            runnable.run();
        }
    }

    private void whenDone(Runnable runnable) {
        synchronized (this) {
            if (!done) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    /** map */
    public <R> oO0o0O0o<R> oOOoo0(final OooO0oO_2<? super T, ? extends R> mapper) {
        final oO0o0O0o<R> mapped = new oO0o0O0o<>();
        whenDone(() -> mapped.onSuccess(mapper.apply(value)));
        return mapped;
    }

    /** subscribe */
    public void ooOOoO0(final oooooOo_2<? super T> consumer) {
        whenDone(() -> new Handler(Looper.getMainLooper()).post(() -> consumer.oOOOO0o0(value)));
    }
}
