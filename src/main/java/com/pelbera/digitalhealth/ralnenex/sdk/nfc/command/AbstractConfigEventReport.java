/*
 * Builds the association response the manager writes back to the agent, then reuses the shared
 * read cycle to collect the agent's reply. The payload echoes fields from the agent's association
 * request, so each subclass only picks the result code through the constructor and the parser
 * through handleResponse. The request is built when execute calls getFileRequest, which also takes
 * the next PHD request count from the session.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ApduType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.AssociationResult;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequestBuilder;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.AgentAssociationRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.EmptyResponse;

abstract class AbstractConfigEventReport<T extends NDEFFile> extends AbstractReadFile<T> {
    private final AgentAssociationRequest agentAssociationRequest;
    private final AssociationResult associationResult;

    AbstractConfigEventReport(AgentAssociationRequest agentAssociationRequest, AssociationResult associationResult) {
        this.agentAssociationRequest = agentAssociationRequest;
        this.associationResult = associationResult;
    }

    @Override
    protected ApduRequest<EmptyResponse> getFileRequest(PHDSession phdSession) {
        // Four fixed bytes that go into the payload right after the functional units.
        ByteArray byteArray = ByteArray.of(0x80, 0, 0, 0);


        // The result code sits in the low byte of a two-byte field. The system id is echoed with
        // its bytes in reverse order, and ten zero-filled bytes close the payload.
        ByteArray associateResponse =
                ByteArray.of(0, associationResult.code)
                        .concat(agentAssociationRequest.getDataProtocolId())
                        .concat(agentAssociationRequest.getDataProtocolInfoLength())
                        .concat(agentAssociationRequest.getProtocolVersion())
                        .concat((0x80), 0)
                        .concat(agentAssociationRequest.getNomenclatureVersion())
                        .concat(agentAssociationRequest.getFunctionalUnits())
                        .concat(byteArray)
                        .concat(agentAssociationRequest.getSystemIdLength())
                        .concat(agentAssociationRequest.getSystemIdBytes().reverse())
                        .concat(new byte[10]);

        // Wrapped as an association-response APDU. Calling getNextPhdRequestCount here uses up one
        // count from the session each time a request is built.
        NDEFFile ndefFile = new NDEFFile(
                ApduType.AssociationResponse,
                phdSession.getNextPhdRequestCount(),
                associateResponse
        );
        return ApduRequestBuilder.createUpdateBinaryRequest("ASSOCIATION_REQUEST").setNDEFFile(ndefFile).build();
    }
}
