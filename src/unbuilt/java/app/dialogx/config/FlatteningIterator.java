/*
 * Serves two iteration strategies in one class, and mode fixes what state holds. In mode 0, state
 * is the IndexedAction whose transform is applied to each source item. In mode 1, state is an
 * ArrayList used as a stack of suspended iterators, and each element is returned before anything
 * reached through it.
 */
package app.dialogx.config;

import androidx.core.view.d0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.function.Function1;
import app.marker.Progression;
import app.collection.ArrayToListConverter;
import app.collection.CollectionSorter;

/**
 * Mode 0 maps the elements of a sequence; mode 1 walks a tree depth-first,
 * keeping the parent iterators on a stack.
 */
public final class FlatteningIterator implements Iterator, Progression {

    public Iterator iterator;
    public final Object state;
    public final int mode;

    public FlatteningIterator(IndexedAction state) {
        this.mode = 0;
        this.state = state;
        this.iterator = ((TextViewCallback) state.source).iterator();
    }

    public FlatteningIterator(LimitedIterator iterator) {
        this.mode = 1;
        this.state = new ArrayList();
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                // After each mode 1 call to next, the current iterator still has items unless the
                // stack is empty, so checking it alone answers for the whole walk.
                return this.iterator.hasNext();
        }
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 0:
                return ((Function1) ((IndexedAction) this.state).transform).invoke(this.iterator.next());
            default:
                Object elem = this.iterator.next();
                // This is the result of d0_2.a for the element, cast to Iterator. A null or empty
                // result means there is nothing to descend into.
                Iterator tmp = (Iterator) d0_2.a.invoke(elem);
                ArrayList stack = (ArrayList) this.state;
                if (tmp != null && tmp.hasNext()) {
                    // Suspends the current iterator before switching, so the walk resumes there
                    // once the element's iterator runs dry.
                    stack.add(this.iterator);
                    this.iterator = tmp;
                } else {
                    // Pops suspended iterators until one still has items or none remain. For
                    // example, with stack [root, a] and both current and a exhausted, current
                    // becomes a and then root, leaving the stack empty.
                    while (!this.iterator.hasNext() && !stack.isEmpty()) {
                        this.iterator = (Iterator) CollectionSorter.last(stack);
                        if (stack.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        int lastIndex = ArrayToListConverter.lastIndex(stack);
                        stack.remove(lastIndex);
                    }
                }
                return elem;
        }
    }

    @Override
    public void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
