/*
 * Fills the device/channel panel from the playback view model and keeps its selection current.
 * When the model or the device's connect state changes, executeBindings resets the device name and
 * rebuilds the rows, starting with an all-channels row, and each row calls pickChannel when
 * clicked. When only the channel changes, the rows stay and only the selection is redone.
 * onFieldChange maps the two observable slots to the dirty bits that choose between these paths.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binds the device/channel panel: the device's name, a row per channel and one for all channels
 * in sync; the channel that plays is selected, and a click plays the clicked one. Observed slot 0
 * is the model's channel, slot 1 the device's connect state, whose answer builds the rows again.
 * Dirty bits: 0x1 channel, 0x2 model or the device's answer, 0x4 full rebind.
 */
public class RemoteDevChannelLayoutBindingImpl extends RemoteDevChannelLayoutBinding {
    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RemoteDevChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped; indices 1 and 2 hold the name text and the channel list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RemoteDevChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1], (LinearLayout) bindings[2]);
        this.deviceName.setTag(null);
        this.channelList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel) {
        this.mPlaybackmodel = playbackmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0, the channel, sets only 0x1, so the rows are kept; slot 1, the connect state,
            // sets 0x2, so the rows are rebuilt.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemotePlayBackViewModel model = mPlaybackmodel;
        // The 0x6 mask covers a new model or connect-state answer (0x2) and a full rebind (0x4); a
        // channel-only change (0x1) skips the rebuild.
        if ((dirtyFlags & 0x6L) != 0) {
            this.deviceName.setText(model == null ? null : model.alarmInfoRepostiory.device.deviceNameObservable.get());
            this.channelList.removeAllViews();
            int count = model == null ? 0 : model.getChannelCount();
            // Starting at ALL_CHANNELS adds that row first, followed by the channels in ascending
            // order up to getChannelCount.
            for (int channel = RemotePlayBackViewModel.ALL_CHANNELS; channel < count; channel++) {
                TextView row = (TextView) LayoutInflater.from(getRoot().getContext())
                        .inflate(R.layout.remote_dev_channel_item, this.channelList, false);
                // Labels are one-based: channel 0 shows the channel string formatted with 1.
                row.setText(channel == RemotePlayBackViewModel.ALL_CHANNELS
                        ? getRoot().getContext().getString(R.string.all_channels)
                        : getRoot().getContext().getString(R.string.channel, channel + 1));
                // The index is copied for the lambda, which also keeps this pass's model, so a
                // later model gets new rows and new listeners.
                int picked = channel;
                row.setOnClickListener(view -> model.pickChannel(picked));
                this.channelList.addView(row);
            }
        }
        ObservableInt channel = model == null ? null : model.channel;
        updateRegistration(0, channel);
        // Both watches are re-pointed on every pass, so they follow whichever model is current and
        // are dropped when it becomes null.
        updateRegistration(1, model == null ? null : model.alarmInfoRepostiory.device.mConnectState);
        for (int i = 0; i < this.channelList.getChildCount(); i++) {
            // Child i is selected when the channel equals i - 1; for example, channel 2 selects
            // child 3, and child 0 is the all-channels row added first.
            this.channelList.getChildAt(i).setSelected(channel != null && i - 1 == channel.get());
        }
    }
}
