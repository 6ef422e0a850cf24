/*
 * Holds two request/response steps chosen by variant, and the type of payload depends on that
 * choice. Variant 0 needs a CapabilitiesResponse and any other value needs a SegmentInfoResponse;
 * a mismatch fails with ClassCastException in createCommand. Variant 0 sends a select with a fixed
 * header and the capability size data, then reads back a FileInfoResponse. Other variants send a
 * segment data trigger and read back a TriggerSegmentDataResponse.
 */
package app.mds.procedure;

import app.binding.ButtonBinder;
import app.codec.MixedHolder;
import app.nfc.apdu.ApduCommand;
import app.nfc.apdu.ApduCommandBuilder;

import apdu.response.CapabilitiesResponse;
import apdu.response.FileInfoResponse;

import valtavex.ByteArray;

import ieee11073.apdu.ApduBase;
import ieee11073.apdu.SegmentInfoResponse;
import ieee11073.apdu.TriggerSegmentDataResponse;

import mdc.MdcAttributeId;

public final class CapabilityProcedure extends NfcReaderBase {
    public final int variant;
    public final Object payload;

    public CapabilityProcedure(Object obj, int i) {
        this.variant = i;
        this.payload = obj;
    }

    @Override
    public final ApduCommand createCommand(MixedHolder mixedHolder) {
        switch (this.variant) {
            case 0:
                ApduCommandBuilder createSelect = ApduCommandBuilder.createSelect("SELECT_CAPABILITIES");
                createSelect.header = ByteArray.ofInts(0, 12);
                createSelect.data = ((CapabilitiesResponse) this.payload).sizeInfo;
                return createSelect.build();
            default:
                // The trigger body is 0 36, then 263 and 8, the segment's object handle, encoded
                // action 1, and the first uint16 of its MDC_ATTR_ID_INSTNO attribute in its own
                // prefixed block. The whole body is prefixed once more.
                ByteArray append = ByteArray.ofInts(0, 36).append(ByteArray.fromInt(263).append(ByteArray.fromInt(8))).append(ByteArray.fromInt(((SegmentInfoResponse) this.payload).objectHandle)).append(ByteArray.fromInt(ButtonBinder.encodeAction(1))).append(ByteArray.fromInt(((SegmentInfoResponse) this.payload).attributes.getAttribute(MdcAttributeId.MDC_ATTR_ID_INSTNO).uint16BigEndianAt(0)).withLengthPrefix()).withLengthPrefix();
                // It is sent as message type 6, the same type as the other segment requests.
                ApduBase apduBase = new ApduBase(6, mixedHolder.nextMessageId(), append);
                ApduCommandBuilder createUpdate = ApduCommandBuilder.createUpdate("SEGMENT DATA TRIGGER");
                createUpdate.setPayload(apduBase);
                return createUpdate.build();
        }
    }

    @Override
    public final ApduBase parseResponse(ByteArray byteArray) {
        switch (this.variant) {
            case 0:
                // Records are cut at fixed byte offsets that run up to 54. These are the records
                // AssociationProcedure copies into its association request, and record seven is
                // the eight bytes from 36 to 44.
                FileInfoResponse fileInfoResponse = new FileInfoResponse(byteArray);
                ByteArray payload = fileInfoResponse.payload;
                payload.slice(4, 8);
                payload.slice(8, 12);
                fileInfoResponse.recordOne = payload.slice(12, 14);
                fileInfoResponse.recordTwo = payload.slice(14, 16);
                fileInfoResponse.recordThree = payload.slice(16, 20);
                payload.slice(20, 22);
                fileInfoResponse.recordFour = payload.slice(22, 26);
                fileInfoResponse.recordFive = payload.slice(26, 30);
                payload.slice(30, 34);
                fileInfoResponse.recordSix = payload.slice(34, 36);
                fileInfoResponse.recordSeven = payload.slice(36, 44);
                payload.slice(44, 46);
                payload.slice(46, 50);
                payload.slice(50, 54);
                return fileInfoResponse;
            default:
                return new TriggerSegmentDataResponse(byteArray);
        }
    }
}
