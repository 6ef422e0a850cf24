/*
 * Holds the fields of a segment info response over the parsed frame; the constructor runs only the
 * base parse, so all fields start at zero or null and are filled by other code.
 */
package ieee11073.apdu;

import mdc.MdcObject;
import mdc.MdcRawBase;

import valtavex.ByteArray;

import nomenclature.DeviceModel;

public final class SegmentInfoResponse extends ApduBase {
    public MdcObject attributes;
    public int attributesCount;
    public int attributesLength;
    public MdcRawBase choice;
    public int invokeId;
    public int objectHandle;
    public int actionType;
    public int actionInfoArgsLength;
    public int segmentCount;
    public int segmentInstanceId;
    public int segmentLength;

    public SegmentInfoResponse(ByteArray byteArray) {
        super(byteArray);
    }

    @Override
    public final String toString() {
        // actionType is printed by DeviceModel.actionName while objectHandle is printed raw; the
        // trailing super.toString is Object's default form.
        return "SegmentInfoResponse{" + "invokeId=" + this.invokeId + "\n choice=" + this.choice + "\n objectHandle=" + this.objectHandle + "\n actionType=" + DeviceModel.actionName(this.actionType) + "\n actionInfoArgsLength=" + this.actionInfoArgsLength + "\n segmentCount=" + this.segmentCount + "\n segmentLength=" + this.segmentLength + "\n segmentInstanceId=" + this.segmentInstanceId + "\n attributesCount=" + this.attributesCount + "\n attributesLength=" + this.attributesLength + "\n attributes=" + this.attributes + "} " + super.toString();
    }
}
