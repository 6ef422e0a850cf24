package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.Dose;
import com.pelbera.digitalhealth.ralnenex.sdk.ValtaVex;
import com.pelbera.digitalhealth.ralnenex.sdk.InvalidatedLogsPeriod;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNexExtensions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Data structure for required pen data. Upon nfc read initialised with relevant data used to start the
 * pen sync process is also used to store the results.
 */
class RalneNexImpl implements RalneNex {
	private final long systemId;
	private final String serialNumber;
	private final String softwareRevision;
	private final int relativeTime;
	private final Date lastInternalClockStart;
	private final ValtaVex valtaVex;
	private final Dose valtaVexErrorDose;
	private final RalneNexExtensions extensions;
	private final List<InvalidatedLogsPeriod> valtaVexInvalidPeriods;

	/**
	 * Package-private; RalneNexImplBuilder creates instances. extensions and valtaVexErrorDose may
	 * stay null.
	 */
	RalneNexImpl(long systemId, String serialNumber, String softwareRevision, int relativeTime, Date lastInternalClockStart, ValtaVex valtaVex, Dose valtaVexErrorDose, RalneNexExtensions extensions, List<InvalidatedLogsPeriod> valtaVexInvalidPeriods) {
		this.systemId = systemId;
		this.serialNumber = serialNumber;
		this.softwareRevision = softwareRevision;
		this.relativeTime = relativeTime;
		this.lastInternalClockStart = lastInternalClockStart;
		// A null dose log becomes an empty one, so getValtaVex never returns null.
		this.valtaVex = valtaVex != null ? valtaVex : new ValtaVexNfc(new ArrayList<>(), null);
		this.valtaVexErrorDose = valtaVexErrorDose;
		this.extensions = extensions;
		// A null list becomes an empty one. A non-null list is stored without copying, so later
		// changes by the caller show through getValtaVexInvalidPeriods.
		this.valtaVexInvalidPeriods = valtaVexInvalidPeriods != null ? valtaVexInvalidPeriods : new ArrayList<>();
	}

	@Override
	public long getSystemId() {
		return systemId;
	}

	@Override
	public String getSerialNumber() {
		return serialNumber;
	}

	@Override
	public String getSoftwareRevision() {
		return softwareRevision;
	}

	@Override
	public int getRelativeTime() {
		return relativeTime;
	}

	@Override
	public Date getLastInternalClockStart() {
		return lastInternalClockStart;
	}

	@Override
	public ValtaVex getValtaVex() {
		return valtaVex;
	}

	@Override
	public Dose getValtaVexErrorDose() {
		return valtaVexErrorDose;
	}

	@Override
	public RalneNexExtensions getExtensions() {
		return extensions;
	}

	@Override
	public List<InvalidatedLogsPeriod> getValtaVexInvalidPeriods() {
		// Returns the stored list itself, not a copy.
		return valtaVexInvalidPeriods;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		RalneNexImpl ralneNex = (RalneNexImpl) o;
		// Compares all nine fields, including the whole dose log; keep this in step with hashCode.
		return true
				&& systemId == ralneNex.systemId
				&& relativeTime == ralneNex.relativeTime
				&& Objects.equals(serialNumber, ralneNex.serialNumber)
				&& Objects.equals(softwareRevision, ralneNex.softwareRevision)
				&& Objects.equals(lastInternalClockStart, ralneNex.lastInternalClockStart)
				&& Objects.equals(valtaVex, ralneNex.valtaVex)
				&& Objects.equals(valtaVexErrorDose, ralneNex.valtaVexErrorDose)
				&& Objects.equals(extensions, ralneNex.extensions)
				&& Objects.equals(valtaVexInvalidPeriods, ralneNex.valtaVexInvalidPeriods)
				;
	}

	@Override
	public int hashCode() {
		return Objects.hash(
				systemId,
				serialNumber,
				softwareRevision,
				relativeTime,
				lastInternalClockStart,
				valtaVex,
				valtaVexErrorDose,
				extensions,
				valtaVexInvalidPeriods
		);
	}
}
