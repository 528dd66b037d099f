/*
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding's runtime is
 * not served; only its annotations are): the component handed on to bindings. The app has none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
