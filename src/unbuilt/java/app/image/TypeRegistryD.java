/*
 * Exposes one eagerly created ThrowingBiConsumer whose accept always throws. At class load it
 * nests three SampleMessage.class maps.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import encoding.HashUtils;

public final class TypeRegistryD implements ThrowingBiConsumer {
    public static final TypeRegistryD instance = new TypeRegistryD();

    @Override
    public final void accept(Object value, Object output) {
        // Every call throws the result of d0_2.h on value.
        throw androidx.lifecycle.d0_2.h(value);
    }

    static {
        Class clazz = SampleMessage.class;
        Class clazz2 = SampleMessage.class;
        // Unlike the sibling registries, the numbering starts at FieldTag(3), and the layers are
        // chained with 4, then 5.
        HashUtils.build(HashUtils.mapOf(SampleMessage.class, HashUtils.chain(HashUtils.mapOf(clazz2, HashUtils.chain(HashUtils.mapOf(clazz, new FieldTag(3)), 4)), 5)));
    }
}
