// Stand-in for the Android data-binding runtime library (which no registry serves): an observable
// boolean.
package android.databinding;

import java.io.Serializable;

/**
 * Holds a boolean; set tells the callbacks (field id 0) only when the value changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
