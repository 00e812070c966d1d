/*
 * Sink for encoded values; each method writes one field under its descriptor and returns a
 * context, so calls can be chained.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {

    ValueEncoderContext encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ValueEncoderContext encodeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
