/*
 * Exposes one eagerly created ThrowingBiConsumer whose accept always throws. At class load it
 * nests four SampleMessage.class map layers.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import encoding.HashUtils;

public final class TypeRegistryI implements ThrowingBiConsumer {
    public static final TypeRegistryI instance = new TypeRegistryI();

    @Override
    public final void accept(Object value, Object output) {
        // Every call throws the result of d0_2.h on value.
        throw androidx.lifecycle.d0_2.h(value);
    }

    static {
        Class clazz = SampleMessage.class;
        Class clazz2 = SampleMessage.class;
        Class clazz3 = SampleMessage.class;
        // The innermost FieldTag(1) is wrapped outward, and the layers are chained with 2, 3 and
        // finally 4 at the outermost.
        HashUtils.build(HashUtils.mapOf(SampleMessage.class, HashUtils.chain(HashUtils.mapOf(clazz3, HashUtils.chain(HashUtils.mapOf(clazz2, HashUtils.chain(HashUtils.mapOf(clazz, new FieldTag(1)), 2)), 3)), 4)));
    }
}
