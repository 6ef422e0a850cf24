package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

/**
 * Reads a ByteArray front to back in big-endian order; every read moves the position past the
 * bytes it took.
 */
public class ByteArrayReader {

    private final ByteArray byteArray;
    private int position;

    public ByteArrayReader(final ByteArray byteArray) {
        this(byteArray, 0);
    }

    public ByteArrayReader(final ByteArray byteArray, final int position) {
        this.byteArray = byteArray;
        this.position = position;
    }

    public int readUInt16() {
        final int value = byteArray.asUInt16BigEndian(position);
        position += 2;
        return value;
    }

    public int readUInt32() {
        final int value = byteArray.asInt32BigEndian(position);
        position += 4;
        return value;
    }

    public ByteArray copyOfRange(final int length) {
        final ByteArray value = byteArray.copyOfRange(position, position + length);
        position += length;
        return value;
    }
}
