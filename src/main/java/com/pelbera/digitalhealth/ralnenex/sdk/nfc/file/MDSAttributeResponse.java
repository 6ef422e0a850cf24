package com.pelbera.digitalhealth.ralnenex.sdk.nfc.file;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArrayReader;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.Choice;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.MdcObject;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.MdcPartObj;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.PartitionNomenclature;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * The agent's reply to the Get of all MDS attributes (rors-cmip-get): after the PRST choice and
 * length, the data APDU's length, invoke id and choice, the object handle and the attribute list.
 */
public class MDSAttributeResponse extends NDEFFile {
    public static final long serialVersionUID = 1L;

    private final Choice choice;
    private final MdcObject attributes;

    public MDSAttributeResponse(ByteArray ndefMessage) {
        super(ndefMessage);
        ByteArrayReader reader = new ByteArrayReader(getPhdData(), 4);
        reader.readUInt16();
        reader.readUInt16();
        choice = new Choice(reader.readUInt16(), reader.readUInt16());
        PartitionNomenclature objectHandle = PartitionNomenclature.fromCode(reader.readUInt16());
        int attributeCount = reader.readUInt16();
        int attributeListLength = reader.readUInt16();
        attributes = MdcObject.fromBytes(reader.copyOfRange(attributeListLength), MdcPartObj.UNKNOWN, objectHandle,
                attributeCount, attributeListLength);
    }

    public MdcObject getAttributes() {
        return attributes;
    }

    /**
     * The pen's relative time (MDC_ATTR_TIME_REL): the seconds its clock has run.
     */
    public int getRtc() {
        return attributes.getAttribute(MdcPartObj.MDC_ATTR_TIME_REL).asInt32BigEndian(0);
    }

    /**
     * The system model (MDC_ATTR_ID_MODEL): manufacturer, then model number.
     */
    public List<String> getModelInfo() {
        ByteArrayReader reader = new ByteArrayReader(attributes.getAttribute(MdcPartObj.MDC_ATTR_ID_MODEL));
        String manufacturer = new String(reader.copyOfRange(reader.readUInt16()).getBytes(), StandardCharsets.US_ASCII);
        String model = new String(reader.copyOfRange(reader.readUInt16()).getBytes(), StandardCharsets.US_ASCII);
        return Arrays.asList(manufacturer, model);
    }

    @Override
    public String toString() {
        return "MDSAttributeResponse{choice=" + choice + ", attributes=" + attributes + "}";
    }
}
