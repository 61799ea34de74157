/*
 * Stand-in for the Baidu location SDK's LocationClientOption (there is no positioning device
 * here). It only carries the settings; LocationClient reads them when it starts.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;

    public LocationClientOption() {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** The coordinates in the location setting are taken to be in this system already. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Below 1000 ms the client delivers one fix per start(); from 1000 ms on, one every span. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /** Without it the delivered fix carries no city and no address (both null). */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
