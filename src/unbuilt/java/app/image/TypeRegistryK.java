/*
 * Exposes one eagerly created ThrowingBiConsumer whose accept always throws. At class load it
 * builds a single SampleMessage.class map.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import encoding.HashUtils;

public final class TypeRegistryK implements ThrowingBiConsumer {
    public static final TypeRegistryK instance = new TypeRegistryK();

    @Override
    public final void accept(Object value, Object output) {
        throw androidx.lifecycle.d0_2.h(value);
    }

    static {
        // The map holds only FieldTag(1), with no chained layers.
        HashUtils.build(HashUtils.mapOf(SampleMessage.class, new FieldTag(1)));
    }

}
