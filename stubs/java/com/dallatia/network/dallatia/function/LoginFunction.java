// Part of the stand-in for the maker's network SDK (a device host, not rebuilt): login to a
// stand-in recorder and the first login's admin password.
package com.dallatia.network.dallatia.function;

import com.dallatia.network.dallatia.bean.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.DeviceInfo;
import com.dallatia.network.dallatia.host.Recorder;
import com.dallatia.network.dallatia.host.Recorders;
import com.google.gson.Gson;

import base.BaseResponse;
import io.reactivex.Observable;

public class LoginFunction {
    /**
     * Answers success with the device's info; "offline" when no device is at the address;
     * "port_changed" with the info naming the device's port; "first_login_flag" while it has no
     * admin password; "password_error" for a wrong password.
     */
    public static Observable<BaseResponse<DeviceInfo>> login(ApiLoginInfo login) {
        return Recorders.answer(() -> {
            Recorder recorder = Recorders.at(login.address);
            BaseResponse<DeviceInfo> refused = Recorders.refuse(login, recorder == null ? null : recorder.info);
            return refused != null ? refused : BaseResponse.success(new Gson().fromJson(new Gson().toJson(recorder.info), DeviceInfo.class));
        });
    }

    /** Sets the admin password of a device that has none yet. */
    public static Observable<BaseResponse<Void>> setFirstLoginPassword(ApiLoginInfo login, String password) {
        return Recorders.answer(() -> {
            Recorder recorder = Recorders.at(login.address);
            if (recorder == null || recorder.password != null) {
                return BaseResponse.failure("not_first_login", "The device already has a password", null);
            }
            recorder.password = password;
            return BaseResponse.success(null);
        });
    }
}
