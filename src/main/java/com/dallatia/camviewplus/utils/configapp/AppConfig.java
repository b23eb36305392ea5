package com.dallatia.camviewplus.utils.configapp;

/**
 * The app's settings, read from assets/app_config.json at start.
 */
public class AppConfig {
    private boolean enableSmartHome;
    private boolean showNfSettingInLive;

    public boolean isEnableSmartHome() {
        return enableSmartHome;
    }

    public boolean isShowNfSettingInLive() {
        return showNfSettingInLive;
    }
}
