/*
 * Exposes one stateless ThrowingBiConsumer whose accept never returns normally. Class
 * initialization first creates INSTANCE and then runs a seven-level HashUtils build.
 */
package app.guard;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ThrowGuard1 implements ThrowingBiConsumer {
    public static final ThrowGuard1 INSTANCE = new ThrowGuard1();

    // Builds the chained property maps; the result is not kept.
    static {
        // Built inside out: RequestCallback2(1) goes into the innermost newMap, then each next
        // call adds the following number, 2 through 7, before the surrounding newMap wraps it.
        HashUtils.finish(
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
                    7)));
    }

    // Not supported: always throws.
    @Override
    public final void accept(Object value, Object output) {
        // Throws whatever d0_2.h returns for value.
        throw androidx.lifecycle.d0_2.h(value);
    }
}
