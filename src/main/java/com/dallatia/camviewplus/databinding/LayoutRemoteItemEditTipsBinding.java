/*
 * Abstract binding for a remote-setting row with a label, an editable field and a tips line. It
 * keeps the three views and two variables, an InputType and the row's item model, and leaves the
 * binding to the subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

/**
 * Binding of layout layout_remote_item_edit_tips.xml; LayoutRemoteItemEditTipsBindingImpl binds it.
 */
public abstract class LayoutRemoteItemEditTipsBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView tipsView;
    /**
     * Both variables are nullable and stay null until their setter is called.
     */
    @Nullable
    protected InputType mInputType;
    @Nullable
    protected RemoteSettingEditTipsItem mViewmodel;

    protected LayoutRemoteItemEditTipsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editText, TextView labelView, TextView tipsView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.labelView = labelView;
        this.tipsView = tipsView;
    }

    public abstract void setInputType(@Nullable InputType inputType);

    public abstract void setViewmodel(@Nullable RemoteSettingEditTipsItem viewmodel);

    /**
     * Returns the binding the mapper builds for layout_remote_item_edit_tips; pass attachToParent
     * false when a list adapter adds the row itself.
     */
    public static LayoutRemoteItemEditTipsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_remote_item_edit_tips, parent, attachToParent);
    }
}
