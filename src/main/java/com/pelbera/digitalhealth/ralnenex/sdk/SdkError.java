/*
 * The base unchecked exception for the SDK, carrying an error code that defaults to UNKNOWN when
 * null. describe() builds a readable report that follows nested SdkError causes, and equality
 * looks only at the concrete class and the code.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import ralnenex.model.ErrorCode;

import java.util.Objects;

public abstract class SdkError extends RuntimeException {

    public final ErrorCode errorCode;

    public SdkError(String message, Throwable cause, ErrorCode errorCode) {
        super(message, cause);
        this.errorCode = errorCode == null ? ErrorCode.UNKNOWN : errorCode;
    }

    public String describe() {
        var msg = new StringBuilder()
            .append("Code: ").append(errorCode).append(", message: ").append(getMessage()).append("\n");
        var cause = this.getCause();
        if (cause instanceof SdkError) {
            // An SdkError cause is described recursively, so the overridden describe() of a
            // subclass such as ConnectionError shows its extra fields in the chain. Any other
            // cause prints only its simple class name and message, one level deep.
            msg.append("Caused by\n").append(((SdkError) cause).describe());
        } else if (cause != null) {
            msg.append("Caused by\n").append(cause.getClass().getSimpleName()).append(": ").append(cause.getMessage());
        }
        return msg.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SdkError sdkError = (SdkError) o;
        // Message and cause are ignored, so two errors of the same class and code are equal and
        // share a hash.
        return errorCode == sdkError.errorCode;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(errorCode);
    }
}
