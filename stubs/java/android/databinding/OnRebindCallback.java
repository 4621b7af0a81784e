// Stand-in for the Android data-binding runtime library (which no registry serves): listener for
// the rebind passes of a ViewDataBinding.
package android.databinding;

/**
 * onPreBind runs before executeBindings and can cancel the pass by returning false, which calls
 * onCanceled; onBound runs after a completed pass.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
