package com.app.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    /** Puts the fragment in the container in place of what was there, under the tag. */
    public final void replace(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /** replace under the fragment's class name as the tag. */
    public final void replace(FragmentManager manager, Fragment fragment, int containerId) {
        replace(manager, fragment, containerId, fragment.getClass().getName());
    }
}
