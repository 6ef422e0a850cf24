/*
 * Adds the fields of a confirmed event report to the parsed frame. The constructor only runs the
 * base parse, so these public, mutable fields stay zero or null until other code assigns them.
 * Equality, hashing and text output cover these fields on top of the base fields.
 */
package ieee11073.apdu;

import app.layout.measure.PreviewLambda;

import app.util.ToStringHelper;

import valtavex.ByteArray;

import mdc.MdcRawBase;

import nomenclature.DeviceModel;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ConfirmedEventReport extends ApduBase {
    public MdcRawBase choice;
    public int configObjectListCount;
    public int configObjectListLength;
    public int configReportId;
    public int eventInfoLength;
    public int eventTime;
    public int eventType;
    public int invokeId;
    public List mdcObjectList;
    public int objectHandle;
    public int octetString;
    public HashMap attributeMap;

    public ConfirmedEventReport(ByteArray byteArray) {
        super(byteArray);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check keeps a report from equaling a plain ApduBase with the same bytes,
        // and super.equals compares header, flags, payload and object id first.
        if (obj == null || ConfirmedEventReport.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        ConfirmedEventReport confirmedEventReport = (ConfirmedEventReport) obj;
        return this.octetString == confirmedEventReport.octetString
                && this.invokeId == confirmedEventReport.invokeId
                && this.eventTime == confirmedEventReport.eventTime
                && this.eventType == confirmedEventReport.eventType
                && this.eventInfoLength == confirmedEventReport.eventInfoLength
                && this.configReportId == confirmedEventReport.configReportId
                && this.configObjectListCount == confirmedEventReport.configObjectListCount
                && this.configObjectListLength == confirmedEventReport.configObjectListLength
                && Objects.equals(this.choice, confirmedEventReport.choice)
                && this.objectHandle == confirmedEventReport.objectHandle
                && Objects.equals(this.mdcObjectList, confirmedEventReport.mdcObjectList)
                && Objects.equals(this.attributeMap, confirmedEventReport.attributeMap);
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash, so a report must not be changed while it is a key in a
        // hash-based set or map.
        Object[] values = new Object[13];
        values[0] = super.hashCode();
        values[1] = this.choice;
        values[2] = this.octetString;
        values[3] = this.invokeId;
        // The handle goes through PreviewLambda.hashKey instead of being used as the raw int.
        // equals compares the raw values, so equal reports still pass equal inputs here.
        values[4] = PreviewLambda.hashKey(this.objectHandle);
        values[5] = this.eventTime;
        values[6] = this.eventType;
        values[7] = this.eventInfoLength;
        values[8] = this.configReportId;
        values[9] = this.configObjectListCount;
        values[10] = this.configObjectListLength;
        values[11] = this.mdcObjectList;
        values[12] = this.attributeMap;
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        // The object id is printed under the label apduChoice and the handle through
        // DeviceModel.handleName. The list is handed to ToStringHelper.appendList with the closing
        // text, and attributeMap is not printed.
        return ToStringHelper.appendList("\n}", new StringBuilder("ConfirmedEventReport{\n").append("apduChoice=").append(this.objectId).append("\n").append("choice=").append(this.choice).append("\n").append("octetString=").append(this.octetString).append("\n").append("invokeId=").append(this.invokeId).append("\n").append("objectHandle=").append(DeviceModel.handleName(this.objectHandle)).append("\n").append("eventTime=").append(this.eventTime).append("\n").append("eventType=").append(this.eventType).append("\n").append("eventInfoLength=").append(this.eventInfoLength).append("\n").append("configReportId=").append(this.configReportId).append("\n").append("configObjectListCount=").append(this.configObjectListCount).append("\n").append("configObjectListLength=").append(this.configObjectListLength).append("\n").append("mdcObjectList="), this.mdcObjectList);
    }
}
