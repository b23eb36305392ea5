package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingBaseItem;

/**
 * A row where a new password is typed; the current one is never shown.
 */
public class RemoteSettingUserPasswordItem extends RemoteSettingBaseItem<String> {
    public RemoteSettingUserPasswordItem(int id, String labelText) {
        super(id, labelText);
    }
}
