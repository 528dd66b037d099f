/*
 * Groups a visibility flag, an int type, a View and its TextView into one value. equals and
 * hashCode compare all four fields, using the views' own equals. Only the view and the type have
 * getters; the other fields are read directly.
 */
package weather.hour.widget;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class Bubble {

    /**
     * All four fields are public and mutable. Changing one after a Bubble is stored in a
     * hash-based collection changes its hash.
     */
    public boolean visibility;
    public int type;
    public View view;
    public TextView textIv;

    public Bubble(boolean visibility, int type , View view, TextView textIv) {
        this.visibility = visibility;
        this.type = type;
        this.view = view;
        this.textIv = textIv;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Bubble) {
            Bubble other = (Bubble) o;
            return visibility == other.visibility && type == other.type
                    && Intrinsics.areEqual(view, other.view)
                    && Intrinsics.areEqual(textIv, other.textIv);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 when true and 0 when false. Null views contribute 0, matching the
        // null-aware equals.
        int result = (visibility ? 1 : 0) * 31 + type;
        result = result * 31 + (view != null ? view.hashCode() : 0);
        return result * 31 + (textIv != null ? textIv.hashCode() : 0);
    }

    public final View getView() {
        return this.view;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "Bubble(visibility=" + visibility + ", type=" + type + ", view=" + view + ", textIv=" +textIv+")";
    }
}
