/*
 * Abstract binding for the record-type panel of playback. It has four text choices (all, normal,
 * alarm and motion) and is bound to the playback view model, which the subclass reads to mark the
 * chosen type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binding of layout recordtype_layout.xml; RecordtypeLayoutBindingImpl binds it.
 */
public abstract class RecordtypeLayoutBinding extends ViewDataBinding {
    /**
     * The four texts are in the order the subclass indexes them: all is 0, normal 1, alarm 2 and
     * motion 3.
     */
    @NonNull
    public final TextView typeAll;
    @NonNull
    public final TextView typeNormal;
    @NonNull
    public final TextView typeAlarm;
    @NonNull
    public final TextView typeMotion;
    /**
     * Null until setPlaybackmodel is called; while it is null, the subclass ignores clicks and
     * selects no type.
     */
    @Nullable
    protected RemotePlayBackViewModel mPlaybackmodel;

    protected RecordtypeLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView typeAll, TextView typeNormal, TextView typeAlarm, TextView typeMotion) {
        super(bindingComponent, root, localFieldCount);
        this.typeAll = typeAll;
        this.typeNormal = typeNormal;
        this.typeAlarm = typeAlarm;
        this.typeMotion = typeMotion;
    }

    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

    public static RecordtypeLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.recordtype_layout, parent, attachToParent);
    }
}
