/*
 * Converts an AMap services LatLonPoint into a maps2d LatLng with the same latitude and longitude.
 */
package com.veldero.tools;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/** 高德坐标转换 */
public class AMapUtil {
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
