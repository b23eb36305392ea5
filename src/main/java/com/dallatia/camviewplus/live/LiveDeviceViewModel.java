/*
 * Backs one device row of the live list. A click flips mExpanded and runs the callback given at
 * construction, so the list can rebuild. A long click opens a dialog that starts playback or
 * remote settings for the device, passing its primary key. The alarm switch goes through a
 * DeviceSwitch bound to the device's alarm state. The manual alarm, disarm and manual push test
 * actions call the device over its login and report the answer in a toast.
 */
package com.dallatia.camviewplus.live;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingActivity;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.function.AlarmFunction;
import com.dallatia.network.dallatia.function.ManualPushFunction;

import base.BaseResponse;
import io.reactivex.Observable;

/**
 * A device's row in the live list: its channels open and close, a long click offers its playback
 * and remote settings, and its alarm controls go to the device.
 */
public class LiveDeviceViewModel {
    public final ObservableBoolean mExpanded = new ObservableBoolean();
    private final Activity activity;
    private final RSDevice rsDevice;
    private final Runnable expandedChanged;
    private final DeviceSwitch alarmSwitch;

    public LiveDeviceViewModel(Activity activity, RSDevice rsDevice, Runnable expandedChanged) {
        this.activity = activity;
        this.rsDevice = rsDevice;
        this.expandedChanged = expandedChanged;
        // A confirmed change is written into rsDevice.mAlarmSwitch, the same field that a login
        // answer sets.
        alarmSwitch = new DeviceSwitch(rsDevice.mAlarmSwitch, on -> AlarmFunction.setAlarmSwitch(rsDevice.getApiLoginInfo(), on));
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void onDeviceClick() {
        mExpanded.set(!mExpanded.get());
        // Toggles first and then rebuilds, so the list reads the new value.
        expandedChanged.run();
    }

    public boolean onDeviceLongClick(View view) {
        // The indexes must match the dialog items below: choice 0 opens playback, choice 1 opens
        // remote settings.
        Class<?>[] screens = {PlaybackActivity.class, RemoteSettingActivity.class};
        new AlertDialog.Builder(activity).setTitle(rsDevice.deviceNameObservable.get())
                .setItems(new CharSequence[] {activity.getString(R.string.playback), activity.getString(R.string.remote_settings)},
                        (dialog, which) -> activity.startActivity(new Intent(activity, screens[which])
                                .putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey())))
                .show();
        // Consumes the long click, so the row's plain click does not fire as well.
        return true;
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        // DeviceSwitch.onTouch returns false, so the touch still reaches the switch and toggles
        // it.
        return alarmSwitch.onTouch();
    }

    /** The device's alarm switch. */
    public void onSwitchChange(CompoundButton button, boolean checked) {
        alarmSwitch.onChange(button, checked);
    }

    public void onManualAlarm() {
        tell(AlarmFunction.manualAlarm(rsDevice.getApiLoginInfo()), R.string.manual_alarm_done);
    }

    public void onDisarming() {
        tell(AlarmFunction.disarm(rsDevice.getApiLoginInfo()), R.string.disarming_done);
    }

    private void tell(Observable<BaseResponse<Boolean>> call, int success) {
        // Success shows the given string resource; any other result shows the device's reason.
        call.subscribe(answer -> ToastUtils.showShort("success".equals(answer.getResult())
                ? activity.getString(success) : answer.getReason()));
    }

    public void manualPushTest1() {
        testPost(1);
    }

    public void manualPushTest2() {
        testPost(2);
    }

    /** Tests a post of the device's manual push config as it stands on the device. */
    private void testPost(int post) {
        long key = rsDevice.getModel().getPrimaryKey();
        // The config is read from the device first, so the test uses the device's current settings
        // for that post.
        ManualPushFunction.getManualPushAlarmConfig(key, rsDevice.getApiLoginInfo()).subscribe(config -> {
            if (!"success".equals(config.getResult())) {
                ToastUtils.showShort(config.getReason());
                return;
            }
            ManualPushData.Params params = config.getData().getParams();
            // Any value other than 1 picks post 2; the type is set to "post_1" or "post_2" before
            // the bean is sent back for the test.
            ManualPushData.Params.PostBean postBean = post == 1 ? params.getPost1() : params.getPost2();
            postBean.setType("post_" + post);
            ManualPushFunction.testManualPushAlarmConfig(key, rsDevice.getApiLoginInfo(), postBean).subscribe(answer -> {
                if ("success".equals(answer.getResult())) {
                    ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
                } else {
                    String reason = answer.getReason();
                    // An empty reason falls back to the answer's status code, e.g. 404 gives
                    // "Error 404 Detected".
                    ToastUtils.showShort("".equals(reason) ? "Error " + answer.getData().getStatusCode() + " Detected" : reason);
                }
            }, throwable -> ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR));
        });
    }
}
