/*
 * Registers ActivityLifecycleTracker with the application's activity lifecycle callbacks, run as
 * an androidx.startup Initializer. create resolves the Application from the given context,
 * registers the tracker's singleton and returns true. dependencies returns an empty list, so no
 * other initializer has to run first.
 */
package com.qq.ad.init;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

import sdk.core.lifecycle.activity.tracker.ActivityLifecycleTracker;

public final class AdInitializer implements Initializer<Boolean> {
    private final Application getApplication(Context context) {
        Context applicationContext = context instanceof Application ? context : context.getApplicationContext();
        // Gives null when neither the context nor its application context is an Application;
        // create then skips registration but still returns true.
        return applicationContext instanceof Application ? (Application)applicationContext : null;
    }

    @Override
    public Boolean create(Context context) {
        Application application = this.getApplication(context);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        }
        return true;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList();
    }
}
