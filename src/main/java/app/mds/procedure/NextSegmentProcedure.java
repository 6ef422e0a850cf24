/*
 * Asks for the next data segment, or sends an empty message when no segment is given. A null
 * SegmentResponse selects the empty message type 0 and a getSleepDuration of 100. Otherwise the
 * sleep is 0 and the payload is the SegmentEntry encoding of that segment, sent as type 6.
 */
package app.mds.procedure;

import app.codec.MixedHolder;
import app.nfc.apdu.ApduCommand;
import app.nfc.apdu.ApduCommandBuilder;

import valtavex.ByteArray;

import ieee11073.apdu.ApduBase;
import ieee11073.apdu.SegmentEntry;
import ieee11073.apdu.SegmentResponse;

public final class NextSegmentProcedure extends NfcReaderBase {
    public final SegmentResponse segment;
    public final long timeout;

    public NextSegmentProcedure(SegmentResponse segmentResponse) {
        this.segment = segmentResponse;
        this.timeout = segmentResponse == null ? 100L : 0L;
    }

    @Override
    public final long getSleepDuration() {
        return this.timeout;
    }

    @Override
    public final ApduCommand createCommand(MixedHolder mixedHolder) {
        ApduCommandBuilder createUpdate;
        SegmentResponse segmentResponse = this.segment;
        if (segmentResponse == null) {
            // The empty message still takes a message id from the holder, just like the segment
            // request.
            ApduBase apduBase = new ApduBase(0, mixedHolder.nextMessageId(), ByteArray.ofBytes());
            createUpdate = ApduCommandBuilder.createUpdate("EMPTY PHD");
            createUpdate.setPayload(apduBase);
        } else {
            ByteArray encode = new SegmentEntry(segmentResponse, 128).encode();
            ApduBase apduBase2 = new ApduBase(6, mixedHolder.nextMessageId(), encode);
            createUpdate = ApduCommandBuilder.createUpdate("NEXT SEGMENT");
            createUpdate.setPayload(apduBase2);
        }
        return createUpdate.build();
    }

    @Override
    public final ApduBase parseResponse(ByteArray byteArray) {
        // The reply is always read as a SegmentResponse, even after the empty message, so it can
        // serve as the segment for a new NextSegmentProcedure.
        return new SegmentResponse(byteArray);
    }
}
