package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.RemoteSettingTitleActivity;

/**
 * Email settings of a device.
 */
public class RemoteSettingEmailActivity extends RemoteSettingTitleActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_email;
    }
}
