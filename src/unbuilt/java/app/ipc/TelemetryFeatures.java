/*
 * Defines two Play services Feature constants, each a name with a version, built once at class
 * load, each also wrapped in a one-element array holding the same object.
 */
package app.ipc;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature moduleInstallFeature;
    public static final Feature[] moduleInstallFeatures;
    public static final Feature telemetryFeature;
    public static final Feature[] telemetryFeatures;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        telemetryFeature = feature;
        telemetryFeatures = new Feature[]{feature};
        Feature feature2 = new Feature("moduleinstall", 7L);
        moduleInstallFeature = feature2;
        moduleInstallFeatures = new Feature[]{feature2};
    }
}
