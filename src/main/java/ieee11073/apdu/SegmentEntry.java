/*
 * Copies a SegmentResponse's identifiers, adds a caller-given event status, and encodes them as
 * nested length-prefixed bytes.
 */
package ieee11073.apdu;

import valtavex.ByteArray;

public final class SegmentEntry {
    public final int entriesCount;
    public final int entryIndex;
    public final int eventStatus;
    public final int invokeId;
    public final int objectHandle;
    public final int segmentId;

    public SegmentEntry(SegmentResponse segmentResponse, int eventStatus) {
        this.entryIndex = segmentResponse.entryIndex;
        this.objectHandle = segmentResponse.objHandle;
        this.invokeId = segmentResponse.invokeId;
        this.entriesCount = segmentResponse.entriesCount;
        this.segmentId = segmentResponse.segmentId;
        this.eventStatus = eventStatus;
    }

    public final ByteArray encode() {
        // Prefixes nest three deep. The block from segment id through status gets a length and is
        // placed after the handle and fixed bytes; that group gets a length; and the whole,
        // starting with the invoke id, gets the outermost one.
        ByteArray append = ByteArray.fromInt(this.invokeId).append(ByteArray.fromInt(513)).append(ByteArray.fromInt(this.objectHandle).append(ByteArray.ofInts(255, 255, 255, 255)).append(ByteArray.ofInts(13, 33)).append(ByteArray.fromInt(this.segmentId).append(ByteArray.ofInts(0, 0)).append(ByteArray.fromInt(this.entryIndex)).append(ByteArray.ofInts(0, 0)).append(ByteArray.fromInt(this.entriesCount)).append(ByteArray.ofInts(128, this.eventStatus)).withLengthPrefix()).withLengthPrefix()).withLengthPrefix();
        return append;
    }
}
