package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.RemoteSettingTitleActivity;

/**
 * General network settings of a device; port configuration when "showport" is true.
 */
public class RemoteSettingNetworkActivity extends RemoteSettingTitleActivity {
    @Override
    protected int getTitleRes() {
        return getIntent().getBooleanExtra("showport", false) ? R.string.title_port_config : R.string.title_network_general;
    }
}
