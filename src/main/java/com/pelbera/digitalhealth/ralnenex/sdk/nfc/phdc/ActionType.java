package com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;

/**
 * The IEEE 11073-20601 actions on a PM-store object: get the segment information and trigger the
 * transfer of a segment's data.
 */
public enum ActionType {
    MDC_ACT_SEG_GET_INFO(0x0C0D),
    MDC_ACT_SEG_TRIG_XFER(0x0C1C);

    public final int code;

    ActionType(int code) {
        this.code = code;
    }

    public ByteArray toByteArray() {
        return ByteArray.toBigEndian(code, 2);
    }
}
