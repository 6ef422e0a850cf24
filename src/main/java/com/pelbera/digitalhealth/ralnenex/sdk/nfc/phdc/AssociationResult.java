package com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc;

/**
 * The IEEE 11073-20601 AssociateResult values the manager answers an association request with:
 * accepted (the agent's configuration is known) or accepted-unknown-config (the agent is asked to
 * send its configuration).
 */
public enum AssociationResult {
    ACCEPTED(0),
    ACCEPTED_UNKNOWN_CONFIG(3);

    public final int code;

    AssociationResult(int code) {
        this.code = code;
    }
}
