/*
 * Receives legacy GPS status events for a GpsLocationProvider and keeps that owner's
 * usedSatelliteCount current. Each event first refreshes the owner's stored GpsStatus from its
 * LocationManager. A stop event then resets the count to zero, and a satellite-status event
 * recounts the satellites used in a fix. Events that arrive while the owner has no LocationManager
 * are ignored, and failures are logged instead of thrown.
 */
package app.concurrent;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;

import java.util.Iterator;

public final class GpsStatusListener implements GpsStatus.Listener {
    public final GpsLocationProvider owner;

    public GpsStatusListener(GpsLocationProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        GpsLocationProvider gpsLocationProvider = this.owner;
        try {
            LocationManager locationManager = gpsLocationProvider.locationManager;
            if (locationManager == null) {
                return;
            }
            // The previously stored status is passed back in, and the returned object replaces it
            // before any count reads it. Event codes other than 2 and 4 only do this refresh.
            gpsLocationProvider.gpsStatus = locationManager.getGpsStatus(gpsLocationProvider.gpsStatus);
            // 2: GPS_EVENT_STOPPED, 4: GPS_EVENT_SATELLITE_STATUS
            if (event == 2) {
                gpsLocationProvider.usedSatelliteCount = 0;
            } else if (event == 4) {
                int count = 0;
                try {
                    GpsStatus status = gpsLocationProvider.gpsStatus;
                    if (status != null) {
                        Iterable<GpsSatellite> iterable = status.getSatellites();
                        if (iterable != null) {
                            Iterator<GpsSatellite> it = iterable.iterator();
                            int maxSatellites = gpsLocationProvider.gpsStatus.getMaxSatellites();
                            // Counting stops once it reaches getMaxSatellites. With a maximum of
                            // 12, any further used satellites after the twelfth are not counted.
                            while (it.hasNext() && count < maxSatellites) {
                                if (it.next().usedInFix()) {
                                    count++;
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    AppLog.error("GpsLocation", "GPS_EVENT_SATELLITE_STATUS", e);
                }
                // This runs even after the inner catch, so the owner gets the count made up to the
                // point of failure.
                gpsLocationProvider.usedSatelliteCount = count;
            }
        } catch (Throwable e) {
            new StringBuilder("GpsLocation | onGpsStatusChanged error: ").append(e.getMessage());
            AppLog.error("GpsLocation", "onGpsStatusChanged", e);
        }
    }
}
