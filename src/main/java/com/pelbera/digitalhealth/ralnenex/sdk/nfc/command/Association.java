/*
 * Reads the agent's association request. It selects the file whose id came from the capabilities
 * response and parses what the shared read cycle returns as an AgentAssociationRequest, which the
 * config event report classes then echo back.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequestBuilder;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.AgentAssociationRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.CapabilitiesResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.EmptyResponse;

import java.io.IOException;

public class Association extends AbstractReadFile<AgentAssociationRequest> {
    private final CapabilitiesResponse capabilitiesResponse;

    /**
     * The constructor is private, so instances only come from doExecute.
     */
    private Association(CapabilitiesResponse capabilitiesResponse) {
        this.capabilitiesResponse = capabilitiesResponse;
    }

    @Override
    protected ApduRequest<EmptyResponse> getFileRequest(PHDSession phdSession) {
        // These are the SELECT parameters; the file id travels as the command data.
        ByteArray params = ByteArray.of(0x00, 0x0c);
        return ApduRequestBuilder.createSelectRequest("SELECT_CAPABILITIES")
                .setParameters(params)
                .setData(capabilitiesResponse.getAssociationFileId())
                .build();
    }

    @Override
    protected AgentAssociationRequest handleResponse(ByteArray data) {
        return new AgentAssociationRequest(data);
    }

    /**
     * A fresh instance is built per call because each one holds the capabilities response it
     * selects from.
     */
    public static AgentAssociationRequest doExecute(PHDSession phdSession, CapabilitiesResponse capabilitiesResponse) throws IOException, ApduException {
        return new Association(capabilitiesResponse).execute(phdSession);
    }
}
