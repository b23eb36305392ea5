/*
 * Backs the alarm push controls of one device row in the live list. The push switch goes through a
 * DeviceSwitch bound to the device's pushOnObservable. The alarm types dialog first reads the
 * device's types and its currently pushed set. It then lets the user tick types and sends the
 * ticked list back on OK.
 */
package com.dallatia.camviewplus.notification;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.DeviceSwitch;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.PushAlarmTypes;
import com.dallatia.network.dallatia.function.AlarmFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * A device's alarm push in the live list: on or off, and which alarm types are pushed.
 */
public class NfSettingViewModel {
    public final RSDevice rsDevice;
    public final ObservableBoolean isSupportAlarmSetting = new ObservableBoolean();
    private final Activity activity;
    private final DeviceSwitch pushSwitch;

    public NfSettingViewModel(Activity activity, RSDevice rsDevice) {
        this.activity = activity;
        this.rsDevice = rsDevice;
        // Read once at construction from the last login answer; it does not follow later logins.
        isSupportAlarmSetting.set(rsDevice.isSupportAlarmTypeSetting());
        pushSwitch = new DeviceSwitch(rsDevice.pushOnObservable, on -> AlarmFunction.setPushOn(rsDevice.getApiLoginInfo(), on));
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        return pushSwitch.onTouch();
    }

    /** The device's push on or off. */
    public void onSwitchChange(CompoundButton button, boolean checked) {
        pushSwitch.onChange(button, checked);
    }

    /** Lets the user choose which alarm types the device pushes, and saves the choice on it. */
    public void alarmTypeSetting(View view) {
        AlarmFunction.getPushAlarmTypes(rsDevice.getApiLoginInfo()).subscribe(answer -> {
            if (!"success".equals(answer.getResult())) {
                ToastUtils.showShort(answer.getReason());
                return;
            }
            PushAlarmTypes types = answer.getData();
            boolean[] checked = new boolean[types.types.size()];
            for (int i = 0; i < checked.length; i++) {
                // A type starts ticked when the device already pushes it; e.g. types A, B, C with
                // only B pushed give false, true, false.
                checked[i] = types.pushed.contains(types.types.get(i));
            }
            // The dialog writes each tick straight into checked, which the OK handler then reads;
            // Cancel drops the changes.
            new AlertDialog.Builder(activity).setTitle(R.string.alarm_types)
                    .setMultiChoiceItems(types.types.toArray(new CharSequence[0]), checked, (dialog, which, on) -> checked[which] = on)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> save(types.types, checked))
                    .setNegativeButton(R.string.IDS_CANCEL, null)
                    .show();
        });
    }

    private void save(List<String> types, boolean[] checked) {
        List<String> pushed = new ArrayList<>();
        // Keeps the device's type order; with nothing ticked, an empty list is sent.
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                pushed.add(types.get(i));
            }
        }
        // Success shows the saved message; anything else shows the device's reason.
        AlarmFunction.setPushAlarmTypes(rsDevice.getApiLoginInfo(), pushed).subscribe(answer -> ToastUtils.showShort(
                "success".equals(answer.getResult()) ? activity.getString(R.string.IDS_SAVE_SUCCESS) : answer.getReason()));
    }
}
