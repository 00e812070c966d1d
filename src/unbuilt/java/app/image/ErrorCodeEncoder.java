/*
 * Encodes an EventPayload by writing its session as the single field "errorCode" through the
 * ValueEncoderContext it is given. The field descriptor is built once at class load, with
 * FieldTag(1) keyed by SampleMessage. The encoder keeps no state, so the one INSTANCE is shared.
 */
package app.image;

import app.encoding.FieldDescriptor;
import app.encoding.ThrowingBiConsumer;
import app.encoding.ValueEncoderContext;
import app.support.StringBuilderHelper;

import java.io.IOException;
import java.util.HashMap;

import text.HashUtils;

public final class ErrorCodeEncoder implements ThrowingBiConsumer {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldTag tag = new FieldTag(1);
        HashMap hashMap = HashUtils.mapOf(SampleMessage.class, tag);
        errorCodeDescriptor = new FieldDescriptor("errorCode", StringBuilderHelper.toProperties(hashMap));
    }

    @Override // app.encoding.ThrowingBiConsumer
    public final void encode(Object v, Object encoder) throws IOException {
        ErrorCode session = ((EventPayload) v).session;
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) encoder;
        valueEncoderContext.encodeObject(errorCodeDescriptor, session);
    }
}
