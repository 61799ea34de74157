/*
 * Stand-in for the Baidu map SDK's MyLocationData (there is no map renderer here, nor its online
 * map service): the device position for the map's location layer, which is not drawn here, so
 * the builder keeps nothing.
 */
package com.baidu.mapapi.map;

public class MyLocationData {
    public static class Builder {
        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
