/*
 * Binds one live-device row to two view models. A LiveDeviceViewModel drives the device name, the
 * icons and text color that depend on connection, the expand arrow, the alarm switch and the row's
 * tap handlers. A NfSettingViewModel drives the notification switch and the settings icon. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock, re-reads only the affected observables,
 * re-registers them by slot number and pushes the values to the views. Taps reach the view model
 * through numbered callbacks that read mViewModel at tap time.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NfSettingViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigHolder;

import bindingadapter.BindingAdapters;

public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.LongClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; rl_dev_arrow takes index 11 of the bindings
     * array, which becomes the FrameLayout handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_dev_arrow, 11);
    }
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The digit in each callback field name does not match its source id. The id passed in the
     * constructor decides which switch case runs: mCallback9 carries id 1 and ends in
     * onDeviceClick, while mCallback3 carries id 5 and ends in onDisarming.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The only long-click callback, with source id 2, which is why the click switch has no case 2.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // listener stubs
    private OnCheckedChangeListenerImpl nfSettingCheckListener;
    /**
     * Stub listeners are allocated lazily in executeBindings and then reused on every rebind; only
     * the view model they forward to is swapped through setValue.
     */
    private OnTouchListenerImpl1 viewModelTouchListener;
    private OnCheckedChangeListenerImpl1 viewModelCheckListener;
    private OnTouchListenerImpl nfSettingTouchListener;
    private OnClickListenerImpl nfSettingClickListener;
    /**
     * One bit per watched source: 0x1 to 0x800 for the twelve registered observables (bit n stands
     * for local field id n), 0x1000 and 0x2000 for the two variables, and 0x4000 for full
     * invalidation. It starts with all bits set, but the constructor's invalidateAll overwrites it
     * with 0x4000. Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns 12 views in the index order the private
     * constructor expects.
     */
    public LiveDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable slots, matching cases 0 to 11 of
     * onFieldChange; index 0 of bindings is the root ConstraintLayout.
     */
    private LiveDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed while mapBindings located these views; clearing them leaves
        // the views untagged.
        this.alarmSwitch.setTag(null);
        this.disarmingIcon.setTag(null);
        this.deviceNameText.setTag(null);
        this.deviceStatusIcon.setTag(null);
        this.expandIcon.setTag(null);
        this.manualAlarmIcon.setTag(null);
        this.nfSettingIcon.setTag(null);
        this.nfSettingSwitch.setTag(null);
        this.pushTest1Icon.setTag(null);
        this.pushTest2Icon.setTag(null);
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Each callback keeps this binding and a fixed source id, and a tap calls back into
        // _internalCallbackOnClick or _internalCallbackOnLongClick with that id. The ids here must
        // stay in step with the switch cases below.
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Runs last so that the first executeBindings sees every mask match and binds everything,
        // including the click listeners that are set only on a full pass.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 instead of ORing it. That bit is part of every mask in executeBindings, so
     * the next pass recomputes and reapplies every value, which makes any other pending bit
     * redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings; it turns false only after a pass has taken and
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * id 17 goes to setNfSettingVM and id 29 to setViewModel, the same ids those setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setNfSettingVM((com.dallatia.camviewplus.notification.NfSettingViewModel) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is in every NF-setting mask (0x5010, 0x5105, 0x5005, 0x5101, 0x5000), so the
     * switch, the icon and their listeners are rebuilt for the new view model. Passing null clears
     * them, because every read then falls back to false or null.
     */
    @Override
    public void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.NfSettingViewModel NfSettingVM) {
        this.mNfSettingVM = NfSettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in 0x6eea and all its sub-masks, so a new LiveDeviceViewModel refreshes the
     * name, icons, switch and expand arrow. The tap callbacks need no rebind because they read
     * mViewModel when tapped.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings; for
     * example, slot 9 is viewModel.rsDevice.isConnected. Returning true tells the base class that
     * a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNfSettingVMRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNfSettingVMRsDevicePushOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDeviceManualAlarmObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNfSettingVMIsSupportAlarmSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRsDeviceMAlarmSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelRsDeviceManualAlarmTestObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeNfSettingVMRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 11 :
                return onChangeViewModelRsDeviceDisarmingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, a change of the whole object; other property ids return false and
     * leave the row as it is. Every handler below follows this pattern, each owning one bit. Here
     * 0x1 lies in 0x5005 and 0x5101, so a changed device re-reads both its push state and its
     * connection.
     */
    private boolean onChangeNfSettingVMRsDevice(com.dallatia.camviewplus.model.data.RSDevice NfSettingVMRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 only feeds mask 0x6002, the expand arrow drawable.
     */
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 feeds the checked state of the notification switch through mask 0x5005.
     */
    private boolean onChangeNfSettingVMRsDevicePushOnObservable(androidx.databinding.ObservableBoolean NfSettingVMRsDevicePushOnObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 only affects manualAlarmIcon visibility, through mask 0x6408.
     */
    private boolean onChangeViewModelRsDeviceManualAlarmObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceManualAlarmObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is part of mask 0x5010, so a support change also re-reads showNfSettingInLive from
     * AppConfigHolder.
     */
    private boolean onChangeNfSettingVMIsSupportAlarmSetting(androidx.databinding.ObservableBoolean NfSettingVMIsSupportAlarmSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 only refreshes the device name text, through mask 0x6420.
     */
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 only refreshes the checked state of alarmSwitch, through mask 0x6440.
     */
    private boolean onChangeViewModelRsDeviceMAlarmSwitch(androidx.databinding.ObservableBoolean ViewModelRsDeviceMAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 toggles both push-test icons together, through mask 0x6480.
     */
    private boolean onChangeViewModelRsDeviceManualAlarmTestObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceManualAlarmTestObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 updates the notification switch's clickability and the settings icon's click listener,
     * through mask 0x5101.
     */
    private boolean onChangeNfSettingVMRsDeviceIsConnected(androidx.databinding.ObservableBoolean NfSettingVMRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 drives the whole connection branch: the five icons, the name color, and the alarm
     * switch's visibility and clickability.
     */
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is in every device sub-mask (0x6408, 0x6420, 0x6440, 0x6480, 0x6600, 0x6c00), so a
     * replaced device re-reads all of its observables.
     */
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 only toggles disarmingIcon visibility, through mask 0x6c00.
     */
    private boolean onChangeViewModelRsDeviceDisarmingObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceDisarmingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first compute each value whose mask matches, then apply values to the
     * views. Locals start at false, 0 or null, so a missing view model or device gives hidden
     * icons, unchecked switches and no listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that lands during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works from the same pair even if a
        // setter runs meanwhile.
        NfSettingViewModel nfSettingVM = mNfSettingVM;
        LiveDeviceViewModel viewModel = mViewModel;

        boolean showNfSettingInLive = false;
        // Mask 0x5010 means full invalidation, a new NfSettingVM or a change in
        // isSupportAlarmSetting. A null AppConfig counts as not showing the NF setting.
        if ((dirtyFlags & 0x5010L) != 0) {
            // read AppConfigHolder.appConfig.isShowNfSettingInLive()
            AppConfig appConfig = AppConfigHolder.appConfig;
            if (appConfig != null) {
                showNfSettingInLive = appConfig.isShowNfSettingInLive();
            }
            // 0x100000 records the true branch, so isSupportAlarmSetting is read and observed only
            // when the setting is shown. 0x80000 records the false branch and is never tested
            // again in this method.
            if (showNfSettingInLive) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }

        boolean nfSettingVMRsDevicePushOnObservableGet = false;
        boolean nfSettingVMRsDeviceIsConnectedGet = false;
        OnTouchListenerImpl nfSettingTouchListenerValue = null;
        OnCheckedChangeListenerImpl nfSettingCheckListenerValue = null;
        OnClickListenerImpl nfSettingClickListenerValue = null;
        // Mask 0x5105 covers full invalidation, the NfSettingVM, its device, and that device's
        // pushOn and isConnected observables.
        if ((dirtyFlags & 0x5105L) != 0) {
            RSDevice nfSettingVMRsDevice = null;
            if (nfSettingVM != null) {
                // read nfSettingVM.rsDevice
                nfSettingVMRsDevice = nfSettingVM.rsDevice;
            }
            // Registering slot 0 replaces whichever device was watched before, so a swapped device
            // stops driving this row; null leaves the slot unwatched.
            updateRegistration(0, nfSettingVMRsDevice);

            if ((dirtyFlags & 0x5005L) != 0) {
                ObservableBoolean nfSettingVMRsDevicePushOnObservable = null;
                if (nfSettingVMRsDevice != null) {
                    // read nfSettingVM.rsDevice.pushOnObservable
                    nfSettingVMRsDevicePushOnObservable = nfSettingVMRsDevice.pushOnObservable;
                }
                updateRegistration(2, nfSettingVMRsDevicePushOnObservable);
                if (nfSettingVMRsDevicePushOnObservable != null) {
                    nfSettingVMRsDevicePushOnObservableGet = nfSettingVMRsDevicePushOnObservable.get();
                }
            }
            if ((dirtyFlags & 0x5101L) != 0) {
                ObservableBoolean nfSettingVMRsDeviceIsConnected = null;
                if (nfSettingVMRsDevice != null) {
                    // read nfSettingVM.rsDevice.isConnected
                    nfSettingVMRsDeviceIsConnected = nfSettingVMRsDevice.isConnected;
                }
                updateRegistration(8, nfSettingVMRsDeviceIsConnected);
                if (nfSettingVMRsDeviceIsConnected != null) {
                    nfSettingVMRsDeviceIsConnectedGet = nfSettingVMRsDeviceIsConnected.get();
                }
                // 0x10000000 and 0x8000000 only record the branch; nothing later in this method
                // tests them.
                if (nfSettingVMRsDeviceIsConnectedGet) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // Touch and check listeners depend only on which NfSettingVM is bound (0x4000 or
            // 0x1000), not on device state.
            if ((dirtyFlags & 0x5000L) != 0 && nfSettingVM != null) {
                if (nfSettingTouchListener == null) {
                    nfSettingTouchListener = new OnTouchListenerImpl();
                }
                nfSettingTouchListenerValue = nfSettingTouchListener.setValue(nfSettingVM);
                if (nfSettingCheckListener == null) {
                    nfSettingCheckListener = new OnCheckedChangeListenerImpl();
                }
                nfSettingCheckListenerValue = nfSettingCheckListener.setValue(nfSettingVM);
            }
            // The click listener is rebuilt whenever the connection state is, because both are
            // passed to ViewBindingAdapter.setOnClick together.
            if ((dirtyFlags & 0x5101L) != 0 && nfSettingVM != null) {
                if (nfSettingClickListener == null) {
                    nfSettingClickListener = new OnClickListenerImpl();
                }
                nfSettingClickListenerValue = nfSettingClickListener.setValue(nfSettingVM);
            }
        }

        Drawable expandDrawable = null;
        OnTouchListenerImpl1 viewModelTouchListenerValue = null;
        OnCheckedChangeListenerImpl1 viewModelCheckListenerValue = null;
        RSDevice viewModelRsDevice = null;
        boolean viewModelRsDeviceManualAlarmObservableGet = false;
        String viewModelRsDeviceDeviceNameObservableGet = null;
        boolean viewModelRsDeviceMAlarmSwitchGet = false;
        boolean viewModelRsDeviceManualAlarmTestObservableGet = false;
        boolean viewModelRsDeviceIsConnectedGet = false;
        boolean viewModelRsDeviceDisarmingObservableGet = false;
        Drawable deviceStatusDrawable = null;
        Drawable manualAlarmDrawable = null;
        Drawable pushTest1Drawable = null;
        Drawable pushTest2Drawable = null;
        Drawable disarmingDrawable = null;
        int deviceNameTextColor = 0;
        // 0x6eea gathers every view-model bit: the variable, full invalidation, mExpanded, and the
        // device with its observables. The NF-setting bits 0x1, 0x4, 0x10 and 0x100 are not in it.
        if ((dirtyFlags & 0x6eeaL) != 0) {
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean viewModelMExpanded = null;
                if (viewModel != null) {
                    // read viewModel.mExpanded
                    viewModelMExpanded = viewModel.mExpanded;
                }
                updateRegistration(1, viewModelMExpanded);
                boolean viewModelMExpandedGet = false;
                if (viewModelMExpanded != null) {
                    viewModelMExpandedGet = viewModelMExpanded.get();
                }
                // The branch bits 0x100000000 and 0x80000000 are recorded but not tested again.
                // For example, mExpanded true picks ic_expanded below directly from the boolean.
                if (viewModelMExpandedGet) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
                expandDrawable = AppCompatResources.getDrawable(this.expandIcon.getContext(),
                        viewModelMExpandedGet ? R.drawable.ic_expanded : R.drawable.ic_collapsed);
            }
            // Like the NF-setting listeners, these depend only on full invalidation or a new
            // LiveDeviceViewModel (0x6000).
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                if (viewModelTouchListener == null) {
                    viewModelTouchListener = new OnTouchListenerImpl1();
                }
                viewModelTouchListenerValue = viewModelTouchListener.setValue(viewModel);
                if (viewModelCheckListener == null) {
                    viewModelCheckListener = new OnCheckedChangeListenerImpl1();
                }
                viewModelCheckListenerValue = viewModelCheckListener.setValue(viewModel);
            }
            // 0x6ee8 is 0x6eea without the mExpanded bit, so only device-related changes call
            // getRsDevice again.
            if ((dirtyFlags & 0x6ee8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rsDevice
                    viewModelRsDevice = viewModel.getRsDevice();
                }
                // Slot 10 watches the device object itself; a null device unregisters it, and all
                // its observables below then read as false or null.
                updateRegistration(10, viewModelRsDevice);

                if ((dirtyFlags & 0x6408L) != 0) {
                    ObservableBoolean viewModelRsDeviceManualAlarmObservable = null;
                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.manualAlarmObservable
                        viewModelRsDeviceManualAlarmObservable = viewModelRsDevice.manualAlarmObservable;
                    }
                    updateRegistration(3, viewModelRsDeviceManualAlarmObservable);
                    if (viewModelRsDeviceManualAlarmObservable != null) {
                        viewModelRsDeviceManualAlarmObservableGet = viewModelRsDeviceManualAlarmObservable.get();
                    }
                }
                if ((dirtyFlags & 0x6420L) != 0) {
                    ObservableField<String> viewModelRsDeviceDeviceNameObservable = null;
                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.deviceNameObservable
                        viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    }
                    updateRegistration(5, viewModelRsDeviceDeviceNameObservable);
                    if (viewModelRsDeviceDeviceNameObservable != null) {
                        viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                    }
                }
                if ((dirtyFlags & 0x6440L) != 0) {
                    ObservableBoolean viewModelRsDeviceMAlarmSwitch = null;
                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.mAlarmSwitch
                        viewModelRsDeviceMAlarmSwitch = viewModelRsDevice.mAlarmSwitch;
                    }
                    updateRegistration(6, viewModelRsDeviceMAlarmSwitch);
                    if (viewModelRsDeviceMAlarmSwitch != null) {
                        viewModelRsDeviceMAlarmSwitchGet = viewModelRsDeviceMAlarmSwitch.get();
                    }
                }
                if ((dirtyFlags & 0x6480L) != 0) {
                    ObservableBoolean viewModelRsDeviceManualAlarmTestObservable = null;
                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.manualAlarmTestObservable
                        viewModelRsDeviceManualAlarmTestObservable = viewModelRsDevice.manualAlarmTestObservable;
                    }
                    updateRegistration(7, viewModelRsDeviceManualAlarmTestObservable);
                    if (viewModelRsDeviceManualAlarmTestObservable != null) {
                        viewModelRsDeviceManualAlarmTestObservableGet = viewModelRsDeviceManualAlarmTestObservable.get();
                    }
                }
                if ((dirtyFlags & 0x6600L) != 0) {
                    ObservableBoolean viewModelRsDeviceIsConnected = null;
                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.isConnected
                        viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                    }
                    updateRegistration(9, viewModelRsDeviceIsConnected);
                    if (viewModelRsDeviceIsConnected != null) {
                        viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                    }
                    // Of the bits set here, only 0x40000000 (connected) is tested later, where it
                    // gates the alarm-switch support check; the rest only record the branch.
                    if (viewModelRsDeviceIsConnectedGet) {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x400000L | 0x1000000L | 0x4000000L | 0x40000000L
                                | 0x400000000L | 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L | 0x200000L | 0x800000L | 0x2000000L | 0x20000000L
                                | 0x200000000L | 0x800000000L;
                    }
                    // connected devices get the colored icons, offline ones the gray variants
                    deviceStatusDrawable = AppCompatResources.getDrawable(this.deviceStatusIcon.getContext(),
                            viewModelRsDeviceIsConnectedGet ? R.drawable.ic_device_online : R.drawable.ic_device_offline);
                    manualAlarmDrawable = AppCompatResources.getDrawable(this.manualAlarmIcon.getContext(),
                            viewModelRsDeviceIsConnectedGet ? R.drawable.ic_manual_alarm : R.drawable.ic_manual_alarm_gray);
                    pushTest1Drawable = AppCompatResources.getDrawable(this.pushTest1Icon.getContext(),
                            viewModelRsDeviceIsConnectedGet ? R.drawable.ic_maual_push1 : R.drawable.ic_maual_push1_gray);
                    deviceNameTextColor = ViewDataBinding.getColorFromResource(this.deviceNameText,
                            viewModelRsDeviceIsConnectedGet ? R.color.textColor : R.color.textDisable);
                    pushTest2Drawable = AppCompatResources.getDrawable(this.pushTest2Icon.getContext(),
                            viewModelRsDeviceIsConnectedGet ? R.drawable.ic_maual_push2 : R.drawable.ic_maual_push2_gray);
                    disarmingDrawable = AppCompatResources.getDrawable(this.disarmingIcon.getContext(),
                            viewModelRsDeviceIsConnectedGet ? R.drawable.ic_disarming : R.drawable.ic_disarming_gray);
                }
                if ((dirtyFlags & 0x6c00L) != 0) {
                    ObservableBoolean viewModelRsDeviceDisarmingObservable = null;
                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.disarmingObservable
                        viewModelRsDeviceDisarmingObservable = viewModelRsDevice.disarmingObservable;
                    }
                    updateRegistration(11, viewModelRsDeviceDisarmingObservable);
                    if (viewModelRsDeviceDisarmingObservable != null) {
                        viewModelRsDeviceDisarmingObservableGet = viewModelRsDeviceDisarmingObservable.get();
                    }
                }
            }
        }

        boolean viewModelRsDeviceSupportsAlarmSwitch = false;
        // checkIsSupportAlarmSwitch is a plain call, not an observable, so its answer is refreshed
        // only when connection state or the device changes. When the device is offline it is not
        // called at all.
        if ((dirtyFlags & 0x40000000L) != 0 && viewModelRsDevice != null) {
            // read viewModel.rsDevice.checkIsSupportAlarmSwitch()
            viewModelRsDeviceSupportsAlarmSwitch = viewModelRsDevice.checkIsSupportAlarmSwitch();
        }
        boolean nfSettingVMIsSupportAlarmSettingGet = false;
        // Reached only when showNfSettingInLive is true. Otherwise slot 4 keeps whatever
        // registration it had, and nfSettingIconVisible comes out false.
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableBoolean nfSettingVMIsSupportAlarmSetting = null;
            if (nfSettingVM != null) {
                // read nfSettingVM.isSupportAlarmSetting
                nfSettingVMIsSupportAlarmSetting = nfSettingVM.isSupportAlarmSetting;
            }
            updateRegistration(4, nfSettingVMIsSupportAlarmSetting);
            if (nfSettingVMIsSupportAlarmSetting != null) {
                nfSettingVMIsSupportAlarmSettingGet = nfSettingVMIsSupportAlarmSetting.get();
            }
        }
        // Example: the config shows the setting and isSupportAlarmSetting is true, so the icon is
        // visible; if either is false the icon is hidden. The value is applied only when 0x5010
        // matches.
        boolean nfSettingIconVisible = (dirtyFlags & 0x5010L) != 0 && showNfSettingInLive
                && nfSettingVMIsSupportAlarmSettingGet;
        // Example: an online device that does not support the switch keeps it hidden, but its
        // checked state is still bound from mAlarmSwitch.
        boolean alarmSwitchVisible = (dirtyFlags & 0x6600L) != 0 && viewModelRsDeviceIsConnectedGet
                && viewModelRsDeviceSupportsAlarmSwitch;

        // Within this class, 0x4000 is set only by invalidateAll, so these run on the first bind
        // and after any full invalidation. The notification switch's visibility is therefore not
        // updated on a later setNfSettingVM call.
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingAdapters.bindVisibility(this.nfSettingSwitch, showNfSettingInLive);
            this.disarmingIcon.setOnClickListener(mCallback3);
            this.manualAlarmIcon.setOnClickListener(mCallback5);
            this.pushTest1Icon.setOnClickListener(mCallback6);
            this.pushTest2Icon.setOnClickListener(mCallback8);
            this.rootLayout.setOnClickListener(mCallback9);
            this.rootLayout.setOnLongClickListener(mCallback4);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches,
        // which avoids a redundant onCheckedChanged.
        if ((dirtyFlags & 0x5005L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.nfSettingSwitch, nfSettingVMRsDevicePushOnObservableGet);
        }
        // Both the notification switch and the settings icon become clickable only while the
        // NF-setting device reports connected.
        if ((dirtyFlags & 0x5101L) != 0) {
            this.nfSettingSwitch.setClickable(nfSettingVMRsDeviceIsConnectedGet);
            ViewBindingAdapter.setOnClick(this.nfSettingIcon, nfSettingClickListenerValue, nfSettingVMRsDeviceIsConnectedGet);
        }
        // With a null InverseBindingListener, setListeners installs the view-model listener
        // directly; a null value removes the listener.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.nfSettingSwitch.setOnTouchListener(nfSettingTouchListenerValue);
            CompoundButtonBindingAdapter.setListeners(this.nfSettingSwitch, nfSettingCheckListenerValue, null);
        }
        // Applies everything derived from the LiveDeviceViewModel's connection state in one step,
        // so the icons and the name color always switch between online and offline together.
        if ((dirtyFlags & 0x6600L) != 0) {
            BindingAdapters.bindVisibility(this.alarmSwitch, alarmSwitchVisible);
            this.alarmSwitch.setClickable(viewModelRsDeviceIsConnectedGet);
            ImageViewBindingAdapter.setImageDrawable(this.deviceStatusIcon, deviceStatusDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.disarmingIcon, disarmingDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.manualAlarmIcon, manualAlarmDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.pushTest1Icon, pushTest1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.pushTest2Icon, pushTest2Drawable);
            BindingAdapters.setTextColor(this.deviceNameText, deviceNameTextColor);
        }
        // Because setChecked only acts on an actual change, re-binding an unchanged mAlarmSwitch
        // does not fire the check listener.
        if ((dirtyFlags & 0x6440L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, viewModelRsDeviceMAlarmSwitchGet);
        }
        // The listener is installed after setChecked on the first bind, so the initial state does
        // not reach onSwitchChange. Later state changes do fire it.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.alarmSwitch.setOnTouchListener(viewModelTouchListenerValue);
            CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, viewModelCheckListenerValue, null);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            BindingAdapters.bindVisibility(this.nfSettingIcon, nfSettingIconVisible);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandDrawable);
        }
        // Each remaining block applies one observable to one view. For example, a change in
        // manualAlarmTestObservable (0x80) touches only the two push-test icons.
        if ((dirtyFlags & 0x6c00L) != 0) {
            BindingAdapters.bindVisibility(this.disarmingIcon, viewModelRsDeviceDisarmingObservableGet);
        }
        if ((dirtyFlags & 0x6408L) != 0) {
            BindingAdapters.bindVisibility(this.manualAlarmIcon, viewModelRsDeviceManualAlarmObservableGet);
        }
        if ((dirtyFlags & 0x6480L) != 0) {
            BindingAdapters.bindVisibility(this.pushTest1Icon, viewModelRsDeviceManualAlarmTestObservableGet);
            BindingAdapters.bindVisibility(this.pushTest2Icon, viewModelRsDeviceManualAlarmTestObservableGet);
        }
        // setText skips the update when the text is unchanged; a null device name leaves the field
        // empty.
        if ((dirtyFlags & 0x6420L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameText, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at tap time, so a tap with no view model bound does nothing. Ids are
        // 1 for the row, 3 and 4 for the push tests, 5 for disarming and 6 for manual alarm; any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeviceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.manualPushTest1();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.manualPushTest2();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDisarming();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onManualAlarm();
                }
                break;
            }
        }
    }
    /**
     * Returns the view model's answer, so onDeviceLongClick decides whether the long press is
     * consumed. With no view model it returns false and the event passes on.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onDeviceLongClick(callbackArg_0)
        boolean viewModelOnDeviceLongClickCallbackArg0 = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveDeviceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelOnDeviceLongClickCallbackArg0 = viewModel.onDeviceLongClick(callbackArg_0);
        }
        return viewModelOnDeviceLongClickCallbackArg0;
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.NfSettingViewModel value;
        /**
         * Returns null for a null view model, so the binding adapter removes the listener instead
         * of installing one with nothing to forward to. The other stubs below follow the same
         * rule.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards changes of the notification switch to onSwitchChange, including changes made by
         * setChecked during a rebind.
         */
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onSwitchChange(arg0 ,arg1); 
        }
    }
    /**
     * Installed on nfSettingIcon; forwards the clicked view to alarmTypeSetting.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NfSettingViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.alarmTypeSetting(arg0); 
        }
    }
    /**
     * The onSwitchTouch result decides whether the touch is consumed before the notification
     * switch handles it.
     */
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.NfSettingViewModel value;
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) { 
            return this.value.onSwitchTouch(arg0 ,arg1); 
        }
    }
    /**
     * Same role for the alarm switch, forwarding to the LiveDeviceViewModel; it is a separate
     * class because setValue takes a different view model type.
     */
    public static class OnTouchListenerImpl1 implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.live.LiveDeviceViewModel value;
        public OnTouchListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) { 
            return this.value.onSwitchTouch(arg0 ,arg1); 
        }
    }
    /**
     * Forwards alarm-switch check changes, with the switch and its new state, to
     * LiveDeviceViewModel.onSwitchChange.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.live.LiveDeviceViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onSwitchChange(arg0 ,arg1); 
        }
    }
}
