/*
 * Wraps a byte array in ApduBase and declares seven record fields that its constructor leaves
 * null.
 */
package apdu.response;

import valtavex.ByteArray;
import ieee11073.apdu.ApduBase;

public final class FileInfoResponse extends ApduBase {

    public FileInfoResponse(final ByteArray data) {
        super(data);
    }

    public ByteArray recordOne;
    public ByteArray recordTwo;
    public ByteArray recordThree;
    public ByteArray recordFour;
    public ByteArray recordFive;
    public ByteArray recordSix;
    public ByteArray recordSeven;

}
