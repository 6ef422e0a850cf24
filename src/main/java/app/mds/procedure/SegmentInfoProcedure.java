/*
 * Builds and decodes two exchanges chosen by variant. Variant 0 asks for segment information and
 * reads a SegmentInfoResponse; any other value asks for MDS attributes with a fixed payload and
 * reads an MdsAttributeResponse. Both requests go out as message type 6 with an id from the
 * holder. The variant 0 reply is decoded through a MixedHolder reader, and the other by explicit
 * big-endian offsets. Both end by parsing an attribute block whose count and length come from the
 * header just read.
 */
package app.mds.procedure;

import app.binding.ButtonBinder;
import app.codec.MixedHolder;
import app.layout.measure.MeasureRange;
import app.nfc.apdu.ApduCommand;
import app.nfc.apdu.ApduCommandBuilder;

import valtavex.ByteArray;

import ieee11073.apdu.ApduBase;
import ieee11073.apdu.MdsAttributeResponse;
import ieee11073.apdu.SegmentInfoResponse;

import mdc.MdcAttributeId;
import mdc.MdcObject;
import mdc.MdcRawBase;

public final class SegmentInfoProcedure extends NfcReaderBase {
    /**
     * This instance has variant 0 and no other state, so one object can serve every segment
     * information request.
     */
    public static final SegmentInfoProcedure DEFAULT = new SegmentInfoProcedure(0);
    public final int variant;

    public SegmentInfoProcedure(int i) {
        this.variant = i;
    }

    @Override
    public final ApduCommand createCommand(MixedHolder mixedHolder) {
        switch (this.variant) {
            case 0: {
                // The body is nested: 0 20, then 263 and 12, bytes 1 0, encoded action 2, and an
                // inner 0 1 block that wraps a prefixed 0 0. Each level gets its own length
                // prefix.
                ByteArray byteArray = ByteArray.ofInts(0, 20).append(ByteArray.fromInt(263).append(ByteArray.fromInt(12))).append(ByteArray.ofInts(1, 0)).append(ByteArray.fromInt(ButtonBinder.encodeAction(2))).append(ByteArray.ofInts(0, 1).append(ByteArray.ofInts(0, 0).withLengthPrefix()).withLengthPrefix()).withLengthPrefix();
                ApduBase apduBase = new ApduBase(6, mixedHolder.nextMessageId(), byteArray);
                ApduCommandBuilder createUpdate = ApduCommandBuilder.createUpdate("SEGMENT INFO");
                createUpdate.setPayload(apduBase);
                return createUpdate.build();
            }
            default: {
                // The body is a fixed 14 bytes with no parameters, and only this request sets
                // header 0 0.
                ByteArray byteArray = ByteArray.ofInts(0, 12, 0, 5, 1, 3, 0, 6, 0, 0, 0, 0, 0, 0);
                ApduBase apduBase = new ApduBase(6, mixedHolder.nextMessageId(), byteArray);
                ApduCommandBuilder createUpdate = ApduCommandBuilder.createUpdate("Get MDS Attributes");
                createUpdate.header = ByteArray.ofInts(0, 0);
                createUpdate.setPayload(apduBase);
                return createUpdate.build();
            }
        }
    }

