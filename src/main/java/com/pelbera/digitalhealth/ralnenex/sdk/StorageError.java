/*
 * An SdkError subtype that adds nothing beyond the message, cause and code.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import ralnenex.model.ErrorCode;

public class StorageError extends SdkError {

    public StorageError(String message, Throwable cause, ErrorCode code) {
        super(message, cause, code);
    }
}
