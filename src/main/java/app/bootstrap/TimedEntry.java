/*
 * Orders entries by timestamp alone, so sorting a list of them puts earlier timestamps first;
 * priority, cancellation, activity, creation time and label play no part.
 */
package app.bootstrap;

public final class TimedEntry implements Comparable {
    public int priority;
    public long timestamp;
    public boolean cancelled;
    public long createdAt;
    public boolean active;
    public String label;

    /**
     * Comparing timestamps 5 and 3 gives delta 2 and returns 1. A null argument also returns 1, so
     * it sorts before this entry.
     */
    @Override
    public final int compareTo(Object other) {
        TimedEntry comparison = (TimedEntry) other;
        if (comparison != null) {
            long delta = timestamp - comparison.timestamp;
            if (delta > 0) {
                return 1;
            }
            return delta < 0 ? -1 : 0;
        }
        return 1;
    }
}
