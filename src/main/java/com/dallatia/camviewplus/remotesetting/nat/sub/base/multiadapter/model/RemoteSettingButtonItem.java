package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

/**
 * A row with one button labelled with the item's label; a click runs what the owner set.
 */
public class RemoteSettingButtonItem extends RemoteSettingBaseItem<String> {
    private Runnable buttonClick;

    public RemoteSettingButtonItem(int id, String labelText) {
        super(id, labelText);
    }

    public void setButtonClick(Runnable buttonClick) {
        this.buttonClick = buttonClick;
    }

    public void onButtonClick() {
        buttonClick.run();
    }
}
