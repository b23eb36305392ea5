package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that picks one of its options; checkedPosition is the picked one's index.
 */
public class RemoteSettingSpinnerItem extends RemoteSettingBaseItem<String> {
    private final MutableLiveData<Integer> checkedPosition = new MutableLiveData<>();
    private List<String> items = new ArrayList<>();

    public RemoteSettingSpinnerItem(int id, String labelText) {
        super(id, labelText);
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public MutableLiveData<Integer> getCheckedPosition() {
        return checkedPosition;
    }
}
