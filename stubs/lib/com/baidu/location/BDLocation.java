/*
 * Stand-in for the Baidu location SDK's BDLocation (there is no positioning device here). One fix
 * as LocationClient delivers it: coordinates, accuracy radius in metres, and the address fields.
 * The city keeps its administrative suffix ("南京市"), as a real fix does.
 */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;
    private final String addrStr;

    BDLocation(double latitude, double longitude, float radius, String city, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "BDLocation[" + latitude + "," + longitude + " ±" + radius + "m " + city + " " + addrStr + "]";
    }
}
