/*
 * Asks the agent for its segment information with a confirmed action of type MDC_ACT_SEG_GET_INFO
 * and parses the reply as a SegmentInfoResponse. The object handle and segment id in that response
 * feed TriggerSegmentData. One shared instance serves all calls, since the payload changes only by
 * the session's request count.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.SegmentInfoResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ActionType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ApduType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.Choice;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ChoiceType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequestBuilder;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.EmptyResponse;

import java.io.IOException;

public class SegmentInfo extends AbstractReadFile<SegmentInfoResponse> {
    private final static SegmentInfo INSTANCE = new SegmentInfo();

    private SegmentInfo() {
    }

    @Override
    protected ApduRequest<EmptyResponse> getFileRequest(PHDSession phdSession) {
        // The Choice is built with the value 12, while TriggerSegmentData uses 8 for its own.
        Choice choice = new Choice(ChoiceType.roivCmipConfirmedAction, 12);

        // Layout: the pair 0, 0x14, then the choice bytes, then 1, 0 in the slot where
        // TriggerSegmentData puts the object handle, then the action type. The data follows: the
        // pair 0, 1 and a length-prefixed 0, 0, with that whole group prefixed again. Finally the
        // full payload gets its own length prefix.
        ByteArray byteArray = ByteArray.of(0, 0x14)
                .concat(choice.toByteArray())
                .concat(ByteArray.of(1, 0))
                .concat(ActionType.MDC_ACT_SEG_GET_INFO.toByteArray()) // action type
                // data
                .concat(ByteArray.of(0, 0x01).concat(ByteArray.of(0, 0).withLengthPrefix()).withLengthPrefix())
                .withLengthPrefix();

        NDEFFile ndefFile = new NDEFFile(
                ApduType.PresentationAPDU,
                phdSession.getNextPhdRequestCount(),
                byteArray
        );
        return ApduRequestBuilder.createUpdateBinaryRequest("SEGMENT INFO").setNDEFFile(ndefFile).build();
    }

    @Override
    protected SegmentInfoResponse handleResponse(ByteArray data) {
        return new SegmentInfoResponse(data);
    }

    /**
     * Runs the shared instance through the full read cycle.
     */
    public static SegmentInfoResponse doExecute(PHDSession phdSession) throws IOException, ApduException {
        return INSTANCE.execute(phdSession);
    }
}
