/*
 * List whose length is fixed at 1 and which reads its single element from a shared array at a
 * given offset.
 */
package app.image;

import java.util.Objects;

public final class SingletonImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public SingletonImmutableList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        ListChecks.checkIndex(index, this.length);
        // The index is doubled before the offset is added. With length 1 and index 0, get reads
        // elements[offset], and a null in that slot throws NullPointerException.
        int i = index + index;
        int i2 = this.offset;
        Object obj = this.elements[i + i2];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
