package com.app.core.ext;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens a route of the app from an activity. */
public final class Router {
    public static Object navigate(Activity activity, String path) {
        return ARouter.getInstance().build(path).navigation(activity);
    }
}
