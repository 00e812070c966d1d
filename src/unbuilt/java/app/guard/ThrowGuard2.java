/*
 * Exposes one stateless ThrowingBiConsumer whose accept never returns normally. Loading the class
 * builds an eleven-level HashUtils chain, copies it, then finishes a separate one-level map.
 */
package app.guard;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

import java.util.Collections;
import java.util.HashMap;

public final class ThrowGuard2 implements ThrowingBiConsumer {
    public static final ThrowGuard2 INSTANCE = new ThrowGuard2();

    // Builds the chained property maps; the results are not kept.
    static {
        // Nested inside out: RequestCallback2(1) sits in the innermost newMap, and the next calls
        // carry 2 through 11, so the outermost map is the eleventh level.
        HashMap map = HashUtils.newMap(TagKey.class, HashUtils.next(
                    HashUtils.newMap(TagKey.class, HashUtils.next(
                        HashUtils.newMap(TagKey.class, HashUtils.next(
                            HashUtils.newMap(TagKey.class, HashUtils.next(
                                HashUtils.newMap(TagKey.class, HashUtils.next(
                                    HashUtils.newMap(TagKey.class, HashUtils.next(
                                        HashUtils.newMap(TagKey.class, HashUtils.next(
                                            HashUtils.newMap(TagKey.class, HashUtils.next(
                                                HashUtils.newMap(TagKey.class, HashUtils.next(
                                                    HashUtils.newMap(TagKey.class, HashUtils.next(
                                                        HashUtils.newMap(TagKey.class, new RequestCallback2(1)),
                                                        2)),
                                                    3)),
                                                4)),
                                            5)),
                                        6)),
                                    7)),
                                8)),
                            9)),
                        10)),
                    11));
        // The copy is a new HashMap of map's entries wrapped read-only, so later changes to map
        // would not reach it.
        Collections.unmodifiableMap(new HashMap<>(map));
        // Numbering continues at 12 for a single-level map, and only this map, not the chain
        // above, is passed to finish.
        HashUtils.finish(HashUtils.newMap(TagKey.class, new RequestCallback2(12)));
    }

    // Not supported: always throws.
    @Override
    public final void accept(Object value, Object output) {
        // Throws d0_2.h(value) for any input.
        throw androidx.lifecycle.d0_2.h(value);
    }
}
