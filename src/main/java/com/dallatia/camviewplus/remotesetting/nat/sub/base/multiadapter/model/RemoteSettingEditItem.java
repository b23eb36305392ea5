package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

/**
 * A row with a text field; inputType is the field's android.text.InputType.
 */
public class RemoteSettingEditItem extends RemoteSettingBaseItem<String> {
    private int inputType;

    public RemoteSettingEditItem(int id, String labelText) {
        super(id, labelText);
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }
}
