/*
 * Stateless schema whose class loading seals a three-level nested map, with FieldTag(1) innermost
 * and tags 2 and 3 outside. encode always throws.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ProtoSchemaG implements ThrowingBiConsumer {
    public static final ProtoSchemaG INSTANCE = new ProtoSchemaG();

    static { HashUtils.seal(HashUtils.mapOf(SampleMessage.class, HashUtils.tagged(HashUtils.mapOf(SampleMessage.class, HashUtils.tagged(HashUtils.mapOf(SampleMessage.class, new FieldTag(1)), 2)), 3))); }

    @Override
    public final void encode(Object message, Object ctx) { throw androidx.lifecycle.d0_2.h(message); }
}
