// Part of the stand-in for the maker's network SDK: where a recorder is and who logs in.
package com.dallatia.network.dallatia.bean;

public class ApiLoginInfo {
    public final String address;
    public final int port;
    public final String user;
    public final String password;

    public ApiLoginInfo(String address, int port, String user, String password) {
        this.address = address;
        this.port = port;
        this.user = user;
        this.password = password;
    }
}
