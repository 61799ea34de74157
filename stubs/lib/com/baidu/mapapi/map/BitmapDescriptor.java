/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (there is no map renderer here, nor its online
 * map service): a marker's icon, which the MapView does not draw (it shows markers as labels).
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
}
