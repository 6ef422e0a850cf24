/*
 * Decodes a segment data event from the frame payload in the constructor. It reads fixed header
 * fields in order through a MixedHolder cursor and keeps the rest of the payload as segment data.
 * All fields are final, so a response is fully decoded once it is built.
 */
package ieee11073.apdu;

import valtavex.ByteArray;

import mdc.MdcRawBase;

import nomenclature.DeviceModel;

import app.codec.MixedHolder;

public final class SegmentResponse extends ApduBase {
    public final MdcRawBase choice;
    public final int entriesCount;
    public final int entriesLength;
    public final int entryIndex;
    public final int eventLength;
    public final int eventType;
    public final int invokeId;
    public final int objHandle;
    public final int rtc;
    public final int segmentEventEntryCount;
    public final int segmentEventEntryIndex;
    public final int segmentEventStatus;
    public final ByteArray segmentData;
    public final int segmentId;

    public SegmentResponse(ByteArray byteArray) {
        super(byteArray);
        // Every next16 or next32 call advances the cursor, so the reads below must keep this
        // order; moving or dropping one shifts every field after it.
        MixedHolder mixedHolder = new MixedHolder(this.payload, 6, 3);
        this.invokeId = mixedHolder.next16();
        // The choice takes two consecutive reads: the first is mapped through toChoice and then
        // toClass, and the second is passed as is.
        this.choice = new MdcRawBase(DeviceModel.toClass(DeviceModel.toChoice(mixedHolder.next16())), mixedHolder.next16());
        this.objHandle = mixedHolder.next16();
        this.rtc = mixedHolder.next32();
        this.eventType = mixedHolder.next16();
        this.eventLength = mixedHolder.next16();
        this.segmentId = mixedHolder.next16();
        this.segmentEventEntryIndex = mixedHolder.next16();
        this.entryIndex = mixedHolder.next16();
        this.segmentEventEntryCount = mixedHolder.next16();
        this.entriesCount = mixedHolder.next16();
        this.segmentEventStatus = mixedHolder.next16();
        this.entriesLength = mixedHolder.next16();
        ByteArray payload = this.payload;
        // Everything after entriesLength, which comes after thirteen next16 reads and one next32
        // read, becomes segmentData; the cursor is then moved to the end to mark the payload
        // consumed.
        ByteArray slice = payload.slice(mixedHolder.index, payload.bytes.length);
        mixedHolder.index = this.payload.bytes.length;
        this.segmentData = slice;
    }

    @Override
    public final String toString() {
        return "SegmentResponse{\n" + " invokeId=" + this.invokeId + "\n choice=" + this.choice + "\n objHandle=" + this.objHandle + "\n rtc=" + this.rtc + "\n eventType=" + this.eventType + "\n eventLength=" + this.eventLength + "\n segmentId=" + this.segmentId + "\n segmentEventEntryIndex=" + this.segmentEventEntryIndex + "\n entryIndex=" + this.entryIndex + "\n segmentEventEntryCount=" + this.segmentEventEntryCount + "\n entriesCount=" + this.entriesCount + "\n segmentEventStatus=" + this.segmentEventStatus + "\n entriesLength=" + this.entriesLength + "\n segmentData=" + this.segmentData.toHexStrings() + "} " + super.toString();
    }
}
