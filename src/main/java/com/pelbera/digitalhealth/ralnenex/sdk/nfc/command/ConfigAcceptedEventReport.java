/*
 * Sends the association response with result ACCEPTED, built by AbstractConfigEventReport from the
 * agent's request, and parses the reply as a plain NDEFFile.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.AssociationResult;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.AgentAssociationRequest;

public class ConfigAcceptedEventReport extends AbstractConfigEventReport<NDEFFile> {
    /**
     * Public, with no doExecute helper, so callers construct it and call execute.
     */
    public ConfigAcceptedEventReport(AgentAssociationRequest agentAssociationRequest) {
        super(agentAssociationRequest, AssociationResult.ACCEPTED);
    }

    @Override
    protected NDEFFile handleResponse(ByteArray data) {
        return new NDEFFile(data);
    }
}
