// Part of the stand-in for the maker's network SDK: what a recorder tells at login (its port,
// channel count, what it supports, a USB disk for backups among it, and whether its alarm and its
// push are on).
package com.dallatia.network.dallatia.bean;

public class DeviceInfo {
    public int port;
    public int channels;
    public boolean smartHome;
    public boolean manualAlarm;
    public boolean disarming;
    public boolean manualPushTest;
    public boolean alarmSwitch;
    public boolean alarmTypeSetting;
    public boolean usbBackup;
    public boolean alarmOn;
    public boolean pushOn;
}
