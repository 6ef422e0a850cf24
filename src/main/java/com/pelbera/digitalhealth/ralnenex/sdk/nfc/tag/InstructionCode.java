package com.pelbera.digitalhealth.ralnenex.sdk.nfc.tag;

/**
 * The ISO 7816-4 instruction bytes (INS) of the three commands an NFC Forum Type 4 Tag reader
 * sends: select a file or application, read and write the selected file.
 */
public enum InstructionCode {
    SELECT(0xA4),
    READ_BINARY(0xB0),
    UPDATE_BINARY(0xD6);

    public final int code;

    InstructionCode(int code) {
        this.code = code;
    }
}
