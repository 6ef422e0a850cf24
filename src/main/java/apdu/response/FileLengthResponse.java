/*
 * Validates a length response through ResponseBase and reads an int from the start of its payload.
 */
package apdu.response;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;

public final class FileLengthResponse extends ResponseBase {

    public FileLengthResponse(byte[] fileLengthResponse) throws ApduException {
        super(fileLengthResponse, "FileLengthResponse");

        length = payload.getInt(0);
    }

    public final int length;

}
