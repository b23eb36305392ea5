/*
 * Keeps one device-list row's views in step with an RSDevice, a DeviceModel and a
 * DeviceListViewModel, and routes the row's taps back to the view model. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, then updates only the views whose inputs changed,
 * re-registering listeners on the device's observable fields as it reads them. Bits 0x1 to 0x80
 * mark inputs, and 0x80 means everything; higher bits are set only on the pass's local copy to
 * record which branch each condition took. Ten click listeners share one dispatcher keyed by
 * source id, and two text watchers write edited text back into the models.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

import bindingadapter.BindingAdapters;

/**
 * Binds fifteen mapped views, indices 0 to 14. It is also the target of every OnClickListener it
 * builds, and each click arrives in _internalCallbackOnClick carrying the id that listener was
 * created with.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the connection text view is found by resource id rather than by tag. It lands at
        // bindings index 14, the one bound view whose tag the constructor does not clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_connection_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout and this TextView are not passed to the base constructor, so this
     * class keeps them in its own fields.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each callback field's number is 27 above the source id it carries; for example, mCallback29
     * carries id 2. The id, not the field name, decides the handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public DeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indices 0 to 14, and the private constructor casts each
        // of them to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can watch, matching cases 0 to 4 in
        // onFieldChange. Each cast must match the view type at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on views mapped by tag are cleared once mapping is done. Index 14 was found by
        // id and keeps its tag.
        this.smartHomeGroup.setTag(null);
        this.alarmTipView.setTag(null);
        this.deleteView.setTag(null);
        this.qrCodeView.setTag(null);
        this.editView.setTag(null);
        this.smartHomeView.setTag(null);
        this.passwordView.setTag(null);
        this.playVideoView.setTag(null);
        this.stickyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusText.setTag(null);
        this.addressText.setTag(null);
        this.deviceNameText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback32 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback34 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback33 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The field initialiser sets mDirtyFlags to all ones. invalidateAll overwrites that with
        // 0x80 and requests the first rebind, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is included in every update mask in executeBindings, so this one bit refreshes
        // every view, reattaches the listeners and re-reads the app config. Assigning rather than
        // OR-ing is enough because 0x80 already covers every finer bit.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. executeBindings zeroes the field at the start of its
        // pass, so this returns false only after a pass has consumed the bits.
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
        // These variable ids match the ones each setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false. A known id given an object of the wrong
        // type throws ClassCastException.
        if (7 == variableId) {
            setDevice((com.dallatia.camviewplus.model.data.RSDevice) variable);
        }
        else if (8 == variableId) {
            setDeviceModel((com.dallatia.camviewplus.model.DeviceModel) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.dallatia.camviewplus.model.data.RSDevice Device) {
        // Slot 1 watches the device object itself, so a later change notification from it arrives
        // in onFieldChange as localFieldId 1 and sets 0x2 again. Registration happens before the
        // field is stored.
        updateRegistration(1, Device);
        this.mDevice = Device;
        synchronized(this) {
            // 0x2 is part of masks 0x83, 0x82, 0x86, 0x8a and 0x92. A new device therefore
            // re-reads every device-derived value and re-registers slots 0, 2, 3 and 4 on the new
            // device's fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDeviceModel(@Nullable com.dallatia.camviewplus.model.DeviceModel deviceModel) {
        // The deviceModel is not registered for changes. Edits made inside it reach the views only
        // when this setter or invalidateAll runs again.
        this.mDeviceModel = deviceModel;
        synchronized(this) {
            // 0x20 appears only in mask 0xa0, which drives the sticky icon and the address text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel) {
        // 0x40 is in none of the update masks, so setting the view model changes no view. The
        // click handlers read mViewModel at the moment of each tap.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 name, 1 device, 2
        // switch-port flag, 3 connect state, 4 connected flag. Returning true tells the base class
        // a rebind is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 2 :
                return onChangeDeviceNeedSwitchPortObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDeviceMConnectState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> DeviceDeviceNameObservable, int fieldId) {
        // Only fieldId 0 marks the row dirty. Any other property id from this object is ignored
        // and returns false, so it triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in mask 0x83, so a name change refreshes deviceNameText
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevice(com.dallatia.camviewplus.model.data.RSDevice Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 re-runs everything the device feeds, the same as calling setDevice
                    // again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNeedSwitchPortObservable(androidx.databinding.ObservableBoolean DeviceNeedSwitchPortObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x86, which drives the switch-port text view's
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceMConnectState(androidx.databinding.ObservableField<java.lang.String> DeviceMConnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 appears only in mask 0x8a, which drives the password view's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIsConnected(androidx.databinding.ObservableBoolean DeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 appears only in mask 0x92, which drives the status colour, the play
                    // icon, and the smart home icon and enabled state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change that arrives while views are
        // being updated sets bits in the now-empty mDirtyFlags and gets its own pass, instead of
        // being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults. A null device or model therefore yields null text, hidden
        // views and false flags instead of a NullPointerException.
        androidx.databinding.ObservableField<java.lang.String> deviceDeviceNameObservable = null;
        java.lang.String deviceDeviceNameObservableGet = null;
        androidx.databinding.ObservableBoolean deviceNeedSwitchPortObservable = null;
        boolean needSwitchPort = false;
        boolean deviceIsInternalIPV4 = false;
        androidx.databinding.ObservableField<java.lang.String> deviceMConnectStateObservable = null;
        java.lang.String deviceMConnectState = null;
        boolean deviceIsFirstLogin = false;
        int passwordVisibility = 0;
        int ipVisibility = 0;
        // mDevice and mDeviceModel are read once, so the whole pass uses one consistent pair even
        // if a setter runs during it.
        com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
        android.graphics.drawable.Drawable stickyOnDrawableGetRootViewContextStickyView = null;
        android.graphics.drawable.Drawable connectOnlineDrawable = null;
        java.lang.String deviceAddress = null;
        boolean stickyBooleanTrueStickyFalseSticky = false;
        com.dallatia.camviewplus.model.DeviceModel deviceModel = mDeviceModel;
        boolean isEnableSmartHome$app = false;
        boolean smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse = false;
        int deviceSmartHomeVisibility = 0;
        int connectState = 0;
        androidx.databinding.ObservableBoolean deviceIsConnectedObservable = null;
        boolean deviceIsConnected = false;
        android.graphics.drawable.Drawable smartHomeOnDrawableGetRootViewContextSmartHomeViewSmartHomeViewVsIcGooglehomeOnSmartHomeViewVsIc = null;
        com.dallatia.camviewplus.utils.configapp.AppConfig appConfig = null;

        // The app config is read only on a full refresh. A later change to it is not seen until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x80L) != 0) {

                appConfig = com.dallatia.camviewplus.utils.configapp.AppConfigHolder.appConfig;


                // A null config leaves isEnableSmartHome$app false, so smartHomeGroup becomes
                // GONE.
                if (appConfig != null) {
                    // read appConfig.enableSmartHome
                    isEnableSmartHome$app = appConfig.isEnableSmartHome();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(isEnableSmartHome$app) {
                        // Bits like this one are set only on the local dirtyFlags to record the
                        // branch taken, and they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                deviceSmartHomeVisibility = ((isEnableSmartHome$app) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9f combines every device-related bit (0x1, 0x2, 0x4, 0x8, 0x10) with 0x80. Each inner
        // block then narrows the check to one observable.
        if ((dirtyFlags & 0x9fL) != 0) {


                // Example: a name edit sets only 0x1, so this block runs while the 0x82, 0x86,
                // 0x8a and 0x92 blocks are skipped.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (device != null) {
                            // read Device.deviceNameObservable
                            deviceDeviceNameObservable = device.deviceNameObservable;
                        }
                        // This registers even when the field is null, which re-points slot 0 at
                        // the current device's field. Replacing the device therefore moves the
                        // subscription to the new device.
                        updateRegistration(0, deviceDeviceNameObservable);

                        if (deviceDeviceNameObservable != null) {
                            deviceDeviceNameObservableGet = deviceDeviceNameObservable.get();
                        }
                }
                if ((dirtyFlags & 0x82L) != 0) {

                        if (device != null) {
                            // read Device.isInternalIPV4
                            deviceIsInternalIPV4 = device.isInternalIPV4();
                        }
                    if((dirtyFlags & 0x82L) != 0) {
                        if(deviceIsInternalIPV4) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                            // The alarm tip is VISIBLE only when isInternalIPV4 returns true. A
                            // null device leaves it GONE.
                            ipVisibility = ((deviceIsInternalIPV4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x86L) != 0) {

                        if (device != null) {
                            // read Device.needSwitchPortObservable
                            deviceNeedSwitchPortObservable = device.needSwitchPortObservable;
                        }
                        // Slot 2 follows the current device's needSwitchPortObservable. A null
                        // field leaves needSwitchPort false.
                        updateRegistration(2, deviceNeedSwitchPortObservable);

                        if (deviceNeedSwitchPortObservable != null) {
                            needSwitchPort = deviceNeedSwitchPortObservable.get();
                        }
                }
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (device != null) {
                            // read Device.mConnectState
                            deviceMConnectStateObservable = device.mConnectState;
                        }
                        // Slot 3 follows the connect-state field, so a change in the state string
                        // sets 0x8 through onFieldChange.
                        updateRegistration(3, deviceMConnectStateObservable);

                        if (deviceMConnectStateObservable != null) {
                            deviceMConnectState = deviceMConnectStateObservable.get();
                        }
                        // A null state skips the comparison and keeps the password view GONE. Only
                        // the exact string first_login_flag makes it VISIBLE.
                        if (deviceMConnectState != null) {
                            deviceIsFirstLogin = deviceMConnectState.equals("first_login_flag");
                        }
                    if((dirtyFlags & 0x8aL) != 0) {
                        if(deviceIsFirstLogin) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                            passwordVisibility = ((deviceIsFirstLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (device != null) {
                            // read Device.isConnected
                            deviceIsConnectedObservable = device.isConnected;
                        }
                        // Slot 4 follows isConnected. Its value picks the status colour, the play
                        // icon and whether smart home is offered.
                        updateRegistration(4, deviceIsConnectedObservable);

                        if (deviceIsConnectedObservable != null) {
                            deviceIsConnected = deviceIsConnectedObservable.get();
                        }
                    if((dirtyFlags & 0x92L) != 0) {
                        if(deviceIsConnected) {
                                // 0x20000 is the bit checked below before isSupportSmartHome is
                                // read, so support is queried only for a connected device.
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                            // The colour is resolved through statusText: the online colour when
                            // connected, and the offline colour otherwise, including when the
                            // device or its field is null.
                            connectState = getColorFromResource(this.statusText, ((deviceIsConnected) ? (R.color.textConnectOnline) : (R.color.textConnectOffline)));
                            // read deviceIsConnected ? @androidx.annotation.DrawableRes R.drawable.ic_preview : @androidx.annotation.DrawableRes R.drawable.ic_preview_offline
                            connectOnlineDrawable = deviceIsConnected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(playVideoView.getContext(), R.drawable.ic_preview) : androidx.appcompat.content.res.AppCompatResources.getDrawable(playVideoView.getContext(), R.drawable.ic_preview_offline);
                }
        }
        // 0xa0 is set by deviceModel (0x20) or a full refresh. A null model gives a null address
        // and the plain ic_sticky icon.
        if ((dirtyFlags & 0xa0L) != 0) {


                if ((dirtyFlags & 0xa0L) != 0) {

                        if (deviceModel != null) {
                            // read deviceModel.address
                            deviceAddress = deviceModel.getAddress();
                        }
                        if (deviceModel != null) {
                            // read deviceModel.top
                            stickyBooleanTrueStickyFalseSticky = deviceModel.getTop();
                        }
                    if((dirtyFlags & 0xa0L) != 0) {
                        if(stickyBooleanTrueStickyFalseSticky) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                            // read stickyBooleanTrueStickyFalseSticky ? @androidx.annotation.DrawableRes R.drawable.ic_sticky_on : @androidx.annotation.DrawableRes R.drawable.ic_sticky
                            stickyOnDrawableGetRootViewContextStickyView = stickyBooleanTrueStickyFalseSticky ? androidx.appcompat.content.res.AppCompatResources.getDrawable(stickyView.getContext(), R.drawable.ic_sticky_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(stickyView.getContext(), R.drawable.ic_sticky);
                }
        }
        // Example: isConnected turns true, so 0x10 satisfies mask 0x92, 0x20000 is set and support
        // is read here. When it turns false, 0x20000 stays clear and support is never read.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (device != null) {
                    // read Device.isSupportSmartHome
                    smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse = device.isSupportSmartHome();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {

                    // Smart home is on only when the device is both connected and supporting it.
                    // When offline, the value is forced to false whatever support was read.
                    smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse = deviceIsConnected ? smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse : false;
                if((dirtyFlags & 0x92L) != 0) {
                    if(smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // read smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse ? @androidx.annotation.DrawableRes R.drawable.ic_googlehome_on : @androidx.annotation.DrawableRes R.drawable.ic_googlehome
                        smartHomeOnDrawableGetRootViewContextSmartHomeViewSmartHomeViewVsIcGooglehomeOnSmartHomeViewVsIc = smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(smartHomeView.getContext(), R.drawable.ic_googlehome_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(smartHomeView.getContext(), R.drawable.ic_googlehome);
        }
        else {
            // Outside mask 0x92 this value is not used, because the views that take it are updated
            // only under that same mask.
            smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse = false;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            this.smartHomeGroup.setVisibility(deviceSmartHomeVisibility);
            this.alarmTipView.setOnClickListener(mCallback29);
            this.deleteView.setOnClickListener(mCallback33);
            this.qrCodeView.setOnClickListener(mCallback30);
            this.editView.setOnClickListener(mCallback34);
            this.smartHomeView.setOnClickListener(mCallback37);
            this.passwordView.setOnClickListener(mCallback31);
            this.playVideoView.setOnClickListener(mCallback36);
            this.stickyView.setOnClickListener(mCallback35);
            this.mboundView7.setOnClickListener(mCallback32);
            // This is a two-way link: the watcher calls addressTextandroidTextAttrChanged when the
            // text changes, which writes the typed address into deviceModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextandroidTextAttrChanged);
            this.deviceNameText.setOnClickListener(mCallback28);
            // Typing in deviceNameText goes back into the device's name observable through
            // deviceNameTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNameTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Updated when the device changes or on a full refresh, since isInternalIPV4 is a
            // plain call with no observable to watch.
            this.alarmTipView.setVisibility(ipVisibility);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // This receives false whenever the device is offline, so the disabled smart home view
            // ignores taps until the device reconnects.
            this.smartHomeView.setEnabled(smartHomeBooleanTrueDeviceIsSupportSmartHomeFalse);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.smartHomeView, smartHomeOnDrawableGetRootViewContextSmartHomeViewSmartHomeViewVsIcGooglehomeOnSmartHomeViewVsIc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playVideoView, connectOnlineDrawable);
            // connectState is already a resolved colour int, not a resource id.
            BindingAdapters.setTextColor(this.statusText, connectState);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.passwordView.setVisibility(passwordVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The sticky icon and address text follow deviceModel only when it is set again, since
            // the model itself is not observed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stickyView, stickyOnDrawableGetRootViewContextStickyView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, deviceAddress);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // A project adapter decides visibility from needSwitchPort. This same TextView is the
            // tap target for source id 5.
            BindingAdapters.bindVisibility(this.mboundView7, needSwitchPort);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The name shown is the value read from the observable in this pass, or null when the
            // device or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, deviceDeviceNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 device name, 2 alarm tip, 3 QR code,
        // 4 password, 5 switch-port text, 6 delete, 7 edit, 8 sticky, 9 play video, 10 smart home.
        // Any other id does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                // A tap while no view model is set is dropped. The device is not checked and may
                // be passed on as null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSwitchPort(callbackArg_0, device);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the tapped name view and the current device. The same pattern applies
                    // to every case that forwards callbackArg_0.
                    viewModel.editDevName(callbackArg_0, device);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the device is passed here; the tapped view is not.
                    viewModel.gotoSmartHomeOption(device);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Edit, delete, sticky, QR code, alarm tip, play and switch-port taps all
                    // forward the tapped view together with the device read at tap time.
                    viewModel.editDevice(callbackArg_0, device);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.qrCodeClicked(callbackArg_0, device);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAlarmTip(callbackArg_0, device);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.playVideoDevice(callbackArg_0, device);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Like the smart home case, the password handler receives only the device.
                    viewModel.modifyPassword(device);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.stickyDevice(callbackArg_0, device);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteDevice(callbackArg_0, device);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The field text is read before the null check. With no deviceModel set, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of deviceModel.address
            //         is deviceModel.setAddress((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // deviceModel != null
            boolean deviceModelJavaLangObjectNull = false;
            // deviceModel
            com.dallatia.camviewplus.model.DeviceModel deviceModel = mDeviceModel;
            // callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressText)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressText);



            deviceModelJavaLangObjectNull = (deviceModel) != (null);
            if (deviceModelJavaLangObjectNull) {




                deviceModel.setAddress(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Both the device and its name observable must be non-null, or the typed name is not stored.
     * Setting the observable fires slot 0 and marks 0x1, so deviceNameText is rebound to the
     * stored value.
     */
    private androidx.databinding.InverseBindingListener deviceNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Device.deviceNameObservable
            //         is Device.deviceNameObservable.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // Device != null
            boolean deviceJavaLangObjectNull = false;
            // Device.deviceNameObservable
            androidx.databinding.ObservableField<java.lang.String> deviceDeviceNameObservable = null;
            // Device
            com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
            // Device.deviceNameObservable != null
            boolean deviceDeviceNameObservableJavaLangObjectNull = false;
            // callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceNameText)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceNameText);

            // mDevice is read once into a local, so the null check and the write use the same
            // device even if setDevice runs on another thread.
            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {

                deviceDeviceNameObservable = device.deviceNameObservable;

                deviceDeviceNameObservableJavaLangObjectNull = (deviceDeviceNameObservable) != (null);
                if (deviceDeviceNameObservableJavaLangObjectNull) {




                    deviceDeviceNameObservable.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
