/*
 * Runs the Tag4DataStream length and status checks without reading any data, and labels errors
 * with the caller's command name.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.response;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;

public class EmptyResponse extends Tag4DataStream {

    public EmptyResponse(final byte[] response, final String commandName) throws ApduException {
        super(response, commandName);
    }
}
