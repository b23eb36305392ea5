// Part of the stand-in for the maker's network SDK: the state of one stand-in recorder, as listed
// in recorders.json and changed by the calls it takes.
package com.dallatia.network.dallatia.host;

import com.dallatia.network.dallatia.bean.DeviceInfo;

public class Recorder {
    public String address;
    public DeviceInfo info;
    public String password;
}
