/*
 * Shows the network section of the remote settings as a list and opens the sub-screen for a tapped
 * entry. A tap on an expandable group, whether on the row or on a child view, flips it between
 * collapsed and expanded in the inherited adapter and records the result in the group's
 * expandedState. A tap on a menu item maps its resource id to one activity, attaches the device
 * primary key and starts it; the general and port entries share one activity and differ only by an
 * extra.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.NetworkSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingManualPushActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWirelessActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;

import settingitem.ExpandableGroup;
import settingitem.MenuItem;

/**
 * Supplies the base fragment with its log tag and a NetworkSettingViewModel; the list adapter
 * mSettingAdapter that it drives is inherited, not declared here.
 */
public class RemoteNetworkSettingFragment extends BaseSettingSubContentsFragment<NetworkSettingViewModel> {
    private static final String TAG = "RemoteNetworkSettingFragment";
    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected NetworkSettingViewModel getViewModel() {
        return getFragmentViewModel(NetworkSettingViewModel.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableGroup){
            ExpandableGroup group = (ExpandableGroup) item;
            boolean expand = group.isExpanded();
            // Only a real adapter position reaches expand or collapse; NO_POSITION is
            // RecyclerView's -1 marker for a row that has no current position.
            if (position != RecyclerView.NO_POSITION) {
                if (expand) {
                    // Collapses without animation but expands with it (the boolean is
                    // BaseQuickAdapter's animate flag), then stores the new state in the group so
                    // its flag matches the rows on screen.
                    mSettingAdapter.collapse(position,false);
                    group.expandedState.set(false);
                } else {
                    mSettingAdapter.expand(position,true);
                    group.expandedState.set(true);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableGroup){
            ExpandableGroup group = (ExpandableGroup) item;
            boolean expand = group.isExpanded();
            if (position != RecyclerView.NO_POSITION) {
                if (expand) {
                    mSettingAdapter.collapse(position,false);
                    group.expandedState.set(false);
                } else {
                    mSettingAdapter.expand(position,true);
                    group.expandedState.set(true);
                }
            }
        }
        if (item instanceof MenuItem){
            Intent intent = null;
            switch (((MenuItem)item).getId()){
                case R.id.setting_item_network_general:
                    intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                    break;
                case R.id.setting_item_network_email_config:
                    intent = new Intent(getContext(), RemoteSettingEmailActivity.class);
                    break;
                case R.id.setting_item_network_email_schedule:
                    intent = new Intent(getContext(), RemoteSettingEmailSchedulerActivity.class);
                    break;
                case R.id.setting_item_network_port_config:
                    // Port configuration opens the same activity as the general network page; the
                    // "showport" extra set to true is the only difference between the two
                    // launches.
                    intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                    intent.putExtra("showport",true);
                    break;
                case R.id.setting_item_network_pppoe:
                    intent = new Intent(getContext(), RemoteSettingPppoeActivity.class);
                    break;
                case R.id.setting_item_network_wireless:
                    intent = new Intent(getContext(), RemoteSettingWirelessActivity.class);
                    break;
                case R.id.setting_item_manual_push:
                    intent = new Intent(getContext(), RemoteSettingManualPushActivity.class);
                    // Manual push alone adds the boolean extra "isManualPush", set to true.
                    intent.putExtra("isManualPush",true);
                    break;
            }
            // Menu ids not listed above leave intent null, so such a click opens nothing.
            if (intent == null){
                return;
            }
            // Every launched screen receives this fragment's device primary key under the extra
            // name "DevicePrimaryKey".
            intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            getContext().startActivity(intent);
        }
    }
}
