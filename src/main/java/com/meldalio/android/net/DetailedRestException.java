/*
 * Carries the structured RestError parsed from an HTTP error body, alongside the status, status
 * text, raw body and charset kept by the Spring exception base class.
 */
package com.meldalio.android.net;

import com.meldalio.logbook.common.network.api.RestError;

import java.nio.charset.Charset;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

public class DetailedRestException extends HttpStatusCodeException {
    private final RestError mRestError;

    public DetailedRestException(HttpStatus statusCode, String statusText,
                                 RestError restError, byte[] responseBody, Charset responseCharset) {
        super(statusCode, statusText, responseBody, responseCharset);
        mRestError = restError;
    }

    /**
     * Returns -1 when no RestError was supplied; getDetailErrorMessage returns null in the same
     * case.
     */
    public int getDetailErrorCode() {
        return mRestError != null ? mRestError.getCode() : -1;
    }

    public String getDetailErrorMessage() {
        return mRestError != null ? mRestError.getMessage() : null;
    }
}
