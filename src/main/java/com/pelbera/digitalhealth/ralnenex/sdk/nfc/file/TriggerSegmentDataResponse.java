/*
 * Reads the agent's reply down to one transfer status. The superclass constructor first checks the
 * PHD record, then the reader skips the four bytes of APDU choice and length, passes over eight
 * 16-bit values and maps the ninth through Status.fromCode.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.file;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArrayReader;

/**
 * The agent's reply to the Trigger Segment Data Transfer action (rors-cmip-confirmed-action): the
 * segment's instance number and the IEEE 11073-20601 TrigSegmXferRsp.
 */
public class TriggerSegmentDataResponse extends NDEFFile {
    public static final long serialVersionUID = 1L;

    private final Status status;

    public TriggerSegmentDataResponse(ByteArray ndefMessage) {
        super(ndefMessage);
        ByteArrayReader reader = new ByteArrayReader(getPhdData(), 4);
        // The status sits at a fixed offset, bytes 20 and 21 of the PHD data (4 + 8 × 2).
        for (int i = 0; i < 8; i++) {
            reader.readUInt16();
        }
        status = Status.fromCode(reader.readUInt16());
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        SUCCESS(0),
        FAIL_NO_SUCH_SEGMENT(1),
        FAIL_CLEAR_IN_PROCESS(2),
        FAIL_SEGMENT_EMPTY(3),
        FAIL_NOT_OTHERWISE_SPECIFIED(512),
        UNKNOWN(-1);

        private final int code;

        Status(int code) {
            this.code = code;
        }

        /**
         * A 16-bit read is never -1, so UNKNOWN comes only from the fallback return.
         */
        static Status fromCode(int code) {
            for (Status status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }
}
