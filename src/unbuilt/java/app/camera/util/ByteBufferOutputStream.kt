/*
 * OutputStream that writes into a ByteBuffer (kind 0) or passes bytes on to a j_2 sink (kind 1),
 * depending on the constructor used. Buffer writes advance the buffer's position and never grow
 * it. When room runs out, they throw EOFException. For the sink, close and flush do nothing, and
 * toString adds ".outputStream()" after the sink's own string.
 */
package app.camera.util

import M6.j_2
import java.io.EOFException
import java.io.OutputStream
import java.nio.ByteBuffer

class ByteBufferOutputStream : OutputStream {
    /**
     * Set only by the constructors. It decides which cast of target each method uses.
     */
    val kind: Int
    val target: Any

    constructor(buffer: ByteBuffer) : super() {
        this.kind = 0
        this.target = buffer
    }

    constructor(sink: j_2) : super() {
        this.kind = 1
        this.target = sink
    }

    private fun reset() {
    }

    private fun release() {
    }

    override fun close() {
        when (kind) {
            1 -> {}
            else -> super.close()
        }
    }

    override fun flush() {
        when (kind) {
            1 -> {}
            else -> super.flush()
        }
    }

    override fun toString(): String = when (kind) {
        1 -> "$target${".outputStream()"}"
        else -> super.toString()
    }

    override fun write(b: Int) {
        when (kind) {
            0 -> {
                (target as ByteBuffer).let {
                    // Checked before put, so a full buffer gives EOFException instead of
                    // BufferOverflowException.
                    if (!it.hasRemaining()) {throw EOFException("Output ByteBuffer has no bytes remaining.")}
                    it.put(b.toByte())
                }
            }
            else -> {
                (target as j_2).Z(b)
            }
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        when (kind) {
            0 -> {
                // Accepts off in 0..b.size, a non-negative len and off+len within b.size.
                if (off >= 0 && off <= b.size && len >= 0) {
                    // Example: off=10 and len=Int.MAX_VALUE wrap to a negative sum, which this
                    // test rejects.
                    if (off + len <= b.size && off + len >= 0) { // mind overflow
                        // A zero-length write succeeds even on a full buffer.
                        if (len != 0) {
                            (target as ByteBuffer).let {
                                // The whole length is checked first, so a short buffer receives no
                                // bytes at all instead of a partial write.
                                if (it.remaining() < len) {throw EOFException("Output ByteBuffer has insufficient bytes remaining.")}
                                it.put(b, off, len)
                            }
                        }
                        return
                    }
                }
                throw IndexOutOfBoundsException()
            }
            else -> {
                (target as j_2).X(b, off, len)
            }
        }
    }
}
