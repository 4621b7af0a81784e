// Stand-in for the Android data-binding runtime library (which no registry serves): the component
// passed to bindings. The app's binding adapters are all static, so it has no members.
package android.databinding;

/**
 * Marker for the object that supplies instance binding adapters. Null is the usual value.
 */
public interface DataBindingComponent {
}
