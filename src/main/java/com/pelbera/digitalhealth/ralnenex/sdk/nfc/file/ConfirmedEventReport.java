/*
 * Turns the PHD payload of an NDEF file reply into the fields of a confirmed event report. It also
 * builds a list of MDC objects and indexes them by part and handle, so that getAttribute can look
 * up a single attribute. The constructor hands the raw reply to the superclass first and then
 * calls parse, so the superclass must expose getPhdData by the time super returns. Every setter is
 * private and returns this, so the fields are written only during parsing. equals and hashCode
 * compare both the object list and the map derived from it.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.file;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArrayReader;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.Choice;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.MdcObject;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.MdcPartObj;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.PartitionNomenclature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class ConfirmedEventReport extends NDEFFile {

    public static final long serialVersionUID = 1L;
    private int octetString;
    private int invokeId;
    private PartitionNomenclature objectHandle;
    private int eventTime;
    private int eventType;
    private int eventInfoLength;
    private int configReportId;
    private int configObjectListCount;
    private int configObjectListLength;
    private Choice choice;
    private List<MdcObject> mdcObjectList;

    /**
     * Keys are built by ConfirmedEventReportObjectKey.getByPartAndNomenclature from each object's
     * MdcPartObj and handle. The map is filled only in setMdcObjectList, and getAttribute reads
     * it.
     */
    private Map<ConfirmedEventReportObjectKey, MdcObject> mdcObjectMap;

    /**
     * parse runs inside the constructor, so a payload that is too short fails while the object is
     * being built, and no half-filled instance is returned.
     */
    public ConfirmedEventReport(ByteArray nextIsoDepResponse) {
        super(nextIsoDepResponse);
        parse();
    }

    /**
     * Fields are read in wire order. The chained setters run one after another, and the two Choice
     * arguments are evaluated left to right, so their order on the wire is kept. After the 4
     * skipped bytes the header takes 24 bytes: eleven 16-bit reads and one 32-bit eventTime. The
     * object list therefore starts at offset 28 of the PHD data.
     */
    private void parse() {
        // The first 4 bytes of the PHD data are skipped
        var reader = new ByteArrayReader(
                getPhdData(), 4);
        setOctetString(reader.readUInt16())
                .setInvokeId(reader.readUInt16())
                .setChoice(new Choice(reader.readUInt16(), reader.readUInt16()))
                .setObjectHandle(PartitionNomenclature.fromCode(reader.readUInt16()))
                .setEventTime(reader.readUInt32())
                .setEventType(reader.readUInt16())
                .setEventInfoLength(reader.readUInt16())
                .setConfigReportId(reader.readUInt16())
                .setConfigObjectListCount(reader.readUInt16())
                .setConfigObjectListLength(reader.readUInt16());

        // The count read from the header is only a capacity hint. With a count of 0 the loop does
        // not run, and the list and map stay empty.
        List<MdcObject> mdcObjectList = new ArrayList<>(configObjectListCount);
        for (int i = 0; i < getConfigObjectListCount(); i++) {
            // Each object starts with an 8-byte header: part, handle, attribute count and
            // attribute list length. Its attribute block is sized by the length read just before
            // it, so a wrong length shifts the reading of every later object.
            MdcPartObj mdcPartObj = MdcPartObj.fromCode(reader.readUInt16());
            PartitionNomenclature handle = PartitionNomenclature.fromCode(reader.readUInt16());
            int attributeCount = reader.readUInt16();
            int attributeListLength = reader.readUInt16();

            MdcObject mdcObject = MdcObject.fromBytes(reader.copyOfRange(attributeListLength),
                    mdcPartObj,
                    handle,
                    attributeCount,
                    attributeListLength);
            mdcObjectList.add(mdcObject);
        }
        setMdcObjectList(mdcObjectList);
    }


    public int getOctetString() {
        return octetString;
    }

    public int getInvokeId() {
        return invokeId;
    }

    public PartitionNomenclature getObjectHandle() {
        return objectHandle;
    }

    public int getEventTime() {
        return eventTime;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventInfoLength() {
        return eventInfoLength;
    }

    public int getConfigReportId() {
        return configReportId;
    }

    public int getConfigObjectListCount() {
        return configObjectListCount;
    }

    public int getConfigObjectListLength() {
        return configObjectListLength;
    }

    public Choice getChoice() {
        return choice;
    }

    public List<MdcObject> getMdcObjectList() {
        return mdcObjectList;
    }

    private ConfirmedEventReport setOctetString(int octetString) {
        this.octetString = octetString;
        return this;
    }

    private ConfirmedEventReport setInvokeId(int invokeId) {
        this.invokeId = invokeId;
        return this;
    }

    private ConfirmedEventReport setObjectHandle(PartitionNomenclature objectHandle) {
        this.objectHandle = objectHandle;
        return this;
    }

    private ConfirmedEventReport setEventTime(int eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    private ConfirmedEventReport setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    private ConfirmedEventReport setEventInfoLength(int eventInfoLength) {
        this.eventInfoLength = eventInfoLength;
        return this;
    }

    private ConfirmedEventReport setConfigReportId(int configReportId) {
        this.configReportId = configReportId;
        return this;
    }

    private ConfirmedEventReport setConfigObjectListCount(int configObjectListCount) {
        this.configObjectListCount = configObjectListCount;
        return this;
    }

    private ConfirmedEventReport setConfigObjectListLength(int configObjectListLength) {
        this.configObjectListLength = configObjectListLength;
        return this;
    }

    private ConfirmedEventReport setChoice(Choice choice) {
        this.choice = choice;
        return this;
    }



    /**
     * The stored list is an unmodifiable view, so callers of getMdcObjectList cannot change it.
     * Collectors.toMap throws IllegalStateException if two objects map to the same key, so
     * duplicate part/handle pairs make construction fail.
     */
    private ConfirmedEventReport setMdcObjectList(List<MdcObject> mdcObjectList) {
        this.mdcObjectList = Collections.unmodifiableList(mdcObjectList);
        this.mdcObjectMap = new HashMap<>(mdcObjectList.stream()
                .collect(Collectors.toMap(mdcObject -> ConfirmedEventReportObjectKey.getByPartAndNomenclature(
                        mdcObject.getMdcPartObj(), mdcObject.getHandle()), mdcObject -> mdcObject)));
        return this;
    }

    @Override
    public String toString() {
        // Adds the superclass's getApduChoice and leaves out mdcObjectMap, because that map
        // repeats the list.
        return "ConfirmedEventReport{" +
                "\napduChoice=" + getApduChoice() + "\n" +
                "choice=" + getChoice() + "\n" +
                "octetString=" + getOctetString() + "\n" +
                "invokeId=" + getInvokeId() + "\n" +
                "objectHandle=" + getObjectHandle() + "\n" +
                "eventTime=" + getEventTime() + "\n" +
                "eventType=" + getEventType() + "\n" +
                "eventInfoLength=" + getEventInfoLength() + "\n" +
                "configReportId=" + getConfigReportId() + "\n" +
                "configObjectListCount=" + getConfigObjectListCount() + "\n" +
                "configObjectListLength=" + getConfigObjectListLength() + "\n" +
                "mdcObjectList=" + getMdcObjectList() + "\n" +
                "}";
    }

    /**
     * Throws IllegalStateException in two cases: when no object exists for the key, and when the
     * object exists but its getAttribute returns null, because Optional.map then yields an empty
     * result.
     */
    public ByteArray getAttribute(ConfirmedEventReportObjectKey objectKey, MdcPartObj attributeId) throws Exception {
        return Optional.ofNullable(mdcObjectMap.get(objectKey))
                .map(mdcObject -> mdcObject.getAttribute(attributeId))
                .orElseThrow(() -> new IllegalStateException("Illegal config VMO_PMSTORE not loaded, objectKey: "
                        + objectKey + ", attributeId: " + attributeId));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ConfirmedEventReport that = (ConfirmedEventReport) o;
        return octetString == that.octetString && invokeId == that.invokeId && eventTime == that.eventTime && eventType == that.eventType && eventInfoLength == that.eventInfoLength && configReportId == that.configReportId && configObjectListCount == that.configObjectListCount && configObjectListLength == that.configObjectListLength && Objects.equals(choice, that.choice) && objectHandle == that.objectHandle && Objects.equals(mdcObjectList, that.mdcObjectList) && Objects.equals(mdcObjectMap, that.mdcObjectMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), choice, octetString, invokeId, objectHandle, eventTime, eventType, eventInfoLength, configReportId, configObjectListCount, configObjectListLength, mdcObjectList, mdcObjectMap);
    }
}
