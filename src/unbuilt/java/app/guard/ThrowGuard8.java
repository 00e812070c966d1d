/*
 * A stateless singleton ThrowingBiConsumer whose accept always throws. Initializing the class runs
 * a five-level HashUtils build after INSTANCE is set.
 */
package app.guard;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ThrowGuard8 implements ThrowingBiConsumer {
    public static final ThrowGuard8 INSTANCE = new ThrowGuard8();

    // Builds the chained property maps; the result is not kept.
    static {
        // Five levels: RequestCallback2(1) is innermost, next numbers 2 to 5 outward, and finish
        // receives the outermost map.
        HashUtils.finish(
                HashUtils.newMap(TagKey.class, HashUtils.next(
                    HashUtils.newMap(TagKey.class, HashUtils.next(
                        HashUtils.newMap(TagKey.class, HashUtils.next(
                            HashUtils.newMap(TagKey.class, HashUtils.next(
                                HashUtils.newMap(TagKey.class, new RequestCallback2(1)),
                                2)),
                            3)),
                        4)),
                    5)));
    }

    // Not supported: always throws.
    @Override
    public final void accept(Object value, Object output) {
        // Throws what d0_2.h returns for value.
        throw androidx.lifecycle.d0_2.h(value);
    }
}
