/*
 * Checks the response through ResponseBase, then keeps payload bytes 9 and 10 as size information.
 */
package apdu.response;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import valtavex.ByteArray;

public final class CapabilitiesResponse extends ResponseBase {

    public CapabilitiesResponse(byte[] data) throws ApduException {
        super(data, "CapabilitiesResponse");

        sizeInfo = payload.slice(9, 11);
    }

    public final ByteArray sizeInfo;

}
