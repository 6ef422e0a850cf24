/*
 * Builds the association request APDU from fields of an earlier FileInfoResponse and decodes the
 * reply to it. createCommand lays out a fixed sequence of bytes and copied records, takes a prefix
 * byte from version, and wraps the result as message type 2 with an id from the MixedHolder passed
 * in. parseResponse chooses by variant: 0 keeps the bare ApduBase, and any other value decodes a
 * ConfirmedEventReport field by field, then builds its object list and attribute map.
 */
package app.mds.procedure;

import app.binding.ButtonBinder;
import app.codec.MixedHolder;
import app.nfc.apdu.ApduCommand;
import app.nfc.apdu.ApduCommandBuilder;

import apdu.response.FileInfoResponse;

import valtavex.ByteArray;
import valtavex.FieldExtractor;

import ieee11073.apdu.ApduBase;
import ieee11073.apdu.ConfirmedEventReport;

import mdc.MdcAttributeId;
import mdc.MdcObject;
import mdc.MdcRawBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class AssociationProcedure extends NfcReaderBase {
    public final int variant;
    public final FileInfoResponse request;
    public final int version;

    public AssociationProcedure(FileInfoResponse fileInfoResponse, int i, int i2) {
        this.variant = i2;
        this.request = fileInfoResponse;
        this.version = i;
    }

    @Override
    public final ApduCommand createCommand(MixedHolder mixedHolder) {
        ByteArray ofInts = ByteArray.ofInts(128, 0, 0, 0);
        int i = this.version;
        int i2 = 0;
        int i3;
        // Version maps to the second prefix byte: 1 gives 0, 2 gives 3, 3 gives 6. Any other
        // version reaches the throw, and no command is built.
        if (i != 1) {
            i3 = 3;
            if (i != 2) {
                if (i != 3) {
                    throw null;
                }
                i3 = 6;
            }
        } else {
            i3 = 0;
        }
        // The order of appends is the wire layout: 0 and the version byte, records one to three,
        // bytes 128 0, records four and five, the four bytes built above, then record six. The
        // reversed record seven and ten zero bytes follow.
        ByteArray append = ByteArray.ofInts(0, i3).append(this.request.recordOne).append(this.request.recordTwo).append(this.request.recordThree).append(ByteArray.ofInts(128, 0)).append(this.request.recordFour).append(this.request.recordFive).append(ofInts).append(this.request.recordSix);
        byte[] bArr = this.request.recordSeven.bytes;
        int length = bArr.length;
        // The reversal writes into a new array, so the request's own bytes stay as they were. For
        // example, 01 02 03 becomes 03 02 01, and an empty record gives an empty array.
        byte[] bArr2 = new byte[length];
        // recordSeven is sent in reverse byte order
        while (i2 < length) {
            bArr2[i2] = bArr[(length - 1) - i2];
            i2++;
        }
        ByteArray byteArray = append.append(ByteArray.ofBytes(bArr2)).append(ByteArray.ofBytes(new byte[10]));
        // The message id comes from the holder the caller passes in, so the caller's MixedHolder
        // decides the numbering.
        ApduBase apduBase = new ApduBase(2, mixedHolder.nextMessageId(), byteArray);
        ApduCommandBuilder createUpdate = ApduCommandBuilder.createUpdate("ASSOCIATION_REQUEST");
        createUpdate.setPayload(apduBase);
        return createUpdate.build();
    }

    @Override
    public final ApduBase parseResponse(ByteArray byteArray) {
        switch (this.variant) {
            case 0:
                return new ApduBase(byteArray);
            default:
                ConfirmedEventReport confirmedEventReport = new ConfirmedEventReport(byteArray);
                // The fields below are read one after another from this reader. Moving or dropping
                // a read shifts every later field.
                MixedHolder mixedHolder = new MixedHolder(confirmedEventReport.payload, 4, 3);
                confirmedEventReport.octetString = mixedHolder.readShort();
                confirmedEventReport.invokeId = mixedHolder.readShort();
                // Java evaluates constructor arguments left to right, so the first short read
                // becomes the first argument of MdcRawBase.
                confirmedEventReport.choice = new MdcRawBase(mixedHolder.readShort(), mixedHolder.readShort());
                confirmedEventReport.objectHandle = ButtonBinder.decodeHandle(mixedHolder.readShort());
                // eventTime is the only 32-bit big-endian field in this header. Every other field
                // is a short.
                confirmedEventReport.eventTime = mixedHolder.readInt32BigEndian();
                confirmedEventReport.eventType = mixedHolder.readShort();
                confirmedEventReport.eventInfoLength = mixedHolder.readShort();
                confirmedEventReport.configReportId = mixedHolder.readShort();
                confirmedEventReport.configObjectListCount = mixedHolder.readShort();
                confirmedEventReport.configObjectListLength = mixedHolder.readShort();
                // A count of zero skips the loop and leaves both the list and the map empty.
                ArrayList arrayList = new ArrayList(confirmedEventReport.configObjectListCount);
                for (int i = 0; i < confirmedEventReport.configObjectListCount; i++) {
                    int readShort = mixedHolder.readShort();
                    // This is a linear search over MdcAttributeId by code. A code with no match
                    // keeps UNKNOWN instead of failing.
                    MdcAttributeId[] values = MdcAttributeId.values();
                    int length = values.length;
                    MdcAttributeId mdcAttributeId = MdcAttributeId.UNKNOWN;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            break;
                        }
                        MdcAttributeId mdcAttributeId2 = values[i2];
                        if (mdcAttributeId2.code == readShort) {
                            mdcAttributeId = mdcAttributeId2;
                            break;
                        }
                        i2++;
                    }
                    int handle = ButtonBinder.decodeHandle(mixedHolder.readShort());
                    // The third short is the byte length of the entry body. sliceBytes takes that
                    // many bytes, and parse also receives the length. The second short is passed
                    // to parse as it was read.
                    int readShort2 = mixedHolder.readShort();
                    int readShort3 = mixedHolder.readShort();
                    arrayList.add(MdcObject.parse(mixedHolder.sliceBytes(readShort3), mdcAttributeId, handle, readShort2, readShort3));
                }
                // The list is wrapped read-only, while the map below is copied into a mutable
                // HashMap.
                confirmedEventReport.mdcObjectList = Collections.unmodifiableList(arrayList);
                // Collectors.toMap throws IllegalStateException when two objects yield the same
                // key, so a report with repeated keys fails here.
                confirmedEventReport.attributeMap = new HashMap((Map) arrayList.stream().collect(Collectors.toMap(new FieldExtractor(2), new FieldExtractor(3))));
                return confirmedEventReport;
        }
    }
}
