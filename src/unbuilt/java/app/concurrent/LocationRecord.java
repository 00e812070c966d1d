/*
 * Field-only mutable holder with no methods, whose public members are all set directly.
 */
package app.concurrent;

public final class LocationRecord {
    public FixCallback callback;
    public FixListener listener;
    public String tag;
    public int accuracyLevel;
    public FixOptions options;
    public int status;
    public long timestamp;
    public String provider;
    public String address;
}
