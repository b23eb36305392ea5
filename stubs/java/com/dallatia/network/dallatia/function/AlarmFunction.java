// Part of the stand-in for the maker's network SDK (a device host, not rebuilt): a stand-in
// recorder's alarm switch, manual alarm and disarming, and its alarm push (on or off, and for
// which alarm types). A recorder refuses what it does not support.
package com.dallatia.network.dallatia.function;

import com.dallatia.network.dallatia.bean.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.PushAlarmTypes;
import com.dallatia.network.dallatia.host.Recorder;
import com.dallatia.network.dallatia.host.Recorders;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import base.BaseResponse;
import io.reactivex.Observable;

public class AlarmFunction {
    public static Observable<BaseResponse<Boolean>> setAlarmSwitch(ApiLoginInfo login, boolean on) {
        return call(login, recorder -> recorder.info.alarmSwitch, recorder -> recorder.info.alarmOn = on);
    }

    public static Observable<BaseResponse<Boolean>> manualAlarm(ApiLoginInfo login) {
        return call(login, recorder -> recorder.info.manualAlarm, recorder -> recorder.alarmOutput = true);
    }

    public static Observable<BaseResponse<Boolean>> disarm(ApiLoginInfo login) {
        return call(login, recorder -> recorder.info.disarming, recorder -> recorder.alarmOutput = false);
    }

    public static Observable<BaseResponse<Boolean>> setPushOn(ApiLoginInfo login, boolean on) {
        return call(login, recorder -> true, recorder -> recorder.info.pushOn = on);
    }

    public static Observable<BaseResponse<PushAlarmTypes>> getPushAlarmTypes(ApiLoginInfo login) {
        return call(login, recorder -> recorder.info.alarmTypeSetting,
                recorder -> new PushAlarmTypes(new ArrayList<>(recorder.alarmTypes), new ArrayList<>(recorder.pushAlarmTypes)));
    }

    public static Observable<BaseResponse<Boolean>> setPushAlarmTypes(ApiLoginInfo login, List<String> types) {
        return call(login, recorder -> recorder.info.alarmTypeSetting && recorder.alarmTypes.containsAll(types),
                recorder -> {
                    recorder.pushAlarmTypes = new ArrayList<>(types);
                    return true;
                });
    }

    private static <T> Observable<BaseResponse<T>> call(ApiLoginInfo login, Predicate<Recorder> supported, Function<Recorder, T> work) {
        return Recorders.answer(() -> {
            BaseResponse<T> refused = Recorders.refuse(login, null);
            if (refused != null) {
                return refused;
            }
            Recorder recorder = Recorders.at(login.address);
            if (!supported.test(recorder)) {
                return BaseResponse.failure("not_support", "The device does not support this", null);
            }
            return BaseResponse.success(work.apply(recorder));
        });
    }
}
