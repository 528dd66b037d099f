package app.ad.nativecontainer;

import android.view.View;
import android.view.ViewGroup;

import com.vimedia.ad.nat.NativeData;

import oO0000oO.oo00OOO0.oOOOO0o0.oOOoooO0_2;
import oO0000oO.oo00OOO0.oOOOO0o0.oo0O0o0_2;

public final class AdLayoutListener implements View.OnLayoutChangeListener {
    public final oOOoooO0_2 pending;
    public final NativeAdWrap adWrap;

    public AdLayoutListener(oOOoooO0_2 pending, NativeAdWrap nativeAdWrap, ViewGroup viewGroup, NativeData nativeData) {
        this.pending = pending;
        this.adWrap = nativeAdWrap;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        oo0O0o0_2.o0oo0oo0(view, "view");
        // Detaching first makes this listener fire once. The shared flag stops a second show when
        // createRender already showed the ad.
        view.removeOnLayoutChangeListener(this);
        if (this.pending.o0oo0oo0) {
            this.pending.o0oo0oo0 = false;
            this.adWrap.getAdParam().markSelfShown();
            this.adWrap.getAdParam().show();
        }
    }
}
