/*
 * Stand-in for the data-binding runtime's DataBindingUtil (not served): inflates a layout and asks
 * the app's merged mapper for the binding of its root (or of the roots it added to the parent).
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        boolean attach = parent != null && attachToParent;
        int start = attach ? parent.getChildCount() : 0;
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (!attach) {
            return (T) sMapper.getDataBinder(null, root, layoutId);
        }
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return (T) sMapper.getDataBinder(null, parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return (T) sMapper.getDataBinder(null, roots, layoutId);
    }
}
