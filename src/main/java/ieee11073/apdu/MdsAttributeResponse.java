/*
 * Carries the fields of an MDS attribute response on top of the parsed frame; the constructor only
 * runs the base parse, so these public fields stay zero or null until other code sets them.
 */
package ieee11073.apdu;

import mdc.MdcObject;
import mdc.MdcRawBase;

import valtavex.ByteArray;

import nomenclature.DeviceModel;

public final class MdsAttributeResponse extends ApduBase {
    public MdcObject attributes;
    public int attributesCount;
    public int attributesLength;
    public MdcRawBase choice;
    public int invokeId;
    public int objectHandle;
    public int octetString;

    public MdsAttributeResponse(ByteArray byteArray) {
        super(byteArray);
    }

    @Override
    public final String toString() {
        // The trailing super.toString is Object's default class-name-and-hash form, since ApduBase
        // defines no toString.
        return "MDSAttributeResponse{" + "choice=" + this.choice + "\n octetString=" + this.octetString + "\n invokeId=" + this.invokeId + "\n objectHandle=" + DeviceModel.handleName(this.objectHandle) + "\n attributesCount=" + this.attributesCount + "\n attributesLength=" + this.attributesLength + "\n attributes=" + this.attributes + "} " + super.toString();
    }
}
