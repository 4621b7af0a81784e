// Stand-in for the Android data-binding runtime library (which no registry serves): the callback
// list behind BaseObservable.
package android.databinding;

/**
 * Calls Observable.OnPropertyChangedCallback.onPropertyChanged(sender, propertyId) on each
 * callback. Callbacks added or removed during a notification are handled by CallbackRegistry.
 */
public class PropertyChangeRegistry extends
        CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                int arg, Void notUsed) {
            callback.onPropertyChanged(sender, arg);
        }
    };

    public PropertyChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }
}
