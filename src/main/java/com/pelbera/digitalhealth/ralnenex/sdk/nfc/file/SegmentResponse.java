package com.pelbera.digitalhealth.ralnenex.sdk.nfc.file;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArrayReader;

/**
 * One segment data event of the agent (roiv-cmip-confirmed-event-report, MDC_NOTI_SEGMENT_DATA):
 * the PM-store's handle, the segment data event descriptor (segment, index of the first entry,
 * entry count, status) and the entries.
 */
public class SegmentResponse extends NDEFFile {
    public static final long serialVersionUID = 1L;

    final int invokeId;
    final int objectHandle;
    final int segmentId;
    final int entryIndex;
    final int entryCount;
    private final ByteArray segmentData;

    public SegmentResponse(ByteArray ndefMessage) {
        super(ndefMessage);
        ByteArrayReader reader = new ByteArrayReader(getPhdData(), 4);
        reader.readUInt16();
        invokeId = reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        objectHandle = reader.readUInt16();
        reader.readUInt32();
        reader.readUInt16();
        reader.readUInt16();
        segmentId = reader.readUInt16();
        entryIndex = reader.readUInt32();
        entryCount = reader.readUInt32();
        reader.readUInt16();
        segmentData = reader.copyOfRange(reader.readUInt16());
    }

    /**
     * The segment's entries, back to back.
     */
    public ByteArray getSegmentData() {
        return segmentData;
    }
}
