/*
 * An SdkError subtype with two factory methods, each of which fixes the error code and takes only
 * a message and a cause.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import ralnenex.model.ErrorCode;

public class ManagerError extends SdkError {
    public ManagerError(String message, Throwable cause, ErrorCode code) {
        super(message, cause, code);
    }

    /**
     * Because equality looks only at class and code, any two errors from this method compare
     * equal, whatever their messages.
     */
    public static ManagerError storageInProgress(String message, Throwable cause) {
        return new ManagerError(message, cause, ErrorCode.STORAGE_OPERATION_IN_PROGRESS);
    }

    public static ManagerError unknown(String message, Throwable cause) {
        return new ManagerError(message, cause, ErrorCode.UNKNOWN);
    }
}
