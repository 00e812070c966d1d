/*
 * Lazily walks the filter's source, yielding only items whose predicate result equals
 * filter.expected. At most one matching item is read ahead and held between hasNext and next.
 */
package app.dialogx.config;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.marker.Progression;

public final class FilteringIterator implements Iterator, Progression {

    public Object nextItem;
    public final FilteredSequence filter;
    public final Iterator iterator;
    // -1: not computed yet, 0: no more items, 1: nextItem holds the next match
    public int state;

    public FilteringIterator(FilteredSequence filter) {
        this.filter = filter;
        iterator = filter.source.iterator();
        state = -1;
    }

    /**
     * Advances the source until an item matches and stores it with state 1. When the source runs
     * out it sets state 0, after which hasNext keeps returning false without touching the source
     * again.
     */
    public final void computeNext() {
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if (((Boolean) this.filter.predicate.invoke(item)).booleanValue() == this.filter.expected) {
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object item = this.nextItem;
        // Clearing the held item drops this iterator's reference to it. Resetting state to -1
        // makes the next call read ahead again.
        this.nextItem = null;
        this.state = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
