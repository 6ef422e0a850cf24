package com.pelbera.digitalhealth.ralnenex.sdk.nfc.request;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.Tag4DataStream;

/**
 * Turns the raw reply of one command APDU (payload and status word) into its response type; a
 * reply whose status is not OK throws ApduException.
 */
public interface ResponseHandler<T extends Tag4DataStream> {
    T processResponseBytes(byte[] isoDepResponse) throws ApduException;
}
