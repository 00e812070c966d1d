/*
 * Stops location updates through LocationManager when the app is reported to move to the
 * background; a move to the foreground does nothing.
 */
package com.rallalor.business.app;

import com.rallalor.base.app.ForegroundBackgroundObserver;
import com.rallalor.base.manager.location.LocationManager;

public final class LocationStopObserver implements ForegroundBackgroundObserver {
    @Override
    public final void foregroundBackgroundNotify(boolean isForeground) {
        if (!isForeground) {
            LocationManager.INSTANCE.stopLocation();
        }
    }
}
