// Part of the stand-in for the maker's network SDK: the status a post answered a test push with.
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

public class ManualPushTestResult {
    private final int statusCode;

    public ManualPushTestResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
