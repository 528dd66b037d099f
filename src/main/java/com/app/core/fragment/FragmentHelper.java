package com.app.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    /** Puts the fragment in the container in place of what was there, under the tag. */
    public final void replace(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /** replace with its defaults: bit 8 of mask leaves the tag to the fragment's class name. */
    public static void replace(FragmentHelper helper, FragmentManager manager, Fragment fragment, int containerId,
            String tag, int mask, Object marker) {
        if ((mask & 8) != 0) {
            tag = fragment.getClass().getName();
        }
        helper.replace(manager, fragment, containerId, tag);
    }
}
