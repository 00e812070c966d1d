/*
 * Stand-in for AMap's AMapLocationClientOption (AMap location SDK, not served): how
 * AMapLocationClient locates. The Wi-Fi scan and sensor switches have no counterpart in
 * Android's LocationManager and are accepted only.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** GPS and network providers. */
        Hight_Accuracy,
        /** Network provider only. */
        Battery_Saving,
        /** GPS provider only. */
        Device_Sensors
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private boolean onceLocation;
    private long interval = 2000L;
    private long httpTimeOut = 30000L;
    private boolean mockEnable;
    private boolean locationCacheEnable = true;
    private boolean gpsFirst;

    public AMapLocationMode getLocationMode() { return locationMode; }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode == null ? AMapLocationMode.Hight_Accuracy : mode;
        return this;
    }

    public boolean isNeedAddress() { return needAddress; }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isOnceLocation() { return onceLocation; }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public long getInterval() { return interval; }

    /** Milliseconds between updates. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getHttpTimeOut() { return httpTimeOut; }

    /** Milliseconds a single location may take. */
    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    public boolean isMockEnable() { return mockEnable; }

    /** Whether locations from a mock provider are accepted. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    public boolean isLocationCacheEnable() { return locationCacheEnable; }

    /** Whether the providers' last known location is handed on at start. */
    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    public boolean isGpsFirst() { return gpsFirst; }

    /** In Hight_Accuracy mode, prefer the GPS fix among the last known ones. */
    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        return this;
    }
}
