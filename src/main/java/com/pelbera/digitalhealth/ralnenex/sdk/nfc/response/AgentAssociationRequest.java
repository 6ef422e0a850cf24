/*
 * Parses the data of an NDEF file into the fixed-offset fields of an association request. The
 * constructor passes the raw file to NDEFFile, then slices the data returned by getPhdData into
 * fourteen ByteArray fields. Private setters that return this fill those fields once, during
 * construction, and afterwards the fields are only read through the getters.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.response;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;

public class AgentAssociationRequest extends NDEFFile {

    private ByteArray assocVersion;
    /**
     * Four bytes are stored whole here; the count and the length inside them are not split apart
     * or used to size later fields.
     */
    private ByteArray dataProtocolListCountAndLength;
    private ByteArray dataProtocolId;
    private ByteArray dataProtocolInfoLength;
    private ByteArray protocolVersion;
    private ByteArray encodingRules;
    private ByteArray nomenclatureVersion;
    private ByteArray functionalUnits;
    private ByteArray systemType;
    /**
     * This value is kept as bytes only, so it does not change how many bytes systemIdBytes
     * receives.
     */
    private ByteArray systemIdLength;
    /**
     * Always sliced as the eight bytes from offset 36 to 44, whatever systemIdLength holds.
     */
    private ByteArray systemIdBytes;
    private ByteArray devConfigId;
    private ByteArray dataRequestMode;
    private ByteArray optionListCountAndLength;

    /**
     * parse must run after super, because it reads getPhdData from the state that NDEFFile set up
     * from ndefFileData.
     */
    public AgentAssociationRequest(final ByteArray ndefFileData) {
        super(ndefFileData);
        parse();
    }

    /**
     * Parsing starts at offset 4, so the first four bytes of the data are not read here. Each
     * range begins where the previous one ends, which covers offsets 4 to 54 with no gaps. Every
     * later offset depends on the widths before it: the 2-byte protocol id at 12 to 14 follows the
     * 4-byte list field at 8 to 12.
     */
    private void parse() {
        final ByteArray phdData = getPhdData();

        // setOptionListCountAndLength returns void, so it can only be the last call in this chain;
        // any field added after it needs its own statement or a setter that returns this.
        setAssocVersion(phdData.copyOfRange(4, 8))
                .setDataProtocolListCountAndLength(phdData.copyOfRange(8, 12))
                .setDataProtocolId(phdData.copyOfRange(12, 14))
                .setDataProtocolInfoLength(phdData.copyOfRange(14, 16))
                .setProtocolVersion(phdData.copyOfRange(16, 20))
                .setEncodingRules(phdData.copyOfRange(20, 22))
                .setNomenclatureVersion(phdData.copyOfRange(22, 26))
                .setFunctionalUnits(phdData.copyOfRange(26, 30))
                .setSystemType(phdData.copyOfRange(30, 34))
                .setSystemIdLength(phdData.copyOfRange(34, 36))
                .setSystemIdBytes(phdData.copyOfRange(36, 44))
                .setDevConfigId(phdData.copyOfRange(44, 46))
                .setDataRequestMode(phdData.copyOfRange(46, 50))
                .setOptionListCountAndLength(phdData.copyOfRange(50, 54));
    }

    public ByteArray getAssocVersion() {
        return assocVersion;
    }

    public ByteArray getDataProtocolListCountAndLength() {
        return dataProtocolListCountAndLength;
    }

    public ByteArray getDataProtocolId() {
        return dataProtocolId;
    }

    public ByteArray getDataProtocolInfoLength() {
        return dataProtocolInfoLength;
    }

    public ByteArray getProtocolVersion() {
        return protocolVersion;
    }

    public ByteArray getEncodingRules() {
        return encodingRules;
    }

    public ByteArray getNomenclatureVersion() {
        return nomenclatureVersion;
    }

    public ByteArray getFunctionalUnits() {
        return functionalUnits;
    }

    public ByteArray getSystemType() {
        return systemType;
    }

    public ByteArray getSystemIdLength() {
        return systemIdLength;
    }

    public ByteArray getSystemIdBytes() {
        return systemIdBytes;
    }

    public ByteArray getDevConfigId() {
        return devConfigId;
    }

    public ByteArray getDataRequestMode() {
        return dataRequestMode;
    }

    public ByteArray getOptionListCountAndLength() {
        return optionListCountAndLength;
    }

    /**
     * Each setter except the last returns this so that parse can fill every field in one chained
     * expression.
     */
    private AgentAssociationRequest setAssocVersion(final ByteArray assocVersion) {
        this.assocVersion = assocVersion;
        return this;
    }

    private AgentAssociationRequest setDataProtocolListCountAndLength(final ByteArray dataProtocolListCountAndLength) {
        this.dataProtocolListCountAndLength = dataProtocolListCountAndLength;
        return this;
    }

    private AgentAssociationRequest setDataProtocolId(final ByteArray dataProtocolId) {
        this.dataProtocolId = dataProtocolId;
        return this;
    }

    private AgentAssociationRequest setDataProtocolInfoLength(final ByteArray dataProtocolInfoLength) {
        this.dataProtocolInfoLength = dataProtocolInfoLength;
        return this;
    }

    private AgentAssociationRequest setProtocolVersion(final ByteArray protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    private AgentAssociationRequest setEncodingRules(final ByteArray encodingRules) {
        this.encodingRules = encodingRules;
        return this;
    }

    private AgentAssociationRequest setNomenclatureVersion(final ByteArray nomenclatureVersion) {
        this.nomenclatureVersion = nomenclatureVersion;
        return this;
    }

    private AgentAssociationRequest setFunctionalUnits(final ByteArray functionalUnits) {
        this.functionalUnits = functionalUnits;
        return this;
    }

    private AgentAssociationRequest setSystemType(final ByteArray systemType) {
        this.systemType = systemType;
        return this;
    }

    private AgentAssociationRequest setSystemIdLength(final ByteArray systemIdLength) {
        this.systemIdLength = systemIdLength;
        return this;
    }

    private AgentAssociationRequest setSystemIdBytes(final ByteArray systemIdBytes) {
        this.systemIdBytes = systemIdBytes;
        return this;
    }

    private AgentAssociationRequest setDevConfigId(final ByteArray devConfigId) {
        this.devConfigId = devConfigId;
        return this;
    }

    private AgentAssociationRequest setDataRequestMode(final ByteArray dataRequestMode) {
        this.dataRequestMode = dataRequestMode;
        return this;
    }

    private void setOptionListCountAndLength(final ByteArray optionListCountAndLength) {
        this.optionListCountAndLength = optionListCountAndLength;
    }
}
