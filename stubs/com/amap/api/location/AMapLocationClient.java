/*
 * Stand-in for AMap's AMapLocationClient (AMap location SDK, a vendor SDK not served): locates
 * with Android's LocationManager instead of AMap's servers, and fills the address fields with
 * android.location.Geocoder. Results reach the listener on the main thread, never inside
 * startLocation(). As with AMap, a client can only be made once the privacy policy was shown
 * (updatePrivacyShow) and agreed to (updatePrivacyAgree).
 * Renamed calls in the app: AMapLocationClient.c(ctx) -> updatePrivacyShow(ctx, true, true),
 * AMapLocationClient.b(ctx) -> updatePrivacyAgree(ctx, true); on AMapLocation, .q / .r / .p / .f ->
 * latitude / longitude / locationType / address.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    /** Records whether the app's privacy policy names AMap (isContains) and was shown (isShow). */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    /** Records whether the user agreed to the privacy policy. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started || (!option.isMockEnable() && isMock(location))) {
                return;
            }
            deliver(located(location));
            if (option.isOnceLocation()) {
                stopLocation();
            }
        }
    };

    private final Runnable timeout = () -> {
        if (started) {
            stopLocation();
            deliver(failure(AMapLocation.ERROR_CODE_FAILURE_TIMEOUT, "no location within " + option.getHttpTimeOut() + " ms"));
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap privacy: call updatePrivacyShow and updatePrivacyAgree first");
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts locating: once, or every option interval until stopLocation(). */
    public void startLocation() {
        if (started) {
            stopLocation();
        }
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            post(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission"));
            return;
        }
        List<String> providers = enabledProviders();
        if (providers.isEmpty()) {
            post(failure(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no enabled location provider for " + option.getLocationMode()));
            return;
        }
        started = true;
        if (option.isLocationCacheEnable()) {
            Location last = lastKnown(providers);
            if (last != null) {
                AMapLocation cached = located(last);
                cached.setLocationType(AMapLocation.LOCATION_TYPE_CACHE);
                post(cached);
                if (option.isOnceLocation()) {
                    started = false;
                    return;
                }
            }
        }
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stopLocation();
            post(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, e.getMessage()));
            return;
        }
        if (option.isOnceLocation()) {
            handler.postDelayed(timeout, option.getHttpTimeOut());
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(timeout);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private List<String> enabledProviders() {
        List<String> wanted = new ArrayList<>();
        switch (option.getLocationMode()) {
            case Battery_Saving:
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
            case Device_Sensors:
                wanted.add(LocationManager.GPS_PROVIDER);
                break;
            default:
                wanted.add(option.isGpsFirst() ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER);
                wanted.add(option.isGpsFirst() ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER);
        }
        List<String> enabled = new ArrayList<>();
        for (String provider : wanted) {
            if (locationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    /** The newest last known location of providers (with gpsFirst, GPS's when it has one). */
    private Location lastKnown(List<String> providers) {
        Location best = null;
        try {
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null || (!option.isMockEnable() && isMock(l))) {
                    continue;
                }
                if (option.isGpsFirst() && LocationManager.GPS_PROVIDER.equals(provider)) {
                    return l;
                }
                if (best == null || l.getTime() > best.getTime()) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    @SuppressWarnings("deprecation")
    private static boolean isMock(Location location) {
        return location.isFromMockProvider();
    }

    @SuppressWarnings("deprecation")
    private AMapLocation located(Location location) {
        // The coordinates are the platform's WGS-84 values, passed on unchanged. AMap's SDK
        // reports GCJ-02 coordinates within mainland China, so results here can sit a few hundred
        // metres from AMap's.
        AMapLocation result = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.setCountry(a.getCountryName());
                    result.setProvince(a.getAdminArea());
                    result.setCity(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
                    result.setDistrict(a.getSubLocality());
                    result.setStreet(a.getThoroughfare());
                    result.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address: the location itself still counts
            }
        }
        return result;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        return result;
    }

    private void post(AMapLocation location) {
        handler.post(() -> deliver(location));
    }

    private void deliver(AMapLocation location) {
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(location);
        }
    }
}
