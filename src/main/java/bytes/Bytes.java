/*
 * Holds its own copy of a byte array and compares, hashes and prints by content, so two instances
 * built from distinct arrays with equal bytes are equal.
 */
package bytes;

import helpers.ByteFormat;

import java.util.Arrays;

public final class Bytes {
    public final byte[] data;

    public static Bytes wrap(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        int length = data.length;
        return new Bytes(length, data);
    }

    /**
     * Copies the first length bytes; a length above data.length makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    public Bytes(int length, byte[] data) {
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Bytes)) {
            return false;
        }
        Bytes other = (Bytes) obj;
        byte[] otherData = other.data;
        return Arrays.equals(otherData, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        String hex = ByteFormat.toHex(this.data);
        return "Bytes(" + hex + ")";
    }

}
