/*
 * GNSS status callback for a GpsLocationProvider that writes into the owner's usedSatelliteCount.
 * Each status update recounts the satellites used in a fix, and a stop resets the count to zero.
 * Start and first-fix events change nothing.
 */
package app.concurrent;

import android.location.GnssStatus;
import android.os.Build;

public final class SatelliteStatusCallback extends GnssStatus.Callback {
    public final GpsLocationProvider owner;

    public SatelliteStatusCallback(GpsLocationProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        GpsLocationProvider owner = this.owner;
        int usedCount = 0;
        if (status != null) {
            try {
                // Below API 24 nothing is counted, so the owner's count is set to 0.
                if (Build.VERSION.SDK_INT >= 24) {
                    int satelliteCount = status.getSatelliteCount();
                    for (int i = 0; i < satelliteCount; i++) {
                        if (status.usedInFix(i)) {
                            usedCount++;
                        }
                    }
                }
            } catch (Throwable e) {
                // keeps the satellites counted before the failure
                AppLog.error("GpsLocation_Gnss", "GPS_EVENT_SATELLITE_STATUS", e);
            }
        }
        // A null status also writes 0 here.
        owner.usedSatelliteCount = usedCount;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
        // Reset so no stale count remains after the engine stops.
        owner.usedSatelliteCount = 0;
    }

    @Override
    public void onFirstFix(int timeToFirstFix) {
    }
}
