/*
 * Stand-in for the data-binding runtime's DataBinderMapper (not served): maps a layout's root to
 * its binding. A mapper with no layouts of its own answers null, 0 and no dependencies.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
