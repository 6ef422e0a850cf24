package com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;

/**
 * The IEEE 11073-20601 APDU choices a PHD message carries: the agent's association request, the
 * manager's association response and the presentation APDU (PRST) that carries every data APDU.
 */
public enum ApduType {
    AssociationRequest(0xE200),
    AssociationResponse(0xE300),
    PresentationAPDU(0xE700);

    public final int code;

    ApduType(int code) {
        this.code = code;
    }

    public ByteArray toByteArray() {
        return ByteArray.toBigEndian(code, 2);
    }

    /**
     * Null for a choice that is none of these.
     */
    public static ApduType fromCode(int code) {
        for (ApduType apduType : values()) {
            if (apduType.code == code) {
                return apduType;
            }
        }
        return null;
    }
}
