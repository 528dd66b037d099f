package com.app.base.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.base.context.AppGlobals;

/** The app's resources, read through the app's context. */
public final class ResourceUtil {
    public static final ResourceUtil INSTANCE = new ResourceUtil();

    private static Context context() {
        return AppGlobals.Companion.get();
    }

    public final int getColor(int id) {
        return ContextCompat.getColor(context(), id);
    }

    public final String getString(int id) {
        return context().getString(id);
    }

    /** The id of the drawable of that name, 0 when the app has none. */
    public final int getDrawableId(String name) {
        return context().getResources().getIdentifier(name, "drawable", context().getPackageName());
    }
}
