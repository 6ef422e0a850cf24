/*
 * Reads an association file identifier from a capabilities response after Tag4DataStream has
 * checked and removed the two status bytes.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.response;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;

public class CapabilitiesResponse extends Tag4DataStream {

    private final ByteArray associationFileId;

    public CapabilitiesResponse(final byte[] response) throws ApduException {
        super(response, "CapabilitiesResponse");
        // Offsets 9 to 11 count from the first data byte, because the status word has already been
        // removed.
        associationFileId = getResponseBytes().copyOfRange(9, 11);
    }

    public ByteArray getAssociationFileId() {
        return associationFileId;
    }
}
