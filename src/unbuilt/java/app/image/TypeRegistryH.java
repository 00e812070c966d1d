/*
 * Exposes one eagerly created ThrowingBiConsumer whose accept always throws. At class load it
 * nests eight SampleMessage.class map layers.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import encoding.HashUtils;

public final class TypeRegistryH implements ThrowingBiConsumer {

    public static final TypeRegistryH instance = new TypeRegistryH();

    @Override
    public final void accept(Object value, Object output) {
        // Every call throws the result of d0_2.h on value.
        throw androidx.lifecycle.d0_2.h(value);
    }

    static {
        Class clazz = SampleMessage.class;
        Class clazz2 = SampleMessage.class;
        Class clazz3 = SampleMessage.class;
        Class clazz4 = SampleMessage.class;
        Class clazz5 = SampleMessage.class;
        Class clazz6 = SampleMessage.class;
        Class clazz7 = SampleMessage.class;
        // The innermost FieldTag(1) is wrapped outward, and each layer is chained with the next
        // number from 2 up to 8 at the outermost, which is then passed to HashUtils.build.
        HashUtils.build(HashUtils.mapOf(SampleMessage.class, HashUtils.chain(HashUtils.mapOf(clazz7, HashUtils.chain(HashUtils.mapOf(clazz6, HashUtils.chain(HashUtils.mapOf(clazz5, HashUtils.chain(HashUtils.mapOf(clazz4, HashUtils.chain(HashUtils.mapOf(clazz3, HashUtils.chain(HashUtils.mapOf(clazz2, HashUtils.chain(HashUtils.mapOf(clazz, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }
}
