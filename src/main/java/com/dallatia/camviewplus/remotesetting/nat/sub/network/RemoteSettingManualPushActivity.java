package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.RemoteSettingTitleActivity;

/**
 * Manual push settings of a device.
 */
public class RemoteSettingManualPushActivity extends RemoteSettingTitleActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_manual_push;
    }
}
