/*
 * Integer range whose equality, hash and text use only first and last, never step, with every
 * empty range treated as equal.
 */
package util.range;

public final class IntRange extends IntProgression {
    /**
     * Has first 1 above last 0, so isEmpty is true.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start,  int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals( Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds, so 1..0 equals 5..2. Otherwise both
        // bounds must match.
        if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
            if (this.first != ((IntRange) other).first) {
                return false;
            }
            if (this.last != ((IntRange) other).last) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share hash -1 to agree with equals; 2..5 hashes to 2*31+5 = 67.
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

}
