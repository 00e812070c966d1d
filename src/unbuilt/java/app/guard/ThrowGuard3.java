/*
 * Provides a stateless ThrowingBiConsumer singleton whose accept always throws. First use of the
 * class runs a four-level HashUtils build.
 */
package app.guard;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ThrowGuard3 implements ThrowingBiConsumer {
    public static final ThrowGuard3 INSTANCE = new ThrowGuard3();

    // Builds the chained property maps; the result is not kept.
    static {
        // The innermost map holds RequestCallback2(1), and next adds 2, 3 and 4 going outward
        // before finish.
        HashUtils.finish(
                HashUtils.newMap(TagKey.class, HashUtils.next(
                    HashUtils.newMap(TagKey.class, HashUtils.next(
                        HashUtils.newMap(TagKey.class, HashUtils.next(
                            HashUtils.newMap(TagKey.class, new RequestCallback2(1)),
                            2)),
                        3)),
                    4)));
    }

    // Not supported: always throws.
    @Override
    public final void accept(Object value, Object output) {
        // The thrown object is built by d0_2.h from value.
        throw androidx.lifecycle.d0_2.h(value);
    }
}
