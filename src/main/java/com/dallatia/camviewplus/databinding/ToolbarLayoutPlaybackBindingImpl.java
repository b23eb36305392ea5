/*
 * Fills the playback toolbar from an alarm info holder: the title text from the device's
 * observable name, and the alarm icon's visibility from its alarm switch. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views whose bits are set. It
 * re-registers an observed field whenever that field's bits are set, so the fields of a newly set
 * view model are tracked.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

import bindingadapter.BindingAdapters;

/**
 * Binds the playback toolbar: the device's name, and the alarm icon while its alarm is on.
 * Observed slots: 0 the name, 1 the alarm switch. Dirty bits: 0x1 name, 0x2 alarm, 0x4 view
 * model, 0x8 full rebind.
 */
public class ToolbarLayoutPlaybackBindingImpl extends ToolbarLayoutPlaybackBinding {
    /**
     * Starts with every bit set; the constructor then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ToolbarLayoutPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped; the title text is read from index 1 and the alarm icon
        // from index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolbarLayoutPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1], (ImageView) bindings[2]);
        this.titleText.setTag(null);
        this.alarmIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable AlarmInfoRepostiory viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // 1L << localFieldId turns slot 0 into the name bit and slot 1 into the alarm bit;
            // returning true reports every change as one that needs a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmInfoRepostiory viewModel = mViewModel;
        ObservableField<String> name = viewModel == null ? null : viewModel.device.deviceNameObservable;
        ObservableBoolean alarm = viewModel == null ? null : viewModel.device.mAlarmSwitch;
        // 0xd covers name, view model or full rebind, and 0xe covers alarm, view model or full
        // rebind; e.g. a new view model (0x4) updates both views, while a name change (0x1)
        // updates only the title.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, name);
            this.titleText.setText(name == null ? null : name.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, alarm);
            BindingAdapters.bindVisibility(this.alarmIcon, alarm != null && alarm.get());
        }
    }
}
