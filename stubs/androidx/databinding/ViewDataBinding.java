/*
 * Stand-in for the data-binding runtime's ViewDataBinding (not served): the base of a layout's
 * binding, which holds the layout's root.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
