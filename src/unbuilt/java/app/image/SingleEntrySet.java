/*
 * Set with exactly one element, backed by a SingletonImmutableList. size() is always 1, and
 * iteration and copying go to that list.
 */
package app.image;

import java.util.Iterator;

public final class SingleEntrySet extends ImmutableSet {
    public final transient SingletonImmutableList list;
    public final transient ImmutableMap map;

    public SingleEntrySet(ImmutableMap map, SingletonImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        return this.list.copyIntoArray(offset, dest);
    }

    @Override
    public final boolean contains(Object obj) {
        // Answers membership by looking obj up as a key in the map and checking for a non-null
        // value.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return 1;
    }
}
