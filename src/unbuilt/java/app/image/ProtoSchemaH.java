/*
 * Stateless schema whose class loading seals a two-level nested map, with FieldTag(1) innermost
 * and tag 2 outside. encode always throws, whatever message it receives.
 */
package app.image;

import app.encoding.ThrowingBiConsumer;
import text.HashUtils;

public final class ProtoSchemaH implements ThrowingBiConsumer {
    public static final ProtoSchemaH INSTANCE = new ProtoSchemaH();

    static { HashUtils.seal(HashUtils.mapOf(SampleMessage.class, HashUtils.tagged(HashUtils.mapOf(SampleMessage.class, new FieldTag(1)), 2))); }

    @Override
    public final void encode(Object message, Object ctx) { throw androidx.lifecycle.d0_2.h(message); }
}
