/*
 * Exposes device configuration values read from two parsed responses. The confirmed event report
 * supplies the PM-store fields and the unit of measure. The MDS attribute response supplies
 * software revision, manufacturer, model and clock. Each numeric getter looks up an attribute by
 * object key and attribute id, then decodes it big-endian from offset 0 as an unsigned 16-bit or a
 * 32-bit int. Equality and hashing compare the two wrapped responses.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.RalneNexConfiguration;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.ConfirmedEventReport;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.ConfirmedEventReportObjectKey;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.MDSAttributeResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.MdcPartObj;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

public class RalneNexConfigurationImpl implements RalneNexConfiguration, Serializable {
	/**
	 * Changing this value makes Java serialization reject instances written with the old value.
	 */
	public static final long serialVersionUID = 2L;

	private final ConfirmedEventReport confirmedEventReport;
	private final MDSAttributeResponse mdsAttributeResponse;

	RalneNexConfigurationImpl(ConfirmedEventReport eventReport, MDSAttributeResponse mdsAttributeResponse) {
		this.confirmedEventReport = eventReport;
		this.mdsAttributeResponse = mdsAttributeResponse;
	}

	@Override
	public int getDevConfigurationId() {
		return confirmedEventReport.getConfigReportId();
	}

	@Override
	public int getPMStoreCapability() throws Exception {
		return confirmedEventReport.getAttribute(ConfirmedEventReportObjectKey.VMO_PMSTORE, MdcPartObj.MDC_ATTR_PM_STORE_CAPAB).asUInt16BigEndian(0);
	}

	@Override
	public int getStoreSampleAlgorithm() throws Exception {
		return confirmedEventReport.getAttribute(ConfirmedEventReportObjectKey.VMO_PMSTORE, MdcPartObj.MDC_ATTR_METRIC_STORE_SAMPLE_ALG).asUInt16BigEndian(0);
	}

	@Override
	public int getStoreCapacityCount() throws Exception {
		return confirmedEventReport.getAttribute(ConfirmedEventReportObjectKey.VMO_PMSTORE, MdcPartObj.MDC_ATTR_METRIC_STORE_CAPAC_CNT).asInt32BigEndian(0);
	}

	@Override
	public int getOperationalState() throws Exception {
		return confirmedEventReport.getAttribute(ConfirmedEventReportObjectKey.VMO_PMSTORE, MdcPartObj.MDC_ATTR_OP_STAT).asUInt16BigEndian(0);
	}

	@Override
	public String getPmStoreLabelString() throws Exception {
		ByteArray pmStoreLabelString = confirmedEventReport.getAttribute(ConfirmedEventReportObjectKey.VMO_PMSTORE, MdcPartObj.MDC_ATTR_PM_STORE_LABEL_STRING);
		// The first two bytes hold the length of the ASCII label that follows
		int length = pmStoreLabelString.asUInt16BigEndian(0);
		// Example: a label attribute starting with bytes 00 05 gives length 5, and five ASCII
		// characters are read starting at offset 2.
		return pmStoreLabelString.asAscii(2, length);
	}

	@Override
	public int getPMStoreNumberOfSegments() throws Exception {
		return confirmedEventReport.getAttribute(ConfirmedEventReportObjectKey.VMO_PMSTORE, MdcPartObj.MDC_ATTR_NUM_SEG).asUInt16BigEndian(0);
	}

	@Override
	public int getStoreUsageCount() throws Exception {
		return confirmedEventReport.getAttribute(ConfirmedEventReportObjectKey.VMO_PMSTORE, MdcPartObj.MDC_ATTR_METRIC_STORE_USAGE_CNT).asInt32BigEndian(0);
	}

	@Override
	public int getUnitOfMeasure() throws Exception {
		return confirmedEventReport.getAttribute(ConfirmedEventReportObjectKey.VMO_METRIC_NU_SUPERVISORY, MdcPartObj.MDC_ATTR_UNIT_CODE).asUInt16BigEndian(0);
	}

	@Override
	public String getSoftwareRevision() {
		// This is the only getter that tolerates a null mdsAttributeResponse. It returns "UNKNOWN"
		// then, and also when the revision itself is null, since Optional.map of null is empty.
		return Optional.ofNullable(mdsAttributeResponse)
				.map(response -> response.getAttributes().getProductSpecification().getSoftwareRevision())
				.orElse("UNKNOWN");
	}

	@Override
	public String getManufacturer() {
		// The model info list holds the manufacturer at index 0 and the model string at index 1.
		return mdsAttributeResponse.getModelInfo().get(0);
	}

	@Override
	public String getModel() {
		// Only the first seven characters are returned; a model string shorter than seven
		// characters makes substring throw StringIndexOutOfBoundsException.
		return mdsAttributeResponse.getModelInfo().get(1).substring(0, 7);
	}

	@Override
	public int getClearTimeout() {
		// Always 0, whatever the device reported.
		return 0;
	}

	@Override
	public int getRtc() {
		return mdsAttributeResponse.getRtc();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		RalneNexConfigurationImpl that = (RalneNexConfigurationImpl) o;
		return Objects.equals(confirmedEventReport, that.confirmedEventReport) && Objects.equals(mdsAttributeResponse, that.mdsAttributeResponse);
	}

	@Override
	public int hashCode() {
		return Objects.hash(confirmedEventReport, mdsAttributeResponse);
	}
}
