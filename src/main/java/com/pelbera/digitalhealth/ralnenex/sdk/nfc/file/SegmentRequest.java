package com.pelbera.digitalhealth.ralnenex.sdk.nfc.file;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;

/**
 * The manager's answer to a segment data event (rors-cmip-confirmed-event-report with a
 * SegmentDataResult): it repeats the event's invoke id, handle and descriptor with the manager's
 * status, which confirms the entries (the agent then sends the next ones) or aborts the transfer.
 * The status is the given high byte and 0x80 to confirm or 0x08 to abort, the bytes the SDK's other
 * copy writes for NEXT SEGMENT and abort (ieee11073.apdu.SegmentEntry).
 */
public class SegmentRequest {
    private static final int ROR_CONFIRMED_EVENT_REPORT = 0x0201;
    private static final int MDC_NOTI_SEGMENT_DATA = 0x0D21;
    private static final int CURRENT_TIME_UNSET = 0xFFFFFFFF;
    private static final int MANAGER_CONFIRM = 0x80;
    private static final int MANAGER_ABORT = 0x08;

    private final SegmentResponse segment;
    private final int status;

    private SegmentRequest(SegmentResponse segment, int status) {
        this.segment = segment;
        this.status = status;
    }

    public static SegmentRequest confirm(SegmentResponse segment, int statusHighByte) {
        return new SegmentRequest(segment, statusHighByte << 8 | MANAGER_CONFIRM);
    }

    public static SegmentRequest abort(SegmentResponse segment, int statusHighByte) {
        return new SegmentRequest(segment, statusHighByte << 8 | MANAGER_ABORT);
    }

    /**
     * The data APDU with its length in front, as the PRST APDU carries it.
     */
    public ByteArray toByteArray() {
        ByteArray descriptor = ByteArray.toBigEndian(segment.segmentId, 2)
                .concat(ByteArray.toBigEndian(segment.entryIndex, 4))
                .concat(ByteArray.toBigEndian(segment.entryCount, 4))
                .concat(ByteArray.toBigEndian(status, 2));
        ByteArray eventReply = ByteArray.toBigEndian(segment.objectHandle, 2)
                .concat(ByteArray.toBigEndian(CURRENT_TIME_UNSET, 4))
                .concat(ByteArray.toBigEndian(MDC_NOTI_SEGMENT_DATA, 2))
                .concat(descriptor.withLengthPrefix());
        return ByteArray.toBigEndian(segment.invokeId, 2)
                .concat(ByteArray.toBigEndian(ROR_CONFIRMED_EVENT_REPORT, 2))
                .concat(eventReply.withLengthPrefix())
                .withLengthPrefix();
    }
}
