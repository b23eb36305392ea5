package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

/**
 * A row with an on/off switch.
 */
public class RemoteSettingSwitchItem extends RemoteSettingBaseItem<Boolean> {
    public RemoteSettingSwitchItem(int id, String labelText) {
        super(id, labelText);
    }
}
