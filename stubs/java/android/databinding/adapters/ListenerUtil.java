// Stand-in for the Android data-binding runtime library (which no registry serves): remembers the
// listener a binding adapter put on a view, so it can be swapped later.
package android.databinding.adapters;

import android.view.View;

public class ListenerUtil {

    /**
     * Stores listener on view under listenerResourceId and returns the one stored before, which the
     * caller removes from the view.
     */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        final T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }
}
