package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.MenuConstants;

import java.util.Arrays;
import java.util.List;

import settingitem.ExpandableGroup;
import settingitem.MenuItem;

/**
 * The network page of remote settings: the network group and the email group.
 */
public class NetworkSettingViewModel extends SettingMenuViewModel {
    private final List<MultiItemEntity> menu = Arrays.asList(
            new ExpandableGroup(MenuConstants.NETWORK_LABEL, Arrays.asList(
                    new MenuItem(R.id.setting_item_network_general, MenuConstants.NET_GENERAL_LABEL),
                    new MenuItem(R.id.setting_item_network_port_config, MenuConstants.PORT_CONFIGURATION_LABEL),
                    new MenuItem(R.id.setting_item_network_pppoe, MenuConstants.PPPOE_LABEL),
                    new MenuItem(R.id.setting_item_network_wireless, MenuConstants.WIRELESS_LABEL),
                    new MenuItem(R.id.setting_item_manual_push, MenuConstants.MANUAL_PUSH_LABEL))),
            new ExpandableGroup(MenuConstants.EMAIL_LABEL, Arrays.asList(
                    new MenuItem(R.id.setting_item_network_email_config, MenuConstants.EMAIL_CONFIGURATION_LABEL),
                    new MenuItem(R.id.setting_item_network_email_schedule, MenuConstants.EMAIL_SCHEDULE_LABEL))));

    @Override
    public List<MultiItemEntity> getMenu() {
        return menu;
    }
}
