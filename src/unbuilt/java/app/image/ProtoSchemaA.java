/*
 * Stateless schema whose class loading builds a five-level nested map and passes it to seal. The
 * innermost level holds FieldTag(1), and the outer levels are tagged 2 through 5. encode never
 * returns normally.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ProtoSchemaA implements ThrowingBiConsumer {
    public static final ProtoSchemaA INSTANCE = new ProtoSchemaA();

    static { HashUtils.seal(HashUtils.mapOf(SampleMessage.class, HashUtils.tagged(HashUtils.mapOf(SampleMessage.class, HashUtils.tagged(HashUtils.mapOf(SampleMessage.class, HashUtils.tagged(HashUtils.mapOf(SampleMessage.class, HashUtils.tagged(HashUtils.mapOf(SampleMessage.class, new FieldTag(1)), 2)), 3)), 4)), 5))); }

    @Override
    public final void encode(Object message, Object ctx) { throw androidx.lifecycle.d0_2.h(message); }
}
