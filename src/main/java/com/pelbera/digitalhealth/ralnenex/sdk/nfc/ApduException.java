/*
 * A checked exception, unlike the SdkError family, so callers must catch or declare it. It takes a
 * message and an optional cause.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

public class ApduException extends Exception {

    public ApduException(String message) {
        super(message);
    }

    public ApduException(String message, Throwable cause) {
        super(message, cause);
    }
}
