/*
 * Holds one framed message as a six-byte header, a flags byte and a payload, and converts in both
 * directions. One constructor builds the frame from a type code and payload; the other checks
 * received bytes and splits them. When an object id is present, its class and handle sit at the
 * front of the payload in both cases. Value equality and hashing cover all four fields.
 */
package ieee11073.apdu;

import app.layout.measure.PreviewLambda;

import valtavex.ByteArray;

import mdc.MdcRawObject;

import nomenclature.DeviceModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public class ApduBase implements Serializable {
    public static final ByteArray MAGIC_MARK = ByteArray.ofInts(0x50, 0x48, 0x44);
    public static final ByteArray VERSION_MARK = ByteArray.ofInts(0xd1, 0x03);
    public final MdcRawObject objectId;
    public final int headerFlags;
    public final ByteArray payload;
    public final ByteArray header;

    public ApduBase(int apdu, int headerFlags, ByteArray payload) {
        this.objectId = apdu == 0 ? null : new MdcRawObject(DeviceModel.toType(apdu), payload.bytes.length);
        this.headerFlags = headerFlags;
        this.payload = objectId == null ? payload : ByteArray.fromInt(objectId.classCode)
                .append(ByteArray.fromInt(objectId.instanceNumber))
                .append(payload);

        // The middle header byte is 1 plus the length of the final payload, counted after any
        // class and instance prefix has been added.
        this.header = VERSION_MARK
                .append(ByteArray.ofInts(1 + this.payload.bytes.length))
                .append(MAGIC_MARK);
    }

    public ApduBase(ByteArray in) {
        byte[] bytes = in.bytes;

        // Seven bytes is the minimum: the six header bytes plus the flags byte at index 6. The
        // byte at index 2 is not checked.
        if (bytes.length < 0x7)
            throw new IllegalArgumentException("Not a valid NDEFFile Header");
        if (!in.slice(0x0, 0x02).equals(VERSION_MARK))
            throw new IllegalArgumentException("Not a valid NDEFFile Header");
        if (!in.slice(0x3, 0x6).equals(MAGIC_MARK))
            throw new IllegalArgumentException("Not a valid NDEFFile Header");

        this.header = in.slice(0x0, 0x6);
        this.headerFlags = 0xff & bytes[0x6];

        // Object id values are read only when at least 11 bytes exist, at offsets 7 and 9. A class
        // code that matches no candidate falls back to type code 7.
        if (bytes.length > 0xa) {
            final int protocolHandle = 0x7;
            final int protocolHandleAddr = 0x9;
            int protocolClassCode = in.uint16BigEndianAt(protocolHandle);
            int apduTypeCode = Arrays.stream(PreviewLambda.candidates(protocolHandle))
                    .filter(c -> DeviceModel.toType(c) == protocolClassCode)
                    .findFirst()
                    .orElse(protocolHandle);

            int protocolHandleCode = in.uint16BigEndianAt(protocolHandleAddr);
            this.objectId = new MdcRawObject(DeviceModel.toType(apduTypeCode), protocolHandleCode);
        } else {
            this.objectId = null;
        }

        // The payload always starts at byte 7, so it still holds the id bytes that were read
        // above; a 20-byte input gives a 13-byte payload.
        int payloadAddr = 0x7;
        this.payload = in.slice(payloadAddr, bytes.length);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApduBase apduBase = (ApduBase) o;
        return headerFlags == apduBase.headerFlags &&
                Objects.equals(header, apduBase.header) &&
                Objects.equals(payload, apduBase.payload) &&
                Objects.equals(objectId, apduBase.objectId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, headerFlags, payload, objectId);
    }
}
