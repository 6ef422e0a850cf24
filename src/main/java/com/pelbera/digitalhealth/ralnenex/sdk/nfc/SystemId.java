/*
 * Decodes an 8-byte system id into a uid, a company code, a product code and a six-character
 * base-32 serial, and checks the code pair. fromUid writes a long big-endian and goes through
 * fromByteArray, so both entry points decode the same way.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

public class SystemId {
    private final long uid;
    // 6 characters
    private final String serialNumber;
    private final int companyCode;
    private final int productCode;

    private SystemId(long uid, String serialNumber, int companyCode, int productCode) {
        this.uid = uid;
        this.serialNumber = serialNumber;
        this.companyCode = companyCode;
        this.productCode = productCode;
    }

    public long getUid() {
        return uid;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getCompanyCode() {
        return companyCode;
    }

    public int getProductCode() {
        return productCode;
    }

    public boolean isRalneNexSystemId() {
        // Both codes must match exactly; associate checks this before reporting that a pen was
        // found.
        return companyCode == 0x1465 && productCode == 0x1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SystemId systemId = (SystemId) o;
        return uid == systemId.uid &&
                companyCode == systemId.companyCode &&
                productCode == systemId.productCode &&
                Objects.equals(serialNumber, systemId.serialNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, serialNumber, companyCode, productCode);
    }

    /**
     * Bytes 0-2 give the company code. Bytes 3-4 shifted right by 6 give the product code, which
     * is their top 10 bits. Bytes 4-7 supply the serial, whose low 30 bits are used, so byte 4 is
     * split between the product code and the serial.
     */
    static SystemId fromByteArray(ByteArray systemIdByteArray) {
        if (systemIdByteArray == null || systemIdByteArray.getLength() != 8) {
            throw new IllegalArgumentException("systemIdByteArray must have length 8");
        }
        int companyCode = systemIdByteArray.copyOfRange(0, 3).asBigEndian();
        int productCode = systemIdByteArray.copyOfRange(3, 5).asBigEndian() >> 6;
        int serialNumberBits = systemIdByteArray.copyOfRange(4).asBigEndian();
        byte[] serialNumberBytes = new byte[6];
        for (int i = 0; i < 6; i++) {
            // Group i is bits 5i to 5i+4 and is stored from the right, so the most significant
            // group comes first; bits above 30 are ignored.
            serialNumberBytes[5 - i] = (byte) (0x1F & (serialNumberBits >> (i * 5)));
        }
        ByteArray serialNumberBase32 = ByteArray.of(serialNumberBytes);
        // The uid is all 8 bytes read as one big-endian long, so fromUid(getUid()) gives back an
        // equal SystemId.
        long uid = ByteBuffer.wrap(systemIdByteArray.getBytes()).order(ByteOrder.BIG_ENDIAN).getLong();

        return new SystemId(uid, serialNumberBase32.toBase32(), companyCode, productCode);
    }

    public static SystemId fromUid(long uid) {
        return fromByteArray(ByteArray.of(ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(uid).array()));
    }
}
