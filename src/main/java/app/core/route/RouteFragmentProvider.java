package app.core.route;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import common.provider.ObjectProvider;

/** The page of a route: a new Fragment from the router, or null when the app has none there. */
public final class RouteFragmentProvider implements ObjectProvider<Fragment> {
    public final String path;

    public RouteFragmentProvider(String path) {
        this.path = path;
    }

    @Override
    public Fragment get() {
        Object page = ARouter.getInstance().build(path).navigation();
        return page instanceof Fragment ? (Fragment) page : null;
    }
}
