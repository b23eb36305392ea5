/*
 * Wires the four record-type texts to the playback view model in both directions. The constructor
 * gives each text a click listener that passes its index to pickRecordType. Each binding pass then
 * marks as selected the text whose index equals the model's observed record type. A change to that
 * observable, or a new model, sets a dirty bit and requests a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binds the record-type panel: the type that plays is selected, and a click plays the clicked
 * type. Observed slot 0 is the model's record type. Dirty bits: 0x1 record type, 0x2 model, 0x4
 * full rebind.
 */
public class RecordtypeLayoutBindingImpl extends RecordtypeLayoutBinding {
    /**
     * Starts at -1 so every bit counts as pending; the constructor's invalidateAll then narrows it
     * to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public RecordtypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans five tagged views, and the private constructor casts indices 1 to 4
        // into the four texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RecordtypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        TextView[] types = {typeAll, typeNormal, typeAlarm, typeMotion};
        for (int type = 0; type < types.length; type++) {
            // The loop index is copied because the lambda can only capture an effectively final
            // value; a click on typeMotion passes 3.
            int picked = type;
            types[type].setTag(null);
            types[type].setOnClickListener(view -> {
                if (mPlaybackmodel != null) {
                    mPlaybackmodel.pickRecordType(picked);
                }
            });
        }
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even before any model is set.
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
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells ViewDataBinding to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared and never read, so every pass recomputes all four texts
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        ObservableInt recordType = mPlaybackmodel == null ? null : mPlaybackmodel.recordType;
        // Points slot 0 at the current model's recordType, which drops the watch on any earlier
        // model's observable, or watches nothing when the model is null.
        updateRegistration(0, recordType);
        // With no model, -1 matches no index and all four texts are cleared; a record type of 2
        // selects only typeAlarm.
        int selected = recordType == null ? -1 : recordType.get();
        TextView[] types = {typeAll, typeNormal, typeAlarm, typeMotion};
        for (int type = 0; type < types.length; type++) {
            types[type].setSelected(type == selected);
        }
    }
}
