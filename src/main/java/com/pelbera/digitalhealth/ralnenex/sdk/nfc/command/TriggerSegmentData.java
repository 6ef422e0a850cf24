/*
 * Starts the transfer of a stored segment. It sends a confirmed action of type
 * MDC_ACT_SEG_TRIG_XFER that names the object handle and segment id from a SegmentInfoResponse,
 * then parses the agent's reply as a TriggerSegmentDataResponse.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.SegmentInfoResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.TriggerSegmentDataResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ActionType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ApduType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.Choice;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ChoiceType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequestBuilder;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;

import java.io.IOException;

public class TriggerSegmentData extends AbstractReadFile<TriggerSegmentDataResponse> {

    /**
     * Source of the object handle and segment id, read each time getFileRequest runs.
     */
    private final SegmentInfoResponse segmentInfoResponse;

    public TriggerSegmentData(SegmentInfoResponse segmentInfoResponse) {
        this.segmentInfoResponse = segmentInfoResponse;
    }

    @Override
    protected ApduRequest<?> getFileRequest(PHDSession phdSession) {

        // Uses the Choice value 8 here, where SegmentInfo uses 12.
        Choice choice = new Choice(ChoiceType.roivCmipConfirmedAction, 8);

        // The object handle and segment id are each written as two big-endian bytes. For handle
        // 0x0102 and segment id 5, the bytes are 01 02 and, before its length prefix, 00 05. The
        // segment id gets its own length prefix, and then the whole payload gets one.
        ByteArray byteArray = ByteArray.of(0, 0x24)
                .concat(choice.toByteArray())
                .concat(ByteArray.toBigEndian(segmentInfoResponse.getObjectHandle(), 2))
                .concat(ActionType.MDC_ACT_SEG_TRIG_XFER.toByteArray())   // ActionType
                .concat(ByteArray.toBigEndian(segmentInfoResponse.getSegmentId(), 2).withLengthPrefix())   // Segment Id
                .withLengthPrefix();

        NDEFFile ndefFile = new NDEFFile(
                ApduType.PresentationAPDU,
                phdSession.getNextPhdRequestCount(),
                byteArray
        );

        return ApduRequestBuilder.createUpdateBinaryRequest("SEGMENT DATA TRIGGER").setNDEFFile(ndefFile).build();
    }

    @Override
    protected TriggerSegmentDataResponse handleResponse(ByteArray data) {
        return new TriggerSegmentDataResponse(data);
    }

    /**
     * A new instance is built per call, since each one carries its own SegmentInfoResponse.
     */
    public static TriggerSegmentDataResponse doExecute(PHDSession phdSession, SegmentInfoResponse segmentInfoResponse) throws IOException, ApduException {
        return new TriggerSegmentData(segmentInfoResponse).execute(phdSession);
    }
}
