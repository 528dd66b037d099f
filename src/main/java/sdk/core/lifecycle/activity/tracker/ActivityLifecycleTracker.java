/*
 * Keeps track of which activity is current by writing it into RootLayoutManager, and forwards
 * create, resume and pause to GameSdk. The start, stop and save-state callbacks do nothing. Both
 * create and resume set the activity, so an activity that comes back from the back stack becomes
 * current again.
 */
package sdk.core.lifecycle.activity.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ad.splash.model.RootLayoutManager;
import game.sdk.ads.GameSdk;

/**
 * Keeps RootLayoutManager's current activity: the last one created or resumed that is not
 * destroyed; tells GameSdk of each activity created, resumed or paused.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();

    public static ActivityLifecycleTracker getInstance() {
        return instance;
    }

    /**
     * Reads the value back from RootLayoutManager, so anything else that sets the activity there
     * also changes what this returns.
     */
    public final Activity getCurrentActivity() {
        return RootLayoutManager.getInstance().getActivity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        RootLayoutManager.getInstance().setActivity(activity);
        GameSdk.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        RootLayoutManager.getInstance().setActivity(activity);
        GameSdk.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the activity only when the destroyed one is still current. If A is destroyed
        // after B has resumed, B stays current.
        if (getCurrentActivity() == activity) {
            RootLayoutManager.getInstance().setActivity(null);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        GameSdk.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
