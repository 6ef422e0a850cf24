package com.pelbera.digitalhealth.ralnenex.sdk;

import ralnenex.model.ErrorCode;

/**
 * A null code becomes ErrorCode.UNKNOWN in the SdkError constructor.
 */
public class ManagerError extends SdkError {
    public ManagerError(String message, Throwable cause, ErrorCode code) {
        super(message, cause, code);
    }
}
