/*
 * Asks an ordered list of header parsers, one at a time, for an image's orientation or type. It
 * returns the first answer that is not the unknown value, which is -1 or UNKNOWN. The stream
 * variants wrap a stream that lacks mark support in a pooled buffered stream, mark its start, and
 * reset it after every parser so each one reads from the beginning. The ByteBuffer variant rewinds
 * the position to 0 instead. A null source or an empty list yields the unknown value.
 */
package app.image;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import buffers.ByteBufferHelper;
import parsers.HeaderParser;
import pool.ByteArrayPool;
import streams.PooledBufferedInputStream;

public abstract class ImageHeaderParserUtils {
    /**
     * Every list element must be a HeaderParser, or the cast throws ClassCastException; a parser's
     * IOException propagates after the stream is reset.
     */
    public static int getOrientation(ArrayList list, InputStream stream, ByteArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            stream = new PooledBufferedInputStream(stream, arrayPool);
        }
        // The mark covers 5,242,880 bytes (5 × 1024 × 1024). A parser that reads further lets the
        // stream drop the mark, so the reset may fail.
        stream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int result;
            HeaderParser parser = (HeaderParser) list.get(i);
            try {
                result = parser.getOrientation(stream, arrayPool);
            } finally {
                // Resetting in finally rewinds the stream even when a parser throws, and gives the
                // next parser the same starting bytes.
                stream.reset();
            }
            // List order settles the answer: if the first parser returns -1 and the second returns
            // 6, the result is 6 and later parsers are not asked.
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }


    public static ImageHeaderParser$ImageType getType(ArrayList list, InputStream stream, ByteArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        // The pooled wrapper is local, so the caller's stream keeps whatever position the
        // wrapper's reads leave behind.
        if (!stream.markSupported()) {
            stream = new PooledBufferedInputStream(stream, arrayPool);
        }
        stream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser$ImageType result;
            HeaderParser parser = (HeaderParser) list.get(i);
            try {
                result = parser.getType(stream);
            } finally {
                stream.reset();
            }
            if (result != ImageHeaderParser$ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static ImageHeaderParser$ImageType getType(ArrayList list, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser$ImageType result;
            HeaderParser parser = (HeaderParser) list.get(i);
            // The position is reset to 0, not to the caller's original position, so a buffer
            // passed in mid-way is left at 0.
            try {
                result = parser.getType(buffer);
            } finally {
                AtomicReference atomicReference = ByteBufferHelper.bufferRef;
                ((Buffer) buffer).position(0);
            }
            if (result != ImageHeaderParser$ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
