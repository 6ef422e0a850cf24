/*
 * Decodes a trigger-segment-data response from fixed offsets in the payload, mapping the action
 * and response codes to candidate values by search. The payload starts at input byte 7, so payload
 * offset 6 is input byte 13.
 */
package ieee11073.apdu;

import app.layout.measure.PreviewLambda;

import valtavex.ByteArray;

import mdc.MdcRawBase;

import nomenclature.DeviceModel;

public final class TriggerSegmentDataResponse extends ApduBase {
    public final int actionInfoArgsLength;
    public final int actionType;
    public final MdcRawBase choice;
    public final int invokeId;
    public final int objectHandle;
    public final int responseCode;
    public final int segmentId;
    public final int status;

    public TriggerSegmentDataResponse(ByteArray byteArray) {
        super(byteArray);
        ByteArray payload = this.payload;
        int offset = 6;
        // Offsets are two bytes apart: 6 invoke id, 8 and 10 choice, 12 handle, 14 action code, 16
        // argument length, 18 segment id, 20 response code.
        this.invokeId = payload.uint16BigEndianAt(offset);
        offset += 2;
        int choiceCode = DeviceModel.toChoice(payload.uint16BigEndianAt(offset));
        offset += 2;
        this.choice = new MdcRawBase(DeviceModel.toClass(choiceCode), payload.uint16BigEndianAt(offset));
        offset += 2;
        this.objectHandle = payload.uint16BigEndianAt(offset);
        offset += 2;
        int actionCode = payload.uint16BigEndianAt(offset);
        offset += 2;
        // The first candidate whose DeviceModel.codeOf equals the read code wins; with no match,
        // actionType stays 3, the same value passed to candidates.
        int actionType = 3;
        for (int candidate : PreviewLambda.candidates(3)) {
            if (DeviceModel.codeOf(candidate) == actionCode) {
                actionType = candidate;
                break;
            }
        }
        this.actionType = actionType;
        this.actionInfoArgsLength = payload.uint16BigEndianAt(offset);
        offset += 2;
        this.segmentId = payload.uint16BigEndianAt(offset);
        this.responseCode = payload.uint16BigEndianAt(offset + 2);
        // Candidates 1 to 5 map to response codes 0, 1, 2, 3 and 512. Candidate 6 maps to -1 and is
        // also the result when nothing matches.
        int status = 6;
        // Example: responseCode 512 stops at candidate 5, while responseCode 7 matches nothing and
        // keeps 6. A candidate outside 1 to 6 reaches throw null and raises NullPointerException.
        for (int candidate : PreviewLambda.candidates(6)) {
            int code;
            switch (candidate) {
                case 1:
                    code = 0;
                    break;
                case 2:
                    code = 1;
                    break;
                case 3:
                    code = 2;
                    break;
                case 4:
                    code = 3;
                    break;
                case 5:
                    code = 512;
                    break;
                case 6:
                    code = -1;
                    break;
                default:
                    throw null;
            }
            if (code == this.responseCode) {
                status = candidate;
                break;
            }
        }
        this.status = status;
    }

    @Override
    public final String toString() {
        return "TriggerSegmentDataResponse{" + "\ninvokeId=" + this.invokeId + "\n choice=" + this.choice + "\n objectHandle=" + this.objectHandle + "\n actionType=" + DeviceModel.actionName(this.actionType) + "\n actionInfoArgsLength=" + this.actionInfoArgsLength + "\n segmentId=" + this.segmentId + "\n responseCode=" + this.responseCode + "\n status=" + DeviceModel.negStatusName(this.status) + "} " + super.toString();
    }
}
