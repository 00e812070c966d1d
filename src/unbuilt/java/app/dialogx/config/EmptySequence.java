/*
 * Provides one shared, stateless empty sequence. Iterating it yields SessionPhase.EMPTY_ITERATOR,
 * and dropping any count returns the same EMPTY instance instead of a new object.
 */
package app.dialogx.config;

import java.util.Iterator;

import app.collection.SessionPhase;

/**
 * An empty sequence.
 */
public final class EmptySequence implements TextViewCallback, DroppableSequence {

    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Iterator iterator() {
        return SessionPhase.EMPTY_ITERATOR;
    }

    @Override
    public TextViewCallback drop(int n) {
        return EMPTY;
    }
}
