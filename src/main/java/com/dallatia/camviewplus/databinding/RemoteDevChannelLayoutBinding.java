/*
 * Abstract binding for the playback device/channel panel. It holds the device name text and a
 * linear layout that the subclass fills with channel rows from the playback view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binding of layout remote_dev_channel_layout.xml; RemoteDevChannelLayoutBindingImpl binds it.
 */
public abstract class RemoteDevChannelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceName;
    /**
     * The subclass replaces all of its children on each rebuild, so views that other code adds
     * here are removed.
     */
    @NonNull
    public final LinearLayout channelList;
    /**
     * Null until setPlaybackmodel is called; while it is null, the subclass sets the device name
     * to null.
     */
    @Nullable
    protected RemotePlayBackViewModel mPlaybackmodel;

    protected RemoteDevChannelLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView deviceName, LinearLayout channelList) {
        super(bindingComponent, root, localFieldCount);
        this.deviceName = deviceName;
        this.channelList = channelList;
    }

    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

    public static RemoteDevChannelLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.remote_dev_channel_layout, parent, attachToParent);
    }
}
