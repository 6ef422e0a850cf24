/*
 * Requires at least two bytes ending in the status word 0x90 0x00, throwing ApduException with the
 * command name otherwise. Everything before those two bytes becomes the payload.
 */
package apdu.response;

import app.strings.StringFormat;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import valtavex.ByteArray;

public class ResponseBase {
    public ResponseBase(byte[] data, String commandName) throws ApduException {
        if(data == null || data.length < 2)
            throw new ApduException(StringFormat.concat("commandName: [", commandName, "], response length not valid"));

        final ByteArray response = ByteArray.of(data);
        final byte[] responseRaw = response.bytes;
        // The status word is always the last two bytes: a 5-byte response gives slice(3, 5) and a
        // payload of slice(0, 3).
        final ByteArray status = response.slice(responseRaw.length-2, responseRaw.length);

        if(!status.equals(okStatus))
            throw new ApduException(StringFormat.concat("commandName: [", commandName, "], status not OK"));

        payload = response.slice(0, responseRaw.length - 2);
    }

    public final static ByteArray okStatus = ByteArray.ofInts(0x90, 0x00);

    public final ByteArray payload;

}
