// Stand-in for androidx.databinding.ViewDataBinding of the data binding runtime, which no registry
// here serves. It finds the bound views by the tags the layouts carry ("layout/<name>_0" on a
// root, "binding_N" on a bound view, plain ids for sViewsWithIds), observes the Observables and
// LiveData the binding registers, and runs executeBindings on the main thread.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final Registration[] registrations;
    private LifecycleOwner lifecycleOwner;
    private ViewDataBinding containingBinding;
    private boolean rebindPending;
    private final Runnable rebind = () -> {
        rebindPending = false;
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Returns false for any variable in this stub, unlike the library, where setVariable is
     * abstract and each generated binding sets its own variables.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public View getRoot() {
        return root;
    }

    /** The root's tag, which mapBindings has read and the binding cleared, now holds the binding. */
    protected void setRootTag(View view) {
        // Uses the view's plain tag in this stub, so getBinding reads getTag(); the library keeps
        // the binding under a separate keyed tag and leaves the plain tag alone.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View root) {
        return root.getTag() instanceof ViewDataBinding ? (ViewDataBinding) root.getTag() : null;
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (int i = 0; i < registrations.length; i++) {
            if (registrations[i] instanceof LiveDataRegistration) {
                Object observed = registrations[i].observed;
                registrations[i].stop();
                registrations[i] = new LiveDataRegistration(i, (LiveData<?>) observed);
            }
        }
    }

    /** Runs executeBindings on the next pass of the main looper; the outermost binding runs it. */
    protected void requestRebind() {
        // The library skips the rebind while a lifecycle owner is below STARTED and schedules it
        // with Choreographer on newer Android; this stub ignores the owner's state and posts to
        // the main looper.
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        MAIN.post(rebind);
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, () -> new ObservableRegistration(localFieldId, observable));
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData, () -> new LiveDataRegistration(localFieldId, liveData));
    }

    private boolean register(int localFieldId, Object observed, java.util.function.Supplier<Registration> create) {
        Registration old = registrations[localFieldId];
        if (old != null && old.observed == observed) {
            return false;
        }
        if (old != null) {
            old.stop();
        }
        // With no old registration and a null observable, this still returns true; the library
        // returns false there.
        registrations[localFieldId] = observed == null ? null : create.get();
        return true;
    }

    private void fieldChanged(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /**
     * Collects the views of a layout into an array indexed as the layout's tags say. Included
     * layouts are bound to their own binding, which is stored at the index that includes names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && text.startsWith("layout/")) {
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null || index < 0 ? -1 : includes.find(index, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included in each bound view group: their names, binding indexes and ids. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int find(int index, Object childTag) {
            String[] names = layouts[index];
            for (int i = 0; names != null && i < names.length; i++) {
                if (("layout/" + names[i] + "_0").equals(childTag)) {
                    return i;
                }
            }
            return -1;
        }
    }

    private abstract static class Registration {
        final Object observed;

        Registration(Object observed) {
            this.observed = observed;
        }

        abstract void stop();
    }

    private class ObservableRegistration extends Registration {
        private final Observable.OnPropertyChangedCallback callback;

        ObservableRegistration(int localFieldId, Observable observable) {
            super(observable);
            callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    fieldChanged(localFieldId, sender, propertyId);
                }
            };
            observable.addOnPropertyChangedCallback(callback);
        }

        @Override
        void stop() {
            ((Observable) observed).removeOnPropertyChangedCallback(callback);
        }
    }

    /** Observes LiveData for the lifecycle owner, or for good while the binding has none. */
    private class LiveDataRegistration extends Registration {
        private final androidx.lifecycle.Observer<Object> observer;

        @SuppressWarnings("unchecked")
        LiveDataRegistration(int localFieldId, LiveData<?> liveData) {
            super(liveData);
            observer = value -> fieldChanged(localFieldId, liveData, 0);
            // Without an owner this stub observes forever; the library does not observe LiveData
            // at all until a lifecycle owner is set.
            if (lifecycleOwner != null) {
                ((LiveData<Object>) liveData).observe(lifecycleOwner, observer);
            } else {
                ((LiveData<Object>) liveData).observeForever(observer);
            }
        }

        @Override
        void stop() {
            ((LiveData<?>) observed).removeObserver(observer);
        }
    }
}
