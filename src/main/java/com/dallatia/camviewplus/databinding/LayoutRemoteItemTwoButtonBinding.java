/*
 * Abstract binding for a remote-setting row with a left and a right button, holding the two
 * buttons and the row's item model for the subclass to bind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTwoButtonItem;

/**
 * Binding of layout layout_remote_item_two_button.xml; LayoutRemoteItemTwoButtonBindingImpl binds it.
 */
public abstract class LayoutRemoteItemTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    /**
     * Null until setViewmodel is called; how that call leads to a rebind is up to the subclass.
     */
    @Nullable
    protected RemoteSettingTwoButtonItem mViewmodel;

    protected LayoutRemoteItemTwoButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button leftButton, Button rightButton) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public abstract void setViewmodel(@Nullable RemoteSettingTwoButtonItem viewmodel);

    /**
     * Inflates layout_remote_item_two_button through DataBindingUtil, whose mapper returns
     * LayoutRemoteItemTwoButtonBindingImpl for that id.
     */
    public static LayoutRemoteItemTwoButtonBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_remote_item_two_button, parent, attachToParent);
    }
}
