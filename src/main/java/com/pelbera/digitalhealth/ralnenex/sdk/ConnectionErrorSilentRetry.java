/*
 * It has the same shape as ConnectionErrorNoRetry, but SdkError.equals compares classes, so the
 * two never compare equal, even with the same code.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import ralnenex.model.ErrorCode;

public class ConnectionErrorSilentRetry extends SdkError {

    public ConnectionErrorSilentRetry(String message, Throwable cause, ErrorCode code) {
        super(message, cause, code);
    }
}
