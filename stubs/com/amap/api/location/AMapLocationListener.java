/*
 * Stand-in for AMap's location listener (AMap location SDK, a vendor SDK that no Maven repository
 * reached here serves): receives each result of AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
