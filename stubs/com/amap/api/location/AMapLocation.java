/*
 * Stand-in for AMap's AMapLocation (AMap location SDK, not served): an android.location.Location
 * with an error code (0 = success), error text, location type and the reverse-geocoded address
 * fields. AMapLocationClient fills it from Android's LocationManager and Geocoder.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** Neither ACCESS_FINE_LOCATION nor ACCESS_COARSE_LOCATION is granted. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No location provider of the chosen mode is enabled. */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;
    /** A single location was asked for and none came within the option's timeout. */
    public static final int ERROR_CODE_FAILURE_TIMEOUT = 14;

    public static final int LOCATION_TYPE_GPS = 1;
    /** The provider's last known location, handed on at start. */
    public static final int LOCATION_TYPE_CACHE = 2;
    public static final int LOCATION_TYPE_NETWORK = 3;
    public static final int LOCATION_TYPE_OTHER = 4;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String address = "";
    private String country = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
        String provider = location.getProvider();
        locationType = "gps".equals(provider) ? LOCATION_TYPE_GPS
                : "network".equals(provider) ? LOCATION_TYPE_NETWORK : LOCATION_TYPE_OTHER;
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int locationType) { this.locationType = locationType; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province == null ? "" : province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city == null ? "" : city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district == null ? "" : district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street == null ? "" : street; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address == null ? "" : address; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country == null ? "" : country; }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", type=" + locationType
                + ", lat=" + getLatitude() + ", lng=" + getLongitude() + ", address=" + address + "}";
    }
}
