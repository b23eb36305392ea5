/*
 * Turns a layout id into a new binding object for a view that is already inflated, so there is one
 * place that knows which binding class goes with which layout. Each of the nine binding layouts
 * maps to its Impl class, which is built from the given component and root view. Any other id is
 * rejected with an exception instead of returning null.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

/**
 * Maps each binding layout to the class that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The switch on R.layout ids picks the Impl class, so a new binding layout needs its own case
     * here or lookups for it reach the default branch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.device_list_item:
                return new DeviceListItemBindingImpl(bindingComponent, view);
            case R.layout.layout_remote_item_edit_tips:
                return new LayoutRemoteItemEditTipsBindingImpl(bindingComponent, view);
            case R.layout.layout_remote_item_two_button:
                return new LayoutRemoteItemTwoButtonBindingImpl(bindingComponent, view);
            case R.layout.layout_remote_title:
                return new LayoutRemoteTitleBindingImpl(bindingComponent, view);
            case R.layout.live_device_item:
                return new LiveDeviceItemBindingImpl(bindingComponent, view);
            case R.layout.remoteplayback_frag:
                return new RemoteplaybackFragBindingImpl(bindingComponent, view);
            case R.layout.toolbar_layout_playback:
                return new ToolbarLayoutPlaybackBindingImpl(bindingComponent, view);
            case R.layout.recordtype_layout:
                return new RecordtypeLayoutBindingImpl(bindingComponent, view);
            case R.layout.remote_dev_channel_layout:
                return new RemoteDevChannelLayoutBindingImpl(bindingComponent, view);
            default:
                // The message carries the raw id, so the exception shows which layout was not
                // mapped.
                throw new IllegalArgumentException("Not a binding layout: " + layoutId);
        }
    }
}
