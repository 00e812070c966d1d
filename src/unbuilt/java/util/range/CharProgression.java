/*
 * Character sequence with step 1 from first to last, iterated by a CharProgressionIterator built
 * from those bounds.
 */
package util.range;

import app.guard.ProgressionUtilsKt;
import util.progression.Progression;

import java.util.Iterator;

public abstract class CharProgression implements Iterable<Character>, Progression {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start,  char endInclusive) {
        this.first = start;
        // getProgressionLastElement derives the end from start, endInclusive and step 1, and the
        // result is narrowed to char.
        this.last = (char) ProgressionUtilsKt.getProgressionLastElement(start, endInclusive, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
