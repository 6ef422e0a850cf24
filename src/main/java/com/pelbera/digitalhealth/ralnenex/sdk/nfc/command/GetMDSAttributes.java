/*
 * Sends a fixed presentation APDU to the agent and parses its reply as an MDSAttributeResponse,
 * using the shared read cycle.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.MDSAttributeResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ApduType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequestBuilder;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.EmptyResponse;

/**
 * No fields and an implicit public constructor. Unlike its siblings it has no static doExecute, so
 * callers create it and call execute.
 */
public class GetMDSAttributes extends AbstractReadFile<MDSAttributeResponse> {

    @Override
    protected ApduRequest<EmptyResponse> getFileRequest(PHDSession phdSession) {
        // A fixed 14-byte payload; nothing in it depends on the session.
        ByteArray byteArray = ByteArray.of(
                0x00, 0x0c, 0x00, 0x05, 0x01, 0x03,
                0x00, 0x06, 0x00, 0x00,
                0x00, 0x00,
                0x00, 0x00
        );

        NDEFFile ndefFile = new NDEFFile(
                ApduType.PresentationAPDU,
                phdSession.getNextPhdRequestCount(),
                byteArray
        );

        // Sets parameters 0, 0 explicitly, which the other update requests here leave to the
        // builder.
        return ApduRequestBuilder.createUpdateBinaryRequest("Get MDS Attributes")
                .setParameters(ByteArray.of(0, 0))
                .setNDEFFile(ndefFile)
                .build();
    }

    @Override
    protected MDSAttributeResponse handleResponse(ByteArray data) {
        return new MDSAttributeResponse(data);
    }
}
