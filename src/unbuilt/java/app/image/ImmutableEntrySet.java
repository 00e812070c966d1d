/*
 * Entry-set view of an ImmutableMap, backed by an array of entries. Its size is fixed from the map
 * at construction. Iteration and array copying both go through a list view that is created on
 * first use and cached in cachedList. Membership is checked against the map, not the array.
 */
package app.image;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient int size;
    public final transient ImmutableMap map;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // The size is read once here, not recomputed on each size() call.
        this.size = map.size();
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        // Shares the cached list view with iterator(), so at most one view is kept once it exists.
        ImmutableList immutableList = this.cachedList;
        if (immutableList == null) {
            ImmutableListView listView = new ImmutableListView(this);
            this.cachedList = listView;
            immutableList = listView;
        }
        return immutableList.copyIntoArray(offset, dest);
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Map.Entry objects can match, and only when the entry's value is non-null and equals
        // the map's value for its key. For example, (k, v) matches when map.get(k) equals v, while
        // (k, null) never matches.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.cachedList;
        if (immutableList == null) {
            ImmutableListView listView = new ImmutableListView(this);
            this.cachedList = listView;
            immutableList = listView;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
