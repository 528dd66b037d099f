/*
 * Starts the scratch-card, idiom and turntable screens by ARouter path, with no extras. Each path
 * must match the route registered by its target screen, or navigation finds nothing to open.
 */
package app.client.main.service.navigation;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the red-packet activities' games through the router.
 */
public final class RedActivityNavigator {
    public static final RedActivityNavigator INSTANCE = new RedActivityNavigator();

    public final void openScratchCard() {
        ARouter.getInstance().build("/red/activity/scratch_card").navigation();
    }

    public final void openIdiomGame() {
        ARouter.getInstance().build("/red/activity/idiom").navigation();
    }

    public final void openTurntable() {
        ARouter.getInstance().build("/red/activity/turntable").navigation();
    }
}
