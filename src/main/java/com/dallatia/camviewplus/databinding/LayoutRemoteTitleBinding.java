/*
 * Abstract binding for a remote-setting title bar. It holds back, refresh and save icons, a root
 * constraint layout and a scrolling title, all driven by one title view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import viewmodel.RemoteTitleViewModel;

/**
 * Binding of layout layout_remote_title.xml; LayoutRemoteTitleBindingImpl binds it.
 */
public abstract class LayoutRemoteTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView refreshView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * MarqueeTextView is single-line and always reports itself focused, which lets its marquee run
     * without real focus, so a long title keeps scrolling.
     */
    @NonNull
    public final MarqueeTextView titleText;
    /**
     * The only layout variable; it stays null until setTitleVm is called.
     */
    @Nullable
    protected RemoteTitleViewModel mTitleVm;

    protected LayoutRemoteTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backView, ImageView refreshView, ImageView saveView, ConstraintLayout rootLayout, MarqueeTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.refreshView = refreshView;
        this.saveView = saveView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setTitleVm(@Nullable RemoteTitleViewModel titleVm);

    /**
     * Returns the binding the mapper builds for layout_remote_title, typed as this base class.
     */
    public static LayoutRemoteTitleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_remote_title, parent, attachToParent);
    }
}
