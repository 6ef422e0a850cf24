/*
 * Passes offset and length straight to MdcRawBase and adds nothing of its own.
 */
package mdc;

public final class MdcRawObject extends MdcRawBase {
    public MdcRawObject(int offset, int length) {
        super(offset, length);
    }
}
