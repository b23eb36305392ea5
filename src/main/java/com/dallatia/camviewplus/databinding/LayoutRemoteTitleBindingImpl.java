/*
 * Drives a title bar (back, refresh and save icons around a scrolling title) from a
 * RemoteTitleViewModel. Four sources are observed, each in its own registration slot and dirty
 * bit: the title resource id, saveEnable, showSaveBtn and showRefreshBtn. Bit 0x10 marks a new
 * view model and 0x20 a full refresh. executeBindings clears the pending bits under the lock,
 * re-reads only the sources whose bits are set and writes their views. Clicks are routed by id
 * through _internalCallbackOnClick to onBack, onRefresh or onSave.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import bindingadapter.BindingAdapters;
import viewmodel.RemoteTitleViewModel;

public class LayoutRemoteTitleBindingImpl extends LayoutRemoteTitleBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutRemoteTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: root layout 0, back 1, title 2, refresh 3 and save 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[2]
            );
        this.backView.setTag(null);
        this.refreshView.setTag(null);
        this.saveView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x20 lies inside every mask tested in executeBindings, so the first pass and any full
     * refresh redraw the whole bar and attach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (26 == variableId) {
            setTitleVm((RemoteTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in each per-source mask (0x31, 0x32, 0x34, 0x38), so a new view model causes
     * every source to be re-read and re-registered.
     */
    @Override
    public void setTitleVm(@Nullable RemoteTitleViewModel TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 match the updateRegistration and updateLiveDataRegistration calls in
     * executeBindings. The ObservableInt and the two ObservableBoolean fields share one slot
     * scheme with the LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVmTitleNameObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleVmSaveEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleVmShowSaveBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleVmShowRefreshBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change, and ORs in its own bit: 0x1
     * title, 0x2 saveEnable, 0x4 showSaveBtn, 0x8 showRefreshBtn.
     */
    private boolean onChangeTitleVmTitleNameObservable(androidx.databinding.ObservableInt TitleVmTitleNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmSaveEnable(androidx.lifecycle.LiveData<java.lang.Boolean> TitleVmSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowSaveBtn(androidx.databinding.ObservableBoolean TitleVmShowSaveBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowRefreshBtn(androidx.databinding.ObservableBoolean TitleVmShowRefreshBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
     * bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt titleVmTitleName = null;
        boolean titleVmShowSaveBtnGet = false;
        boolean titleVmShowRefreshBtnGet = false;
        RemoteTitleViewModel titleVm = mTitleVm;
        android.graphics.drawable.Drawable titleVmSaveEnableGetValueViewDrawableRemoteSettingSaveViewDrawableRemoteSettingSaveDisable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> titleVmSaveEnable = null;
        java.lang.Boolean titleVmSaveEnableGetValue = null;
        androidx.databinding.ObservableBoolean titleVmShowSaveBtn = null;
        androidx.databinding.ObservableBoolean titleVmShowRefreshBtn = null;
        boolean titleVmSaveEnableGetValue1 = false;
        int titleVmTitleNameGet = 0;

        // 0x3f joins every source bit, so nothing in this block runs when no bits are pending.
        if ((dirtyFlags & 0x3fL) != 0) {

            // titleNameObservable is a public field read directly. A null view model or field
            // leaves the id at 0.
            if ((dirtyFlags & 0x31L) != 0) {

                if (titleVm != null) {
                    // read titleVm.titleNameObservable
                    titleVmTitleName = titleVm.titleNameObservable;
                }
                updateRegistration(0, titleVmTitleName);

                if (titleVmTitleName != null) {
                    // read titleVm.titleNameObservable.get()
                    titleVmTitleNameGet = titleVmTitleName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (titleVm != null) {
                    // read titleVm.saveEnable
                    titleVmSaveEnable = titleVm.getSaveEnable();
                }
                updateLiveDataRegistration(1, titleVmSaveEnable);

                if (titleVmSaveEnable != null) {
                    // read titleVm.saveEnable.getValue()
                    titleVmSaveEnableGetValue = titleVmSaveEnable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(titleVm.saveEnable.getValue())
                titleVmSaveEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(titleVmSaveEnableGetValue);
                // 0x80 marks the enabled drawable branch and 0x40 the disabled one. Example:
                // saveEnable true picks ic_remote_setting_save and makes the icon clickable; false
                // or null picks the disabled icon.
                if((dirtyFlags & 0x32L) != 0) {
                    if(titleVmSaveEnableGetValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(titleVm.saveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                titleVmSaveEnableGetValueViewDrawableRemoteSettingSaveViewDrawableRemoteSettingSaveDisable = ((androidx.databinding.ViewDataBinding.safeUnbox(titleVmSaveEnableGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.saveView.getContext(), R.drawable.ic_remote_setting_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.saveView.getContext(), R.drawable.ic_remote_setting_save_disable)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (titleVm != null) {
                    // read titleVm.showSaveBtn
                    titleVmShowSaveBtn = titleVm.showSaveBtn;
                }
                updateRegistration(2, titleVmShowSaveBtn);

                if (titleVmShowSaveBtn != null) {
                    // read titleVm.showSaveBtn.get()
                    titleVmShowSaveBtnGet = titleVmShowSaveBtn.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (titleVm != null) {
                    // read titleVm.showRefreshBtn
                    titleVmShowRefreshBtn = titleVm.showRefreshBtn;
                }
                updateRegistration(3, titleVmShowRefreshBtn);

                if (titleVmShowRefreshBtn != null) {
                    // read titleVm.showRefreshBtn.get()
                    titleVmShowRefreshBtnGet = titleVmShowRefreshBtn.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.backView.setOnClickListener(mCallback2);
            // Back and refresh listeners are attached only on a full refresh. They read mTitleVm
            // at click time, so a new view model needs no re-attach.
            this.refreshView.setOnClickListener(mCallback3);
        }
        // bindVisibility receives false when the view model or showRefreshBtn is null.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            BindingAdapters.bindVisibility(this.refreshView, titleVmShowRefreshBtnGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveView, titleVmSaveEnableGetValueViewDrawableRemoteSettingSaveViewDrawableRemoteSettingSaveDisable);
            // The third argument sets whether the save icon is clickable, so save clicks reach
            // onSave only while saveEnable is true. The listener is re-attached each time this
            // block runs.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveView, mCallback4, titleVmSaveEnableGetValue1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            BindingAdapters.bindVisibility(this.saveView, titleVmShowSaveBtnGet);
        }
        // The title is passed as a string resource id to setText(int), which looks it up in the
        // app's resources.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.titleText.setText(titleVmTitleNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        RemoteTitleViewModel titleVm = mTitleVm;
        // titleVm != null
        boolean titleVmJavaLangObjectNull = false;

        // A click while no view model is set does nothing. Example: tapping save arrives with id 3
        // and calls onSave.
        switch (sourceId) {
            case 3: {
                titleVmJavaLangObjectNull = (titleVm) != (null);
                if (titleVmJavaLangObjectNull) {

                    titleVm.onSave();
                }
                break;
            }
            case 1: {
                titleVmJavaLangObjectNull = (titleVm) != (null);
                if (titleVmJavaLangObjectNull) {

                    titleVm.onBack();
                }
                break;
            }
            case 2: {
                titleVmJavaLangObjectNull = (titleVm) != (null);
                if (titleVmJavaLangObjectNull) {

                    titleVm.onRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleVm.titleNameObservable
        flag 1 (0x2L): titleVm.saveEnable
        flag 2 (0x4L): titleVm.showSaveBtn
        flag 3 (0x8L): titleVm.showRefreshBtn
        flag 4 (0x10L): titleVm
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(titleVm.saveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(titleVm.saveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
    flag mapping end*/
}
