// Stand-in for the Android data-binding runtime library (which no registry serves): the lookup
// from layout resources to generated binding classes.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Each module's generated DataBinderMapperImpl extends this. A mapper that does not know a layout
 * returns null (or 0 for getLayoutId), so the next mapper can be asked.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
