/*
 * Decodes an 8-byte system identifier into a manufacturer code, a revision, a six-character
 * encoded id and the whole identifier as a number. fromBytes is the only decoder. The downloader
 * calls it on the association response and checks the manufacturer code and revision before
 * continuing. Equality and hashing cover all four fields.
 */
package app.dose.log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Objects;

public final class SystemId2 {
    public final long numericId;
    public final String encodedId;
    public final int manufacturerCode;
    public final int revision;

    public SystemId2(
        final int manufacturerCode, final int revision,
        final long numericId, final String encodedId) {
        this.numericId = numericId;
        this.encodedId = encodedId;
        this.manufacturerCode = manufacturerCode;
        this.revision = revision;
    }

    public static SystemId2 fromBytes(final Bytes systemIdByteArray) {
        // Null input, or any length other than 8, is rejected with IllegalArgumentException before
        // any slicing.
        if (systemIdByteArray == null || systemIdByteArray.bytes.length != 8) {
            throw new IllegalArgumentException("systemIdByteArray must have length 8");
        }

        // Read the encoded system id from the last four bytes of the system id
        final Bytes systemIdIso = systemIdByteArray.slice(
            4,
            systemIdByteArray.bytes.length
        );

        // Read the manufacturerCode from the first three bytes of the system id
        final Bytes manufacturerCodeBytes = systemIdByteArray.slice(
            0,
            3
        );

        final int manufacturerCode = manufacturerCodeBytes.toInt();
        // Read the revision from bytes three and four of the system id
        final Bytes revisionSystemModelBytes = systemIdByteArray.slice(
            3,
            5
        );

        // Bytes 3 and 4 are read together, and shifting right by six drops the low six bits. Byte
        // 4 is also the first byte of the encoded-id slice.
        final int revision = (revisionSystemModelBytes.toInt() >> 6);

        final int systemIdIsoAsInt = systemIdIso.toInt();

        // Split into six 5-bit groups, most significant first
        final byte[] systemIdIsoBytes = new byte[6];
        // With i=0, bits 0–4 go into the last slot; with i=5, bits 25–29 go into the first slot.
        // The top two bits of the 32-bit value are dropped, and each group is 0 to 31.
        for (int i = 0; i < 6; i++) {
            systemIdIsoBytes[6 - 1 - i] = (byte) ((systemIdIsoAsInt >> (5 * i)) & 0x1F);
        }

        final byte[] packedBytes = Bytes.ofBytes(systemIdIsoBytes).bytes;
        final char[] chars = new char[packedBytes.length];
        for (int i = 0; i < packedBytes.length; i++) {
            // Each group value from 0 to 31 indexes Bytes.ALPHABET directly, producing a
            // six-character string.
            chars[i] = Bytes.ALPHABET[packedBytes[i] & 0xFF];
        }
        final String encodedId = new String(chars);

        // All eight bytes are read big-endian as one long, so byte 0 is the most significant.
        final long numericId = ByteBuffer
            .wrap(Arrays.copyOf(systemIdByteArray.bytes, systemIdByteArray.bytes.length))
            .order(ByteOrder.BIG_ENDIAN).getLong();

        return new SystemId2(manufacturerCode, revision, numericId, encodedId);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final SystemId2 systemId = (SystemId2) o;
        return numericId == systemId.numericId &&
               manufacturerCode == systemId.manufacturerCode &&
               revision == systemId.revision &&
               Objects.equals(encodedId, systemId.encodedId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(numericId, encodedId, manufacturerCode, revision);
    }
}
