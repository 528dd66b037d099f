package app.navigation.tab;

import androidx.fragment.app.Fragment;

import common.provider.ObjectProvider;

/**
 * A tab of the launcher's bottom bar. Its page is the fragment of its provider, else the one of
 * createFragment. A tab without its own title, icon or click event shows none and reports none.
 */
public abstract class NavTab {
    public abstract int getType();

    public abstract ObjectProvider<Fragment> getFragmentProvider();

    public String getTitle() {
        return "";
    }

    public int getIconRes() {
        return 0;
    }

    public boolean isAvailable() {
        return true;
    }

    public Fragment createFragment() {
        return null;
    }

    public void reportClick() {
    }
}