    @Override
    public final ApduBase parseResponse(ByteArray byteArray) {
        switch (this.variant) {
            case 0: {
                SegmentInfoResponse segmentInfoResponse = new SegmentInfoResponse(byteArray);
                ByteArray payload = segmentInfoResponse.payload;
                // Fields are read from the reader in order. The choice code is decoded from the
                // raw value read before its second short. objectHandle is kept as read here, while
                // the MDS branch decodes it.
                MixedHolder mixedHolder = new MixedHolder(payload, 6, 3);
                segmentInfoResponse.invokeId = mixedHolder.readShort();
                int decodeRaw = ButtonBinder.decodeRaw(mixedHolder.readShort());
                int readShort = mixedHolder.readShort();
                int decodeCode = ButtonBinder.decodeCode(decodeRaw);
                segmentInfoResponse.choice = new MdcRawBase(decodeCode, readShort);
                segmentInfoResponse.objectHandle = mixedHolder.readShort();
                int readShort2 = mixedHolder.readShort();
                // The default of 3 stays when no value from MeasureRange.forCount(3) encodes to
                // the short that was read. When several values match, the first one wins.
                segmentInfoResponse.actionType = 3;
                int[] forCount = MeasureRange.forCount(3);
                int length = forCount.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    int i2 = forCount[i];
                    if (ButtonBinder.encodeAction(i2) == readShort2) {
                        segmentInfoResponse.actionType = i2;
                        break;
                    }
                    i++;
                }
                segmentInfoResponse.actionInfoArgsLength = mixedHolder.readShort();
                segmentInfoResponse.segmentCount = mixedHolder.readShort();
                segmentInfoResponse.segmentLength = mixedHolder.readShort();
                segmentInfoResponse.segmentInstanceId = mixedHolder.readShort();
                segmentInfoResponse.attributesCount = mixedHolder.readShort();
                segmentInfoResponse.attributesLength = mixedHolder.readShort();
                // Only attributesLength bytes go to parse, with handle 1 and UNKNOWN as the id.
                ByteArray byteArray2 = mixedHolder.sliceBytes(segmentInfoResponse.attributesLength);
                segmentInfoResponse.attributes = MdcObject.parse(byteArray2, MdcAttributeId.UNKNOWN, 1, segmentInfoResponse.attributesCount, segmentInfoResponse.attributesLength);
                return segmentInfoResponse;
            }
            default: {
                MdsAttributeResponse mdsAttributeResponse = new MdsAttributeResponse(byteArray);
                ByteArray payload = mdsAttributeResponse.payload;
                // Each field is a big-endian uint16, and the offset grows by 2 after each one.
                // octetString is at 4, invokeId at 6, the choice at 8 and 10, the handle at 12,
                // the count at 14 and the length at 16.
                int uint16BigEndianAt = payload.uint16BigEndianAt(4);
                int i3 = 4 + 2;
                mdsAttributeResponse.octetString = uint16BigEndianAt;
                int uint16BigEndianAt2 = payload.uint16BigEndianAt(i3);
                int i4 = i3 + 2;
                mdsAttributeResponse.invokeId = uint16BigEndianAt2;
                int uint16BigEndianAt3 = payload.uint16BigEndianAt(i4);
                int i5 = i4 + 2;
                int uint16BigEndianAt4 = payload.uint16BigEndianAt(i5);
                int i6 = i5 + 2;
                mdsAttributeResponse.choice = new MdcRawBase(uint16BigEndianAt3, uint16BigEndianAt4);
                int uint16BigEndianAt5 = payload.uint16BigEndianAt(i6);
                int i7 = i6 + 2;
                mdsAttributeResponse.objectHandle = ButtonBinder.decodeHandle(uint16BigEndianAt5);
                int uint16BigEndianAt6 = payload.uint16BigEndianAt(i7);
                int i8 = i7 + 2;
                mdsAttributeResponse.attributesCount = uint16BigEndianAt6;
                int uint16BigEndianAt7 = payload.uint16BigEndianAt(i8);
                int i9 = i8 + 2;
                mdsAttributeResponse.attributesLength = uint16BigEndianAt7;
                // Attributes start at offset 18 and run for attributesLength bytes; for example, a
                // length of 10 gives the slice from 18 to 28. The decoded handle is passed on to
                // parse.
                ByteArray slice = payload.slice(i9, uint16BigEndianAt7 + i9);
                mdsAttributeResponse.attributes = MdcObject.parse(slice, MdcAttributeId.UNKNOWN, mdsAttributeResponse.objectHandle, mdsAttributeResponse.attributesCount, mdsAttributeResponse.attributesLength);
                return mdsAttributeResponse;
            }
        }
    }
}
