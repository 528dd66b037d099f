package adsdk.core.base.common.view.data;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** What a binder shows, with the close control's listener and the action that registers the ad's clickable views. */
public abstract class AbstractRenderData {
    public View.OnClickListener clickListener;
    public Function1<? super List<? extends View>, ?> registerAction;

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setRegisterAction(Function1<? super List<? extends View>, ?> registerAction) {
        this.registerAction = registerAction;
    }
}
