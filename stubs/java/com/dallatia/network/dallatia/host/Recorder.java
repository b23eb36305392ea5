// Part of the stand-in for the maker's network SDK: the state of one stand-in recorder, as listed
// in recorders.json and changed by the calls it takes.
package com.dallatia.network.dallatia.host;

import com.dallatia.network.dallatia.bean.DeviceInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushRange;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Recorder {
    public String address;
    public DeviceInfo info;
    public String password;
    public ManualPushRange manualPushRange;
    public ManualPushData manualPush;
    /** The alarm types a push may be for, and those that are pushed. */
    public List<String> alarmTypes;
    public List<String> pushAlarmTypes;
    /** True from a manual alarm until disarming. */
    public transient boolean alarmOutput;
    /** The clips backed up to the recorder's USB disk. */
    public final transient List<String> usbDisk = new java.util.ArrayList<>();
    /** Transfer keys handed out, by sequence number. */
    public final transient Map<Integer, String> transKeys = new HashMap<>();
}
