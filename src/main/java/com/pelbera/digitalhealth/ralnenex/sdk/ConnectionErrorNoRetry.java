/*
 * An SdkError subtype with no fields of its own. Callers tell it apart from the other errors only
 * by its class.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import ralnenex.model.ErrorCode;

public class ConnectionErrorNoRetry extends SdkError {

    public ConnectionErrorNoRetry(String message, Throwable cause, ErrorCode code) {
        super(message, cause, code);
    }
}
