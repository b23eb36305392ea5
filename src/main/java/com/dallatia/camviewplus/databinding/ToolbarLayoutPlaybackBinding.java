/*
 * Abstract binding for the playback toolbar. It holds a title text and an alarm icon, bound to an
 * alarm-info repository object that the setter calls the view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

/**
 * Binding of layout toolbar_layout_playback.xml; ToolbarLayoutPlaybackBindingImpl binds it.
 */
public abstract class ToolbarLayoutPlaybackBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView alarmIcon;
    /**
     * The variable is typed AlarmInfoRepostiory even though it is named mViewModel; it stays null
     * until setViewModel is called.
     */
    @Nullable
    protected AlarmInfoRepostiory mViewModel;

    protected ToolbarLayoutPlaybackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, ImageView alarmIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.alarmIcon = alarmIcon;
    }

    public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

    /**
     * Inflates toolbar_layout_playback through DataBindingUtil, whose mapper returns
     * ToolbarLayoutPlaybackBindingImpl for that id.
     */
    public static ToolbarLayoutPlaybackBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_layout_playback, parent, attachToParent);
    }
}
