/*
 * Abstract binding for one row of the device list. It exposes the row's thirteen views as public
 * final fields and holds three layout variables: the device, its model and the list's view model.
 * The constructor only stores the views it is given, and the concrete subclass does the binding
 * work.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceListViewModel;

/**
 * Binding of layout device_list_item.xml; DeviceListItemBindingImpl binds it.
 */
public abstract class DeviceListItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout smartHomeGroup;
    @NonNull
    public final ImageView alarmTipView;
    @NonNull
    public final ImageView deleteView;
    @NonNull
    public final ImageView qrCodeView;
    @NonNull
    public final ImageView editView;
    @NonNull
    public final ImageView smartHomeView;
    @NonNull
    public final ImageView passwordView;
    @NonNull
    public final ImageView playVideoView;
    @NonNull
    public final ImageView stickyView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvDevConnectionText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView deviceNameText;
    /**
     * Layout variables start null and stay null until their setter is called; they are protected
     * so the implementing subclass can read them when it binds.
     */
    @Nullable
    protected RSDevice mDevice;
    @Nullable
    protected DeviceModel mDeviceModel;
    @Nullable
    protected DeviceListViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sizes the set of observable slots the subclass
     * can watch; the view arguments are positional and must follow the field order.
     */
    protected DeviceListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout smartHomeGroup, ImageView alarmTipView, ImageView deleteView, ImageView qrCodeView, ImageView editView, ImageView smartHomeView, ImageView passwordView, ImageView playVideoView, ImageView stickyView, TextView statusText, TextView tvDevConnectionText, TextView addressText, TextView deviceNameText) {
        super(bindingComponent, root, localFieldCount);
        this.smartHomeGroup = smartHomeGroup;
        this.alarmTipView = alarmTipView;
        this.deleteView = deleteView;
        this.qrCodeView = qrCodeView;
        this.editView = editView;
        this.smartHomeView = smartHomeView;
        this.passwordView = passwordView;
        this.playVideoView = playVideoView;
        this.stickyView = stickyView;
        this.statusText = statusText;
        this.tvDevConnectionText = tvDevConnectionText;
        this.addressText = addressText;
        this.deviceNameText = deviceNameText;
    }

    /**
     * Abstract here, so each subclass decides how storing a variable schedules a rebind; the Impl
     * classes in this package do it with dirty bits and requestRebind.
     */
    public abstract void setDevice(@Nullable RSDevice device);

    public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

    public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

    /**
     * DataBindingUtil resolves R.layout.device_list_item through the app's binder mapper, which
     * builds a DeviceListItemBindingImpl; with attachToParent false, parent only supplies layout
     * params and the row is not added to it.
     */
    public static DeviceListItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.device_list_item, parent, attachToParent);
    }
}
