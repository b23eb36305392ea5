/*
 * Plain record of one stored device that Gson reads from and writes to the devices JSON, with its
 * field names serving as the JSON keys.
 */
package com.dallatia.camviewplus.model;

/**
 * A device the user keeps: where it is, how to log in, and whether it is pinned to the top.
 */
public class DeviceModel {
    /**
     * Unique per device; it orders unpinned devices, and DeviceManager.getDevice and the
     * "DevicePrimaryKey" extra look devices up by it.
     */
    private long primaryKey;
    private String name;
    private String address;
    private int port;
    private String user;
    private String password;
    /**
     * When true, DeviceManager sorts the device ahead of every unpinned one.
     */
    private boolean top;

    public long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
