// Part of the stand-in for the maker's network SDK: the alarm types a recorder can push alarms
// for, and those it pushes.
package com.dallatia.network.dallatia.bean;

import java.util.List;

public class PushAlarmTypes {
    public final List<String> types;
    public final List<String> pushed;

    public PushAlarmTypes(List<String> types, List<String> pushed) {
        this.types = types;
        this.pushed = pushed;
    }
}
