/*
 * Only checks the status and strips the trailing status word, under a caller-chosen name for error
 * messages.
 */
package apdu.response;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;

public final class NamedResponse extends ResponseBase {
    public NamedResponse(byte[] data, String name) throws ApduException {
        super(data, name);
    }
}
