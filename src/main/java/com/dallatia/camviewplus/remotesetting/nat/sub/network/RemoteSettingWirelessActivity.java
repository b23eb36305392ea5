/*
 * Supplies the wireless-settings title resource to the titled settings screen base class through a
 * fixed getTitleRes override.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.RemoteSettingTitleActivity;

/**
 * Wireless settings of a device.
 */
public class RemoteSettingWirelessActivity extends RemoteSettingTitleActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_wireless;
    }
}
