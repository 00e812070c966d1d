package app.guard;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ThrowGuard0 implements ThrowingBiConsumer {
    public static final ThrowGuard0 INSTANCE = new ThrowGuard0();

    // Builds the chained property maps; the result is not kept.
    static {
        // This block runs once, on first use of the class, after INSTANCE is set. It builds three
        // nested levels: the callback gets 1, and next wraps it with 2, then 3.
        HashUtils.finish(
                HashUtils.newMap(TagKey.class, HashUtils.next(
                    HashUtils.newMap(TagKey.class, HashUtils.next(
                        HashUtils.newMap(TagKey.class, new RequestCallback2(1)),
                        2)),
                    3)));
    }

    // Not supported: always throws.
    @Override
    public final void accept(Object value, Object output) {
        // output is never read. Whatever h returns for value is thrown.
        throw androidx.lifecycle.d0_2.h(value);
    }
}
