package com.pelbera.digitalhealth.ralnenex.sdk.nfc.file;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArrayReader;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.MdcObject;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.MdcPartObj;

/**
 * The agent's reply to the Get Segment Info action (rors-cmip-confirmed-action): the PM-store's
 * handle, the action type and, of the segment info list, the first segment's instance number and
 * attributes.
 */
public class SegmentInfoResponse extends NDEFFile {
    public static final long serialVersionUID = 1L;

    private final int objectHandle;
    private final int segmentId;
    private final MdcObject attributes;

    public SegmentInfoResponse(ByteArray ndefMessage) {
        super(ndefMessage);
        ByteArrayReader reader = new ByteArrayReader(getPhdData(), 4);
        reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        objectHandle = reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        segmentId = reader.readUInt16();
        int attributeCount = reader.readUInt16();
        int attributeListLength = reader.readUInt16();
        attributes = MdcObject.fromBytes(reader.copyOfRange(attributeListLength), MdcPartObj.UNKNOWN, null,
                attributeCount, attributeListLength);
    }

    public int getObjectHandle() {
        return objectHandle;
    }

    public int getSegmentId() {
        return segmentId;
    }

    /**
     * The number of entries the segment holds (MDC_ATTR_SEG_USAGE_CNT).
     */
    public int getSegmentUsageCount() {
        return attributes.getAttribute(MdcPartObj.MDC_ATTR_SEG_USAGE_CNT).asInt32BigEndian(0);
    }
}
