package com.tz.dln.h5play;

import android.content.Context;

import androidx.startup.Initializer;

import com.services.api.registry.ServiceLocator;

import java.util.Collections;
import java.util.List;

/**
 * Registers the H5 play page under "/h5/play" at app start (androidx.startup, in the manifest).
 */
public final class H5PlayInitializer implements Initializer<H5PlayImpl> {
    @Override
    public H5PlayImpl create(Context context) {
        H5PlayImpl h5Play = new H5PlayImpl();
        ServiceLocator.register("/h5/play", h5Play);
        return h5Play;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
