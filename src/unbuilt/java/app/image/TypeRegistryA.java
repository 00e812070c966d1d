/*
 * Exposes one eagerly created ThrowingBiConsumer whose accept never returns normally. At class
 * load it nests six layers of SampleMessage.class maps through HashUtils.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import encoding.HashUtils;

public final class TypeRegistryA implements ThrowingBiConsumer {
    public static final TypeRegistryA instance = new TypeRegistryA();

    @Override
    public final void accept(Object value, Object output) {
        // Every call throws the result of d0_2.h applied to value.
        throw androidx.lifecycle.d0_2.h(value);
    }

    static {
        Class clazz = SampleMessage.class;
        Class clazz2 = SampleMessage.class;
        Class clazz3 = SampleMessage.class;
        Class clazz4 = SampleMessage.class;
        Class clazz5 = SampleMessage.class;
        // The innermost map holds FieldTag(1), and each outer layer is chained with 2, then 3, up
        // to 6 at the outermost.
        HashUtils.build(HashUtils.mapOf(SampleMessage.class, HashUtils.chain(HashUtils.mapOf(clazz5, HashUtils.chain(HashUtils.mapOf(clazz4, HashUtils.chain(HashUtils.mapOf(clazz3, HashUtils.chain(HashUtils.mapOf(clazz2, HashUtils.chain(HashUtils.mapOf(clazz, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
