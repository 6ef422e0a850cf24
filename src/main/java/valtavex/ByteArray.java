/*
 * Wraps a byte array as a value with content-based equality and hashing. It adds helpers to build
 * arrays from bytes or ints, slice and concatenate them, read unsigned big-endian numbers, and
 * prefix a two-byte length. Each operation returns a new ByteArray. Operations that have just
 * built a fresh array pass copy = false, so the bytes are not copied a second time.
 */
package valtavex;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ByteArray implements Serializable {
    public static final char[] BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();
    /**
     * Public backing bytes. When built with copy = false this array is shared, so writes through
     * it change equals, hashCode and every value derived from this instance.
     */
    public final byte[] mBytes;

    /**
     * When copy is true the input is copied, so later writes by the caller do not reach this
     * instance. When copy is false the array is shared.
     */
    public ByteArray(byte[] bytes, boolean copy) {
        // Null is refused here, so the other methods read mBytes without a check.
        if (bytes == null) {
            throw new IllegalArgumentException("mBytes can not be null");
        }
        if (copy) {
            byte[] copied = new byte[bytes.length];
            System.arraycopy((Object) bytes, 0, (Object) copied, 0, bytes.length);
            this.mBytes = copied;
            return;
        }
        this.mBytes = bytes;
    }

    public static ByteArray ofBytes(byte... bArr) {
        return new ByteArray(bArr, true);
    }

    /**
     * Each int keeps only its low eight bits, so 255 becomes byte -1 and 256 becomes 0. The fresh
     * array is handed over without a copy.
     */
    public static ByteArray ofInts(int... iArr) {
        byte[] bArr = new byte[iArr.length];
        for (int i = 0; i < iArr.length; i++) {
            bArr[i] = (byte) iArr[i];
        }
        return new ByteArray(bArr, false);
    }

    /**
     * Writes value as four big-endian bytes and keeps the last two, so only the low 16 bits
     * survive. For example, 258 gives 0x01 0x02 and 65536 gives 0x00 0x00.
     */
    public static ByteArray fromInt(int value) {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt(value);
        byte[] array = allocate.array();
        return ofBytes(array).slice(array.length - 2, array.length);
    }

    /**
     * Reads the whole array as one big-endian number and returns 0 for an empty array. Four bytes
     * with the top bit set give a negative int, as 0xFF 0xFF 0xFF 0xFF gives -1.
     */
    public final int asIntBigEndian() {
        byte[] bArr = this.mBytes;
        if (bArr.length > 4) {
            throw new IllegalStateException("cannot create big endian on array greater than 4");
        }
        return bigEndianValue(bArr.length);
    }

    /**
     * Combines the last count bytes, most significant first. For example, bytes 0x01 0x02 with
     * count = 2 give 0x0102 = 258.
     */
    public final int bigEndianValue(int count) {
        if (count == 0) {
            return 0;
        }
        byte[] bArr = this.mBytes;
        // Index of the first of the last count bytes. Each recursive call with count - 1 moves one
        // byte to the right. A count above the array length makes this index negative, and the
        // array access then throws.
        int length = (bArr.length - count) + 0;
        if (count == 1) {
            return bArr[length] & 255;
        }
        return ((bArr[length] & 255) << ((count - 1) * 8)) | bigEndianValue(count - 1);
    }

    public final int uint16BigEndianAt(int offset) {
        if (offset < 0) {
            throw new IllegalStateException("offset can not be negative");
        }
        byte[] bArr = this.mBytes;
        // Both offset and offset + 1 must lie inside the array.
        if (bArr.length < offset + 2) {
            throw new IllegalStateException("asUInt16BigEndian not enough bytes ");
        }
        // Two zero bytes are padded in front of the pair, so getInt yields 0 to 65535 instead of a
        // sign-extended short. For example, bytes 0xFF 0x01 give 65281.
        return ByteBuffer.wrap(new byte[]{0, 0, bArr[offset], bArr[offset + 1]}).order(ByteOrder.BIG_ENDIAN).getInt();
    }

    /**
     * Returns a new array holding this instance's bytes followed by the argument's bytes; neither
     * input is changed.
     */
    public final ByteArray append(ByteArray byteArray) {
        if (byteArray == null) {
            throw new IllegalArgumentException("last must not be null");
        }
        byte[] bArr = byteArray.mBytes;
        byte[] bArr2 = this.mBytes;
        byte[] bArr3 = new byte[bArr2.length + bArr.length];
        System.arraycopy((Object) bArr2, 0, (Object) bArr3, 0, bArr2.length);
        byte[] bArr4 = new byte[bArr.length];
        System.arraycopy((Object) bArr, 0, (Object) bArr4, 0, bArr.length);
        System.arraycopy((Object) bArr4, 0, (Object) bArr3, this.mBytes.length, bArr.length);
        return new ByteArray(bArr3, false);
    }

    /**
     * Copies from index from (inclusive) to index to (exclusive). Arrays.copyOfRange pads with
     * zeros when to runs past the end, and it throws when from is out of range or greater than to.
     */
    public final ByteArray slice(int from, int to) {
        return new ByteArray(Arrays.copyOfRange(this.mBytes, from, to), false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArray.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.mBytes, ((ByteArray) obj).mBytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.mBytes);
    }

    /**
     * A negative Byte is printed by %X as its unsigned value, so -1 shows as 0xFF. Arrays.toString
     * wraps the list in brackets.
     */
    public final String toHexStrings() {
        String[] strArr = new String[this.mBytes.length];
        for (int i = 0; i < this.mBytes.length; i++) {
            strArr[i] = String.format("0x%02X", Byte.valueOf(this.mBytes[i]));
        }
        return Arrays.toString(strArr);
    }

    /**
     * Prefixes the length as two big-endian bytes: 0xAA 0xBB 0xCC becomes 0x00 0x03 0xAA 0xBB
     * 0xCC. For lengths above 65535, only the low 16 bits are kept.
     */
    public final ByteArray withLengthPrefix() {
        return fromInt(this.mBytes.length).append(this);
    }

    @Override
    public final String toString() {
        return "ByteArray{mBytes=" + Arrays.toString(this.mBytes) + '}';
    }
}
