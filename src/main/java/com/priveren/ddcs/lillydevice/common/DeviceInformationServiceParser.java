/*
 * Turns raw characteristic byte arrays into PnpId, String and SystemId values. Multi-byte numbers
 * read through the ByteBuffer are little-endian, and arrays shorter than the expected layout throw
 * BufferUnderflowException.
 */
package com.priveren.ddcs.lillydevice.common;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DeviceInformationServiceParser
{
    private ByteBuffer getBuffer(byte[] bytes)
    {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public PnpId parsePnpId(byte[] bytes)
    {
        ByteBuffer buffer = getBuffer(bytes);
        // Layout read here is 7 bytes: a 1-byte vendor id source, then vendor id, product id and
        // product version as unsigned 16-bit values.
        VendorIdSource vendorSource = VendorIdSource.getInstance(ConversionUtils.byteToUnsignedInt(buffer.get()));
        int vendorId = ConversionUtils.shortToUnsignedInt(buffer.getShort());
        int productId = ConversionUtils.shortToUnsignedInt(buffer.getShort());
        int productVersion = ConversionUtils.shortToUnsignedInt(buffer.getShort());
        return new PnpId(vendorSource, vendorId, productId, productVersion);
    }

    public String parseString(byte bytes[]) throws UnsupportedEncodingException
    {
        if ( bytes.length == 0)
        {
            return "";
        }

        // Exactly one trailing NUL byte is dropped; the rest is decoded as UTF-8.
        if (bytes[bytes.length - 1] == (byte) 0x00 )
        {
            return new String(bytes, 0, bytes.length - 1, "UTF-8");
        }

        return new String(bytes, "UTF-8");
    }

    public SystemId parseSystemId(byte[] bytes)
    {
        ByteBuffer buffer = getBuffer(bytes);
        // Needs at least 8 bytes: 5 for the manufacturer id, then 3 for the OUI.
        // BigInteger(byte[]) reads big-endian two's complement regardless of the buffer order, so
        // the masks turn a leading set bit into a positive value. Example: bytes 80 00 00 00 00
        // give -549755813888, which the 40-bit mask turns into 549755813888.
        byte[] bigIntByteArray = new byte[5];
        byte[] ouiByteArray = new byte[3];
        buffer.get(bigIntByteArray, 0, 5);
        long manufacturerId = new BigInteger(bigIntByteArray).and(new BigInteger("000000FFFFFFFFFF", 16)).longValue();
        buffer.get(ouiByteArray, 0, 3);
        int oui = new BigInteger(ouiByteArray).and(new BigInteger("00FFFFFF", 16)).intValue();
        return new SystemId(manufacturerId, oui);
    }
}
