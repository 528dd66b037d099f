/*
 * Defers showing a splash ad until its parent view next reports a layout change, then detaches
 * itself. The pending flag is shared with the code that registered the listener, so whichever side
 * clears it first marks the ad self-shown and shows it.
 */
package app.ad.nativecontainer;

import android.view.View;
import android.view.ViewGroup;

import com.vimedia.ad.nat.NativeData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdLayoutListener implements View.OnLayoutChangeListener {
    public final Ref.BooleanRef pending;
    public final NativeAdWrap adWrap;

    public AdLayoutListener(Ref.BooleanRef pending, NativeAdWrap nativeAdWrap, ViewGroup viewGroup, NativeData nativeData) {
        this.pending = pending;
        this.adWrap = nativeAdWrap;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unregistering first makes this a one-shot listener.
        view.removeOnLayoutChangeListener(this);
        if (this.pending.element) {
            this.pending.element = false;
            this.adWrap.getAdParam().markSelfShown();
            this.adWrap.getAdParam().show();
        }
    }
}
