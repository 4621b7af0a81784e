// Stand-in for the Android data-binding runtime library (which no registry serves): an observable
// value holder.
package android.databinding;

import java.io.Serializable;

/**
 * Holds one value; set tells the callbacks (field id 0) when a different object is stored.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    /**
     * Compares by reference, like the library: an equal but different String still notifies.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
