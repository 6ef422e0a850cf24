/*
 * Fetches one data segment from the agent per instance, and instances are chained by passing each
 * reply into the next. The first instance, built with null, writes an empty PHD file and waits 100
 * ms before reading. Later ones write a confirmation of the previous segment and then read the
 * reply as the next segment. abort sends a cancellation for the previous segment instead of
 * reading further.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.SegmentRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.SegmentResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ApduType;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequestBuilder;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;

import java.io.IOException;

public class Segment extends AbstractReadFile<SegmentResponse> {

    /**
     * Null marks the first read of a transfer.
     */
    private final SegmentResponse previousSegmentResponse;
    private final long waitAfterGet;

    public Segment(SegmentResponse previousSegment) {
        this.previousSegmentResponse = previousSegment;
        // Only the first read waits, giving the agent 100 ms before its file length is read.
        this.waitAfterGet = previousSegment == null ? 100L : 0L;
    }

    @Override
    protected ApduRequest<?> getFileRequest(PHDSession phdSession) {
        if (previousSegmentResponse == null) {
            // Has a null APDU type and an empty payload, yet it still uses up a PHD request count.
            NDEFFile ndefFile = new NDEFFile(
                    null,
                    phdSession.getNextPhdRequestCount(),
                    ByteArray.of(new byte[0])
            );
            return ApduRequestBuilder.createUpdateBinaryRequest("EMPTY PHD").setNDEFFile(ndefFile).build();
        } else {
            // Confirms the segment this instance was built from, passing 0x80 as the second
            // argument, the same value abort uses.
            ByteArray byteArray = SegmentRequest.confirm(previousSegmentResponse, 0x80).toByteArray();

            NDEFFile ndefFile = new NDEFFile(
                    ApduType.PresentationAPDU,
                    phdSession.getNextPhdRequestCount(),
                    byteArray
            );
            return ApduRequestBuilder.createUpdateBinaryRequest("NEXT SEGMENT").setNDEFFile(ndefFile).build();
        }
    }

    /**
     * Writes only: it reads no reply, does not call UPDATE_NDEF and does not sync the session from
     * a header. It passes previousSegmentResponse to SegmentRequest.abort, so it acts on the
     * segment this instance was built from.
     */
    public void abort(PHDSession phdSession) throws IOException, ApduException {
        ByteArray byteArray = SegmentRequest.abort(previousSegmentResponse, 0x80).toByteArray();

        NDEFFile ndefFile = new NDEFFile(
                ApduType.PresentationAPDU,
                phdSession.getNextPhdRequestCount(),
                byteArray
        );
        ApduRequestBuilder.createUpdateBinaryRequest("abort")
                .setNDEFFile(ndefFile)
                .build()
                .execute(phdSession.getIsoDep());
    }

    @Override
    protected SegmentResponse handleResponse(ByteArray data) {
        return new SegmentResponse(data);
    }

    @Override
    protected long waitAfterGetFileRequestInMillis() {
        return waitAfterGet;
    }
}
