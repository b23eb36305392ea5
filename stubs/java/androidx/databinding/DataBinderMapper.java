// Stand-in for androidx.databinding.DataBinderMapper of the data binding runtime: maps a layout id
// to the binding class that binds it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
