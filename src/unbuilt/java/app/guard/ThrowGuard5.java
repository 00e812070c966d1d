package app.guard;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ThrowGuard5 implements ThrowingBiConsumer {
    public static final ThrowGuard5 INSTANCE = new ThrowGuard5();

    // Builds the chained property maps; the result is not kept.
    static {
        // Only two levels: the callback gets 1 and is wrapped once by next with 2.
        HashUtils.finish(
                HashUtils.newMap(TagKey.class, HashUtils.next(
                    HashUtils.newMap(TagKey.class, new RequestCallback2(1)),
                    2)));
    }

    // Not supported: always throws.
    @Override
    public final void accept(Object value, Object output) {
        // output is never read. Whatever h returns for value is thrown.
        throw androidx.lifecycle.d0_2.h(value);
    }
}
