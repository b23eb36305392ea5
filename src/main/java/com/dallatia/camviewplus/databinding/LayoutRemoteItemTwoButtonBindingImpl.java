/*
 * Binds a row of two buttons to a RemoteSettingTwoButtonItem. Both buttons are enabled unless the
 * item's disable LiveData holds true, and each click goes to the item's onLeftClick or
 * onRightClick. Changes set bits in mDirtyFlags (0x1 disable, 0x2 the item, 0x4 full refresh).
 * executeBindings swaps them out under the lock and updates only what those bits cover.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRemoteItemTwoButtonBindingImpl extends LayoutRemoteItemTwoButtonBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutRemoteItemTwoButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root RelativeLayout at 0, the left button at 1 and
        // the right button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the single observable slot, used for the disable LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.leftButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x4 lies in both masks of executeBindings, so a full refresh resets the enabled state and
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTwoButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in the 0x7 mask, so a new item has its disable LiveData re-read and
     * re-observed on the next pass.
     */
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTwoButtonItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) of the disable LiveData marks 0x1; returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewmodelDisableGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTwoButtonItem viewmodel = mViewmodel;
        boolean ViewmodelDisableGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;

        // 0x7 covers the disable value, the item and a full refresh. A null item or null value
        // leaves disable false, so both buttons end up enabled.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                // Slot 0 moves its observer to the new item's disable LiveData, or drops it when
                // that is null.
                updateLiveDataRegistration(0, viewmodelDisable);

                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    ViewmodelDisableGetValue = viewmodelDisable.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                ViewmodelDisableGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelDisableGetValue);
                ViewmodelDisableGetValueNot = !ViewmodelDisableGetValueNot;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.leftButton.setEnabled(ViewmodelDisableGetValueNot);
            this.rightButton.setEnabled(ViewmodelDisableGetValueNot);
        }
        // Listeners are attached only on a full refresh. They read mViewmodel at click time, so
        // replacing the item needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.leftButton.setOnClickListener(mCallback2);
            this.rightButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTwoButtonItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // A click while no item is set is ignored. Example: tapping the right button arrives with
        // id 2 and calls onRightClick.
        switch (sourceId) {
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onRightClick();
                }
                break;
            }
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onLeftClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
