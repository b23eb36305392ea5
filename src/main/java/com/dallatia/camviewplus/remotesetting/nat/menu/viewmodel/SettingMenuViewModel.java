package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A remote settings page's menu: its groups, each holding its menu items.
 */
public abstract class SettingMenuViewModel extends ViewModel {
    public abstract List<MultiItemEntity> getMenu();
}
