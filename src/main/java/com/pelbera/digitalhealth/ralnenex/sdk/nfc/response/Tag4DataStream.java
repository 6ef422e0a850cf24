/*
 * Checks an APDU response and keeps only its data, without the trailing two-byte status word.
 * Subclasses call this constructor first and then read their fields from getResponseBytes, so
 * their offsets count from the first data byte.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.response;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;

public class Tag4DataStream {

    public static final ByteArray STATUS_OK = ByteArray.of(new int[]{0x90, 0x00});
    private final ByteArray responseBytes;

    /**
     * Throws ApduException if response is null or shorter than two bytes. For example, a five-byte
     * response ending in 0x90 0x00 keeps three data bytes, while a response of just 0x90 0x00
     * keeps no data.
     */
    public Tag4DataStream(final byte[] response, final String commandName) throws ApduException {
        if (response == null || response.length < 2) {
            throw new ApduException("commandName: [" + commandName + "], response length not valid");
        }

        final ByteArray responseBytes = ByteArray.of(response);

        // Only the last two bytes are compared with STATUS_OK. Any other status word is rejected,
        // even when data comes before it.
        if (!responseBytes.copyOfRange(responseBytes.getLength() - 2).equals(STATUS_OK)) {
            throw new ApduException("commandName: [" + commandName + "], status not OK");
        }

        this.responseBytes = responseBytes.copyOfRange(0, responseBytes.getLength() - 2);
    }

    public ByteArray getResponseBytes() {
        return responseBytes;
    }
}
