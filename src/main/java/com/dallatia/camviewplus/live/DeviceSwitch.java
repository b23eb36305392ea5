package com.dallatia.camviewplus.live;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;

import java.util.function.Function;

import base.BaseResponse;
import io.reactivex.Observable;

/**
 * A device's on/off switch in the live list: only a change that follows the user's touch is sent
 * to the device; the device's state follows when it takes the change, and the switch goes back
 * when it refuses it.
 */
public class DeviceSwitch {
    private final ObservableBoolean state;
    private final Function<Boolean, Observable<BaseResponse<Boolean>>> send;
    private boolean userTouch;

    public DeviceSwitch(ObservableBoolean state, Function<Boolean, Observable<BaseResponse<Boolean>>> send) {
        this.state = state;
        this.send = send;
    }

    public boolean onTouch() {
        userTouch = true;
        return false;
    }

    public void onChange(CompoundButton button, boolean checked) {
        if (!userTouch) {
            return;
        }
        userTouch = false;
        send.apply(checked).subscribe(answer -> {
            if ("success".equals(answer.getResult())) {
                state.set(checked);
            } else {
                button.setChecked(!checked);
                ToastUtils.showShort(answer.getReason());
            }
        });
    }
}
