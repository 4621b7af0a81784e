// Stand-in for the Android data-binding runtime library (which no registry serves): the
// android:checked binding adapter of CompoundButton.
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /**
     * Sets the state only when it differs, so no checked-change listener runs for a no-op.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
