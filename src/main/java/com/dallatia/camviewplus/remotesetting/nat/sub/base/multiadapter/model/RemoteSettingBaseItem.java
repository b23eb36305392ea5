package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a remote settings list: an id that tells the owner which field it edits, a label,
 * the value and whether the row is disabled. RemoteSettingMultiAdapter picks the row by the
 * item's class.
 */
public class RemoteSettingBaseItem<T> implements MultiItemEntity {
    private final int id;
    private final String labelText;
    private final MutableLiveData<Boolean> disable = new MutableLiveData<>(false);
    private final MutableLiveData<T> labelValue = new MutableLiveData<>();

    public RemoteSettingBaseItem(int id, String labelText) {
        this.id = id;
        this.labelText = labelText;
    }

    public int getId() {
        return id;
    }

    public String getLabelText() {
        return labelText;
    }

    public MutableLiveData<Boolean> getDisable() {
        return disable;
    }

    public MutableLiveData<T> getLabelValue() {
        return labelValue;
    }

    @Override
    public int getItemType() {
        return id;
    }
}
