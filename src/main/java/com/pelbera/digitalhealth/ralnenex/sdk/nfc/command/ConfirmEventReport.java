/*
 * Sends a fixed presentation APDU and reads the agent's reply as a plain NDEFFile. Only the PHD
 * request count changes between calls, so a single shared instance serves every session.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ApduType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequestBuilder;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.EmptyResponse;

import java.io.IOException;

public class ConfirmEventReport extends AbstractReadFile<NDEFFile> {
    /**
     * The class has no fields, so this one instance is used by all calls.
     */
    private static final ConfirmEventReport INSTANCE = new ConfirmEventReport();

    private ConfirmEventReport() {
    }

    @Override
    protected ApduRequest<EmptyResponse> getFileRequest(PHDSession phdSession) {
        // A fixed 22-byte payload; nothing in it depends on the session or on earlier replies.
        ByteArray byteArray = ByteArray.of(
                0x00, 0x14,

                0x00, 0x00,
                0x02,
                0x01,
                0x00, 0x0e,

                0x00, 0x00,
                0xff, 0xff, 0xff, 0xff,
                0x0d, 0x1c, 0x00, 0x04, 0x40, 0x0a,
                0x00, 0x00
        );

        // Each call uses up one PHD request count, even if the exchange later fails.
        NDEFFile ndefFile = new NDEFFile(
                ApduType.PresentationAPDU,
                phdSession.getNextPhdRequestCount(),
                byteArray
        );
        return ApduRequestBuilder.createUpdateBinaryRequest("CONFIRM EVENT REPORT").setNDEFFile(ndefFile).build();
    }

    @Override
    protected NDEFFile handleResponse(ByteArray data) {
        return new NDEFFile(data);
    }

    /**
     * Runs the shared instance through the full read cycle.
     */
    public static NDEFFile doExecute(PHDSession phdSession) throws IOException, ApduException {
        return INSTANCE.execute(phdSession);
    }
}
