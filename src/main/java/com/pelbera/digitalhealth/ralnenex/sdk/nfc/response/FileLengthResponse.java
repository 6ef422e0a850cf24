/*
 * Reads a file length from the start of a response's data after Tag4DataStream has checked the
 * status word.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.response;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;

public class FileLengthResponse extends Tag4DataStream {

    final int fileLength;

    public FileLengthResponse(final byte[] response) throws ApduException {
        super(response, "FileLengthResponse");
        // Offset 0 is the first data byte. The two status bytes were removed earlier, so they
        // cannot be mistaken for the length.
        fileLength = getResponseBytes().asUInt16BigEndian(0);
    }

    public int getFileLength() {
        return fileLength;
    }

}
