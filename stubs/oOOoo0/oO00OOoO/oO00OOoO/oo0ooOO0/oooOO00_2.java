/*
 * Stand-in for the obfuscated reactive library's stream: each value given to onNext goes through
 * map (oOOoo0) where it was given, and reaches every consumer (ooOOoO0) on the main thread.
 */
package oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import oOOoo0.oO00OOoO.oO00OOoO.OooOo0.OooO0oO_2;
import oOOoo0.oO00OOoO.oO00OOoO.OooOo0.oooooOo_2;

public class oooOO00_2<T> {
    private final List<oooooOo_2<? super T>> listeners = new CopyOnWriteArrayList<>();

    public void onNext(T value) {
        for (oooooOo_2<? super T> listener : listeners) {
            listener.oOOOO0o0(value);
        }
    }

    /** map */
    public <R> oooOO00_2<R> oOOoo0(final OooO0oO_2<? super T, ? extends R> mapper) {
        final oooOO00_2<R> mapped = new oooOO00_2<>();
        listeners.add(value -> mapped.onNext(mapper.apply(value)));
        return mapped;
    }

    /** subscribe */
    public void ooOOoO0(final oooooOo_2<? super T> consumer) {
        listeners.add(value -> new Handler(Looper.getMainLooper()).post(() -> consumer.oOOOO0o0(value)));
    }
}
