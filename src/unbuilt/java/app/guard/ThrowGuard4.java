/*
 * Provides a stateless ThrowingBiConsumer singleton whose accept cannot complete normally. The
 * static block, which runs after INSTANCE is assigned, performs a nine-level HashUtils build.
 */
package app.guard;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ThrowGuard4 implements ThrowingBiConsumer {
    /**
     * Declared before the static block, so it is already set when that block runs.
     */
    public static final ThrowGuard4 INSTANCE = new ThrowGuard4();

    // Builds the chained property maps; the result is not kept.
    static {
        // Nine newMap levels: RequestCallback2(1) is innermost, then next passes 2 through 9
        // outward, and the outermost result goes to finish.
        HashUtils.finish(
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
                    9)));
    }

    // Not supported: always throws.
    @Override
    public final void accept(Object value, Object output) {
        // Throws the object d0_2.h builds from value.
        throw androidx.lifecycle.d0_2.h(value);
    }
}
