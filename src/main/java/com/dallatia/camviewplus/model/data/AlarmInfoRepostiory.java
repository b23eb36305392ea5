package com.dallatia.camviewplus.model.data;

/**
 * The alarm information shown over a device's playback: the device's name and whether its alarm
 * is switched on.
 */
public class AlarmInfoRepostiory {
    public final RSDevice device;

    public AlarmInfoRepostiory(RSDevice device) {
        this.device = device;
    }
}
