package ad.sdk.core.model;

import android.app.Activity;
import android.view.ViewGroup;

import ad.splash.model.RootLayoutManager;

/** Where ad views of a kind ("plaque", ...) go: the content view of the activity in front. */
public final class AdContainerManager {
    public static final AdContainerManager INSTANCE = new AdContainerManager();

    public static AdContainerManager getInstance() {
        return INSTANCE;
    }

    public final ViewGroup getContainer(String name) {
        Activity activity = RootLayoutManager.getInstance().getActivity();
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }
}
