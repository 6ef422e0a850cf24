package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A class for easier handling of data issued from NFC based communication. This is basically a factory around some byte
 * arrays to be created from different types such as hex strings, ints etc. that is than converted into a basic byte
 * array via {@link #getBytes()}. This class enables chaining operations for easier data transformation.
 *
 * ByteArray is immutable.
 */

public class ByteArray implements Serializable {
    /**
     * Size 0 in toBigEndian means keep only the bytes from the first non-zero one.
     */
    private static final int IGNORE_SIZE_ARGUMENT = 0;
    private static final char[] BASE_32_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();

    private final byte[] mBytes;

    /**
     * Creates ByteArray from given int value big-endian.
     *
     * @param value
     *            int value to create this object from.
     * @param size
     *            byte size. Byte size can be min 1 and max 4. If size if 0 the minimal required size is selected.
     * @return ByteArray representation of given input.
     * @throws IllegalArgumentException
     *             if size > 4 describing that the output should be between 1 and 4 bytes.
     */
    public static ByteArray toBigEndian(int value, int size) {
        if (size > 4) {
            throw new IllegalArgumentException("size should be between 1 and 4");
        }
        ByteBuffer msbBB = ByteBuffer.allocate(4);
        msbBB.putInt(value);

        final byte[] msbBytes = msbBB.array();
        // Example: 0x1234 gives 00 00 12 34. With size 2 or 0 the result is 12 34. With size 1 it
        // is 34, as higher bytes are dropped. With size 0 and value 0 no byte is non-zero and the
        // result is empty.
        int firstIndex = msbBytes.length - size;

        if (size == IGNORE_SIZE_ARGUMENT) {
            for (int i = 0; i < msbBytes.length; i++) {
                if (msbBytes[i] != 0) {
                    firstIndex = i;
                    break;
                }
            }
        }
        return ByteArray.of(msbBytes).copyOfRange(firstIndex, msbBytes.length);
    }

    /**
     * Creates a ByteArray from a string of bytes represented as hexadecimal numbers separated by ; e.g. 08;4B;FD;02.
     *
     * @param str
     *            string a byte presentation of string.
     * @return a byte presentation of string.
     */
    public static ByteArray of(String str) {
        return of(str, ";");
    }

    /**
     * Creates a ByteArray from a input string of bytes represented as hexadecimal numbers separated by given limiter e.g. 08;4B;FD;02.
     * @param str
     *            string a byte presentation of string.
     * @param separatorRegex
     *            separator used to split bytes.
     * @return a byte presentation of string.
     */
    public static ByteArray of(String str, String separatorRegex) {
        // The separator is a regular expression, so characters like "|" or "." must be escaped.
        String[] hexArray = str.split(separatorRegex);
        return fromHexValues(hexArray);
    }

    private static ByteArray fromHexValues(final String[] hexArray) {
        final byte[] bytes = new byte[hexArray.length];
        for (int i = 0; i < hexArray.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexArray[i], 16);
        }
        // The array was built here and is not shared, so it is wrapped without copying.
        return new ByteArray(false, bytes);
    }

    public static ByteArray of(int... bytes) {
        byte[] byteArray = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps only the low 8 bits: 0xFF becomes -1, and 0x100 becomes 0.
            byteArray[i] = (byte) bytes[i];
        }
        return new ByteArray(false, byteArray);
    }

    public static ByteArray of(byte... byteAarray) {
        return new ByteArray(byteAarray);
    }

    /**
     * Creates a ByteArray from a copy of the given byte values.
     * @param byteAarray
     *            bytes to create this ByteArray from.
     */
    ByteArray(byte... byteAarray) {
        this(true, byteAarray);
    }

    /**
     * Arrays from outside are copied to keep the object immutable. Arrays built internally are
     * wrapped directly to avoid a second copy.
     */
    private ByteArray(boolean copy, byte... byteArray) {
        if (byteArray == null) {
            throw new IllegalArgumentException("mBytes can not be null");
        }

        if (copy) {
            int mBytesLength = byteArray.length;
            mBytes = new byte[mBytesLength];
            System.arraycopy(byteArray, 0, mBytes, 0, mBytesLength);
        } else {
            mBytes = byteArray;
        }
    }

    /**
     * Prefixes the current byte stream with its length as 2 bytes in big-endian order.
     *
     * @return a new ByteArray containing the length prefix followed by this byte value.
     */
    public ByteArray withLengthPrefix() {
        // The length is written as two bytes, so a length above 65535 keeps only its low 16 bits.
        return ByteArray.toBigEndian(getLength(), 2).concat(this);
    }

    /**
     * Returns a copy so the internal array never escapes.
     */
    public byte[] getBytes() {
        int byteLen = mBytes.length;
        byte[] out = new byte[byteLen];
        System.arraycopy(mBytes, 0, out, 0, byteLen);
        return out;
    }

    public ByteArray copyOfRange(int from) {
        return copyOfRange(from, getLength());
    }

    public ByteArray copyOfRange(int from, int to) {
        return new ByteArray(false, Arrays.copyOfRange(mBytes, from, to));
    }

    public ByteArray concat(int... first) {
        return concat(ByteArray.of(first));
    }

    public ByteArray concat(byte... first) {
        return concat(ByteArray.of(first));
    }

    public ByteArray concat(ByteArray last) {
        if (last == null) {
            throw new IllegalArgumentException("last must not be null");
        }
        byte[] out = new byte[this.getLength() + last.getLength()];
        System.arraycopy(this.mBytes, 0, out, 0, this.getLength());
        System.arraycopy(last.getBytes(), 0, out, this.getLength(), last.getLength());
        return new ByteArray(false, out);
    }

    /**
     * Returns new reversed ByteStream ABC becomes CBA.
     *
     * @return reversed stream.
     */
    public ByteArray reverse() {
        byte[] out = new byte[this.getLength()];

        for (int i = 0; i < this.getLength(); i++) {
            out[i] = this.mBytes[this.getLength() - 1 - i];
        }
        return ByteArray.of(out);
    }

    public String asAscii(final int offset, final int length) {
        final ByteArray orig = this.copyOfRange(offset, offset + length);
        // Bytes are decoded as UTF-8, which matches ASCII for bytes below 0x80.
        return new String(orig.getBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Limited to 4 bytes because the result is an int. Four bytes with the high bit set come out
     * negative, e.g. FF FF FF FF gives -1.
     */
    public int asBigEndian() {
        if (this.getLength() > 4) {
            throw new IllegalStateException("cannot create big endian on array greater than 4");
        }

        return asBigEndian(this.getLength());
    }

    public int asUInt16BigEndian(final int offset) {
        if (offset < 0) {
            throw new IllegalStateException("offset can not be negative");
        }

        if (this.getLength() < offset + 2) {
            throw new IllegalStateException("asUInt16BigEndian not enough bytes ");
        }

        // Two zero bytes in front keep the result in 0..65535, e.g. FF FE gives 65534.
        final ByteBuffer bb = ByteBuffer.wrap(new byte[]{0, 0, mBytes[offset], mBytes[offset + 1]});
        bb.order(ByteOrder.BIG_ENDIAN);
        return bb.getInt();
    }



    public int asInt32BigEndian(final int offset) {
        if (offset < 0) {
            throw new IllegalStateException("offset can not be negative");
        }
        if (this.getLength() < offset + 4) {
            throw new IllegalStateException("asInt32BigEndian not enough bytes ");
        }
        return copyOfRange(offset, offset + 4).asBigEndian();
    }

    /**
     * lastIndex counts the bytes still to read from the end; the most significant byte is handled
     * first. Example: 01 02 gives (1 << 8) | 2 = 258.
     */
    private int asBigEndian(final int lastIndex) {
        if (lastIndex == 0) {
            return 0;
        }

        int currIndex = this.getLength() - lastIndex;
        if (lastIndex == 1) {
            return asUnsignedInt(currIndex);
        } else {
            int nextIndex = lastIndex - 1;
            return (asUnsignedInt(currIndex) << (nextIndex * 8)) | asBigEndian(nextIndex);
        }
    }

    public int asUnsignedInt(final int index) {
        // Masking turns the signed byte into 0..255.
        return mBytes[index] & 0xFF;
    }

    public int getLength() {
        return mBytes.length;
    }

    /**
     * Creates new ByteArray from base32 encoded String. The mapping from input bytes to base32 characters is 00000 (0)
     * to A, 00001 (1) to B, etc. The mapping for base32 characters to output bytes is A (0) to 00000, B (1) to 00001, and so on.
     * Characters not in the base32 alphabet are mapped to 0.
     *
     * @return ByteArray containing the given base32 String.
     * @throws IllegalArgumentException if the given string contains no character of the base32 alphabet.
     */
    public static ByteArray fromBase32(String s) {
        // Each character becomes one byte holding its 5-bit index; bits are not packed. Unknown
        // characters become 0. Only an input without any alphabet character, including the empty
        // string, throws.
        char[] source = s.toCharArray();
        byte[] bytes = new byte[source.length];
        boolean valid = false;
        for (int i = 0; i < source.length; i++) {
            for (int j = 0; j < BASE_32_CHARS.length; j++) {
                if (BASE_32_CHARS[j] == source[i]) {
                    bytes[i] = (byte) j;
                    valid = true;
                }
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("Arg is not a valid base32");
        }
        return ByteArray.of(bytes);
    }

    /**
     * Creates a base32 String from this ByteArray. The mapping from input bytes to base32 characters is 00000 (0)
     * to A, 00001 (1) to B, etc.
     *
     * @return base32 String
     */
    public String toBase32() {
        // Only bytes 0..31 have a character; larger values throw ArrayIndexOutOfBoundsException.
        char[] result = new char[getLength()];
        for (int i = 0; i < getLength(); i++) {
            int b = mBytes[i] & 255; // convert signed byte to unsigned byte to use it for table pos
            result[i] = BASE_32_CHARS[b];
        }
        return new String(result);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ByteArray byteArray = (ByteArray) o;
        return Arrays.equals(mBytes, byteArray.mBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(mBytes);
    }


    /**
     * Returns String list of output formated bytes to hexadecimal e.g. [0x08, 0x4B, 0xFD, 0x02].
     *
     * @return String representation of input byte array.
     */
    public String toHex() {
        String[] stringByteArray = new String[mBytes.length];

        for (int i = 0; i < mBytes.length; ++i) {
            // %X prints a negative byte as unsigned, so -1 becomes 0xFF.
            stringByteArray[i] = String.format("0x%02X", mBytes[i]);
        }

        return Arrays.toString(stringByteArray);
    }

    public String toAsciiString() {
        return new String(mBytes, StandardCharsets.US_ASCII);
    }

    @Override
    public String toString() {
        return "ByteArray{" +
                "mBytes=" + Arrays.toString(mBytes) +
                '}';
    }
}
