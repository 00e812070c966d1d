/*
 * Mutable pair of a byte array and an independently set length.
 */
package app.concurrent;

public final class PayloadBlock {
    public byte[] data;
    public int length;

    public PayloadBlock(int length, byte[] data) {
        this.length = length;
        this.data = data;
    }

    public PayloadBlock() {}
}
