package com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc;

/**
 * The IEEE 11073-20601 data APDU choice of a confirmed action invoke (roiv-cmip-confirmed-action).
 */
public enum ChoiceType {
    roivCmipConfirmedAction(0x0107);

    public final int code;

    ChoiceType(int code) {
        this.code = code;
    }
}
