/*
 * Exposes one eagerly created ThrowingBiConsumer whose accept always throws. At class load it
 * nests two SampleMessage.class maps.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import encoding.HashUtils;

public final class TypeRegistryL implements ThrowingBiConsumer {

    public static final TypeRegistryL instance = new TypeRegistryL();

    @Override
    public final void accept(Object value, Object output) {
        throw androidx.lifecycle.d0_2.h(value);
    }

    static {
        Class clazz = SampleMessage.class;
        // The inner FieldTag(1) map is chained with 2 before the outer map is built.
        HashUtils.build(HashUtils.mapOf(SampleMessage.class, HashUtils.chain(HashUtils.mapOf(clazz, new FieldTag(1)), 2)));
    }
}
