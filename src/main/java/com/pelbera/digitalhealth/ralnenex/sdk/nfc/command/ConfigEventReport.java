/*
 * Answers the agent's association request with result ACCEPTED_UNKNOWN_CONFIG and parses the
 * agent's reply, read through the shared cycle, as a ConfirmedEventReport.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.ConfirmedEventReport;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.AssociationResult;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.AgentAssociationRequest;

import java.io.IOException;

public class ConfigEventReport extends AbstractConfigEventReport<ConfirmedEventReport> {
    /**
     * Private, so instances come only from doExecute. There is one per call, since each holds the
     * agent request whose fields are echoed back.
     */
    private ConfigEventReport(AgentAssociationRequest agentAssociationRequest) {
        super(agentAssociationRequest, AssociationResult.ACCEPTED_UNKNOWN_CONFIG);
    }

    @Override
    protected ConfirmedEventReport handleResponse(ByteArray data) {
        return new ConfirmedEventReport(data);
    }

    /**
     * Takes an AgentAssociationRequest such as the one Association.doExecute returns on the same
     * session.
     */
    public static ConfirmedEventReport doExecute(PHDSession phdSession, AgentAssociationRequest agentAssociationRequest) throws IOException, ApduException {
        return new ConfigEventReport(agentAssociationRequest).execute(phdSession);
    }
}
