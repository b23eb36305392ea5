/*
 * Abstract binding for a device row on the live screen. It holds two switches, seven icons, an
 * arrow container, the row's root layout and the device name. These are bound against two view
 * models, one for the live device and one for notification settings. The constructor stores the
 * twelve views in declaration order, and the subclass implements setting either variable.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceViewModel;
import com.dallatia.camviewplus.notification.NfSettingViewModel;

/**
 * Binding of layout live_device_item.xml; LiveDeviceItemBindingImpl binds it.
 */
public abstract class LiveDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat alarmSwitch;
    @NonNull
    public final SwitchCompat nfSettingSwitch;
    @NonNull
    public final ImageView disarmingIcon;
    @NonNull
    public final ImageView deviceStatusIcon;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ImageView manualAlarmIcon;
    @NonNull
    public final ImageView nfSettingIcon;
    @NonNull
    public final ImageView pushTest1Icon;
    @NonNull
    public final ImageView pushTest2Icon;
    @NonNull
    public final FrameLayout rlDevArrow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView deviceNameText;
    /**
     * Each variable has its own setter and starts null, so one can be set without the other.
     */
    @Nullable
    protected NfSettingViewModel mNfSettingVM;
    @Nullable
    protected LiveDeviceViewModel mViewModel;

    /**
     * The view arguments are positional and must follow the field order; localFieldCount sizes the
     * observable slots that ViewDataBinding tracks for the subclass.
     */
    protected LiveDeviceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SwitchCompat alarmSwitch, SwitchCompat nfSettingSwitch, ImageView disarmingIcon, ImageView deviceStatusIcon, ImageView expandIcon, ImageView manualAlarmIcon, ImageView nfSettingIcon, ImageView pushTest1Icon, ImageView pushTest2Icon, FrameLayout rlDevArrow, ConstraintLayout rootLayout, TextView deviceNameText) {
        super(bindingComponent, root, localFieldCount);
        this.alarmSwitch = alarmSwitch;
        this.nfSettingSwitch = nfSettingSwitch;
        this.disarmingIcon = disarmingIcon;
        this.deviceStatusIcon = deviceStatusIcon;
        this.expandIcon = expandIcon;
        this.manualAlarmIcon = manualAlarmIcon;
        this.nfSettingIcon = nfSettingIcon;
        this.pushTest1Icon = pushTest1Icon;
        this.pushTest2Icon = pushTest2Icon;
        this.rlDevArrow = rlDevArrow;
        this.rootLayout = rootLayout;
        this.deviceNameText = deviceNameText;
    }

    public abstract void setNfSettingVM(@Nullable NfSettingViewModel nfSettingVM);

    public abstract void setViewModel(@Nullable LiveDeviceViewModel viewModel);

    /**
     * DataBindingUtil inflates live_device_item and, through the app's mapper, returns a
     * LiveDeviceItemBindingImpl typed as this base class.
     */
    public static LiveDeviceItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.live_device_item, parent, attachToParent);
    }
}
