/*
 * Mutable pair of a LastLocationManager value and a timestamp.
 */
package app.concurrent;

public final class PendingFix {
    public LastLocationManager fix;
    public long timestamp;
}
