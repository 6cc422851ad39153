// Stand-in for androidx.databinding's DataBinderMapper (library not served here): resolves a layout id to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Other mappers whose layouts this one also answers for. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
