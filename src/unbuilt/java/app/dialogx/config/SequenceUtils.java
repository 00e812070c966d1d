/*
 * Provides two sequence helpers: a lazy map that drops null results, and a List builder whose list
 * type depends on the item count.
 */
package app.dialogx.config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.guard.GuardUtils;
import app.function.Function1;
import app.collection.CollectionDefaults;

public abstract class SequenceUtils extends SequenceBase {

    
    /**
     * Returns a sequence of the elements transformed by the given [transform], with null results left out.
     */
    public static FilteredSequence filter(IndexedAction $this$filter, Function1 transform) {
        // Maps first, then filters the mapped values with OneArgDispatcher(0) and expected false,
        // so only non-null results survive. For example, a transform giving [1, null, 3] yields
        // [1, 3].
        IndexedAction tmp = new IndexedAction($this$filter, transform);
        return new FilteredSequence(tmp, false, new OneArgDispatcher(0));
    }

    public static List toList(TextViewCallback $this$toList) {
        Iterator<?> i = $this$toList.iterator();
        // Zero items return the shared CollectionDefaults.EMPTY_LIST and one item returns a
        // singleton list, so only two or more items allocate an ArrayList.
        if (!i.hasNext()) {
            return CollectionDefaults.EMPTY_LIST;
        }
        Object tmp = i.next();
        if (!i.hasNext()) {
            return GuardUtils.singletonList(tmp);
        }
        ArrayList<Object> list = new ArrayList<>();
        list.add(tmp);
        while (i.hasNext()) {
            list.add(i.next());
        }
        return list;
    }

}
