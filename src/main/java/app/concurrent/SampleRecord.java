/*
 * Mutable holder for a label, an integer count and a ratio.
 */
package app.concurrent;

public final class SampleRecord {
    public String label;
    public int count;
    public double ratio;
}
