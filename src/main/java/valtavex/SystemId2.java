/*
 * Decodes an 8-byte system identifier into a manufacturer code, a model code, a six-character name
 * and a serial number, and compares decoded identifiers by value. parse is the only method that
 * reads raw bytes, while the constructor just stores the fields. equals and hashCode both use all
 * four fields, so equal identifiers hash alike.
 */
package valtavex;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

public final class SystemId2 {

    public final long serialNumber;
    public final String penName;
    public final int manufacturerCode;
    public final int modelCode;

    /**
     * Arguments come in a different order from the field declarations: manufacturer, model,
     * serial, then name.
     */
    public SystemId2(int manufacturerCode, int modelCode, long serialNumber, String penName) {
        this.serialNumber = serialNumber;
        this.penName = penName;
        this.manufacturerCode = manufacturerCode;
        this.modelCode = modelCode;
    }

    public static SystemId2 parse(ByteArray byteArray) {
        // A null array or any length other than 8 is rejected before slicing, so the fixed offsets
        // below stay in range.
        if (byteArray == null || byteArray.bytes.length != 8) {
            throw new IllegalArgumentException("systemIdByteArray must have length 8");
        }

        int manufacturerCode = byteArray.slice(0, 3).asIntBigEndian();
        // Two bytes starting at offset 3, shifted right by 6, leave their top 10 bits. Byte 3 is
        // shared with the manufacturer slice, and byte 4 with the name bits.
        int modelCode = byteArray.slice(3, 5).asIntBigEndian() >> 6;
        int nameBits = byteArray.slice(4, 8).asIntBigEndian();
        // Split into six 5-bit groups, most significant first
        byte[] symbols = new byte[6];
        for (int i = 0; i < 6; ++i) {
            // Group i takes bits 5i to 5i+4, so the lowest five bits fill the last symbol; for
            // example, low bits 00011 put index 3 at position 5. Only the low 30 bits are used,
            // and each index lies in 0 to 31.
            symbols[5 - i] = (byte)(nameBits >> i * 5 & 0x1F);
        }

        byte[] symbolBytes = ByteArray.ofBytes(symbols).bytes;
        char[] chars = new char[symbolBytes.length];
        for (int i = 0; i < symbolBytes.length; ++i) {
            int index = symbolBytes[i] & 0xFF;
            chars[i] = ByteArray.BASE32_ALPHABET[index];
        }

        String penName = new String(chars);
        byte[] copy = new byte[byteArray.bytes.length];
        System.arraycopy(byteArray.bytes, 0, copy, 0, copy.length);
        // The serial number is all 8 bytes read big-endian as one long, so it includes the bytes
        // the other fields come from.
        long serialNumber = ByteBuffer.wrap(copy)
                .order(ByteOrder.BIG_ENDIAN)
                .getLong();

        return new SystemId2(manufacturerCode, modelCode, serialNumber, penName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        SystemId2 systemId = (SystemId2) obj;
        return this.serialNumber == systemId.serialNumber
                && this.manufacturerCode == systemId.manufacturerCode
                && this.modelCode == systemId.modelCode
                && Objects.equals(this.penName, systemId.penName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(this.serialNumber), this.penName, this.manufacturerCode, this.modelCode});
    }
}
