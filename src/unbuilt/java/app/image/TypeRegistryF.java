/*
 * Exposes one eagerly created ThrowingBiConsumer whose accept always throws. At class load it
 * nests eleven SampleMessage.class map layers and wraps the result in an unmodifiable map.
 */
package app.image;

import java.util.Collections;
import java.util.HashMap;

import app.encoding.ThrowingBiConsumer;
import encoding.HashUtils;

public final class TypeRegistryF implements ThrowingBiConsumer {

    public static final TypeRegistryF instance = new TypeRegistryF();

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
        Class clazz8 = SampleMessage.class;
        Class clazz9 = SampleMessage.class;
        Class clazz10 = SampleMessage.class;
        // This file does not pass the result to HashUtils.build. The outermost map is copied into
        // a new HashMap and wrapped with Collections.unmodifiableMap. The layers are numbered from
        // FieldTag(1) through chained values 2 to 11.
        Collections.unmodifiableMap(new HashMap(HashUtils.mapOf(SampleMessage.class, HashUtils.chain(HashUtils.mapOf(clazz10, HashUtils.chain(HashUtils.mapOf(clazz9, HashUtils.chain(HashUtils.mapOf(clazz8, HashUtils.chain(HashUtils.mapOf(clazz7, HashUtils.chain(HashUtils.mapOf(clazz6, HashUtils.chain(HashUtils.mapOf(clazz5, HashUtils.chain(HashUtils.mapOf(clazz4, HashUtils.chain(HashUtils.mapOf(clazz3, HashUtils.chain(HashUtils.mapOf(clazz2, HashUtils.chain(HashUtils.mapOf(clazz, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11))));
    }
}
