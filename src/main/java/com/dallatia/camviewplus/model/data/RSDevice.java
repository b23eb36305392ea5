/*
 * Wraps a stored DeviceModel with the last login answer's DeviceInfo and with observable fields
 * that layouts bind to, all refreshed by applyLogin. Capability checks read that info and answer
 * false until a login has supplied it. getApiLoginInfo builds credentials from the model each time
 * it is called.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.network.dallatia.bean.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.DeviceInfo;

import base.BaseResponse;

/**
 * A stored device with what its last login told: whether it is connected, its connect state
 * ("online", or the login's error code such as "first_login_flag") and what it supports.
 */
public class RSDevice extends BaseObservable {
    public static final String STATE_CONNECTING = "connecting";
    public static final String STATE_ONLINE = "online";

    public final ObservableField<String> deviceNameObservable = new ObservableField<>();
    /**
     * Stays connecting until the first login answer.
     */
    public final ObservableField<String> mConnectState = new ObservableField<>(STATE_CONNECTING);
    public final ObservableBoolean isConnected = new ObservableBoolean();
    public final ObservableBoolean needSwitchPortObservable = new ObservableBoolean();
    public final ObservableBoolean pushOnObservable = new ObservableBoolean();
    public final ObservableBoolean manualAlarmObservable = new ObservableBoolean();
    public final ObservableBoolean mAlarmSwitch = new ObservableBoolean();
    public final ObservableBoolean manualAlarmTestObservable = new ObservableBoolean();
    public final ObservableBoolean disarmingObservable = new ObservableBoolean();
    private final DeviceModel model;
    private DeviceInfo info;

    public RSDevice(DeviceModel model) {
        this.model = model;
        // The name is copied once here; later edits to the model's name do not reach this field.
        deviceNameObservable.set(model.getName());
    }

    public DeviceModel getModel() {
        return model;
    }

    /** Takes a login answer: connected on success, else the answer's error code as the state. */
    public void applyLogin(BaseResponse<DeviceInfo> answer) {
        boolean online = "success".equals(answer.getResult());
        // The data is kept even on a failed login. Each flag below reads it only when online is
        // true, so a failed answer's data is not dereferenced here.
        info = answer.getData();
        mConnectState.set(online ? STATE_ONLINE : answer.getErrorCode());
        // Set from the error code alone, so it can be true while offline.
        needSwitchPortObservable.set("port_changed".equals(answer.getErrorCode()));
        manualAlarmObservable.set(online && info.manualAlarm);
        disarmingObservable.set(online && info.disarming);
        manualAlarmTestObservable.set(online && info.manualPushTest);
        mAlarmSwitch.set(online && info.alarmOn);
        pushOnObservable.set(online && info.pushOn);
        // Set last, so a callback on isConnected already sees the state and flags above.
        isConnected.set(online);
    }

    /** The port the device's last answer named. */
    public int getAnsweredPort() {
        // Reads info directly; callers need a login answer with data first, because info is null
        // before applyLogin.
        return info.port;
    }

    public int getChannelCount() {
        // Returns 0 before the first login answer, so the live list shows no channel rows for the
        // device.
        return info == null ? 0 : info.channels;
    }

    /** True for an address in 10.0.0.0/8, 172.16.0.0/12 or 192.168.0.0/16. */
    public boolean isInternalIPV4() {
        String[] parts = model.getAddress().split("\\.");
        if (parts.length != 4) {
            return false;
        }
        try {
            int first = Integer.parseInt(parts[0]);
            int second = Integer.parseInt(parts[1]);
            return first == 10 || (first == 172 && second >= 16 && second <= 31) || (first == 192 && second == 168);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean isSupportSmartHome() {
        return info != null && info.smartHome;
    }

    public boolean isSupportAlarmTypeSetting() {
        return info != null && info.alarmTypeSetting;
    }

    public boolean isSupportUsbBackup() {
        return info != null && info.usbBackup;
    }

    public boolean checkIsSupportAlarmSwitch() {
        return info != null && info.alarmSwitch;
    }

    public ApiLoginInfo getApiLoginInfo() {
        // Built from the model on every call, so changed credentials apply to the next request.
        return new ApiLoginInfo(model.getAddress(), model.getPort(), model.getUser(), model.getPassword());
    }
}
