/*
 * Mutable per-key state: constellation type, timestamp and a flag.
 */
package app.concurrent;

public final class SatelliteEntry {
    public int constellationType;
    public long timestampMillis;
    public boolean usedInFix;
}
