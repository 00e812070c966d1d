/*
 * Pairs a source sequence with a non-negative count. Repeated drop calls are folded into that
 * count instead of nesting wrappers.
 */
package app.dialogx.config;

import java.util.Iterator;

public final class LimitedSequence implements TextViewCallback, DroppableSequence {

    public final TextViewCallback source;
    public final int count;

    public LimitedSequence(TextViewCallback source, int count) {
        this.source = source;
        this.count = count;
        // A negative count makes construction fail with IllegalArgumentException.
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public TextViewCallback drop(int n) {
        // For example, count 3 and drop(2) give LimitedSequence(source, 5). Count
        // Integer.MAX_VALUE and drop(1) wrap to a negative sum and take the branch below.
        int newLimit = count + n;
        // On overflow, wrap this sequence instead of combining the counts
        if (newLimit < 0) {
            return new LimitedSequence(this, n);
        }
        return new LimitedSequence(source, newLimit);
    }

    @Override
    public Iterator iterator() {
        return new LimitedIterator(this);
    }
}
