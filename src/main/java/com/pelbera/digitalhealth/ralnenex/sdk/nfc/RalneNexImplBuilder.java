/*
 * Collects the fields of a pen and hands them to RalneNexImpl. The system id and serial number are
 * fixed when the builder is made, either from a SystemId or copied from an existing pen. Every
 * other field can be replaced through chained setters, each of which returns the same builder.
 * build reads whatever values are current at that moment, so one builder can produce several pens
 * with different settings.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.Dose;
import com.pelbera.digitalhealth.ralnenex.sdk.ValtaVex;
import com.pelbera.digitalhealth.ralnenex.sdk.InvalidatedLogsPeriod;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNexExtensions;

import java.util.Date;
import java.util.List;

/**
 * Builder Pattern class for {@link RalneNexImpl}.
 */
public class RalneNexImplBuilder {
	private final long systemId;
	private final String serialNumber;
	private String softwareRevision;
	private int relativeTime;
	private Date lastInternalClockStart;
	private ValtaVex valtaVex;
	private Dose valtaVexErrorDose;
	private RalneNexExtensions extensions;
	private List<InvalidatedLogsPeriod> valtaVexInvalidPeriods;

	public RalneNexImplBuilder(long systemUID) {
		// Going through SystemId means the uid and the serial number both come from one SystemId,
		// the same path the package-private constructor takes.
		this(SystemId.fromUid(systemUID));
	}

	RalneNexImplBuilder(SystemId systemId) {
		this.systemId = systemId.getUid();
		this.serialNumber = systemId.getSerialNumber();
	}

	/**
	 * Copies references, not contents, so the new builder shares pen's dose log, error dose,
	 * extensions and period list. Given a RalneNexNfc, the extensions come through as null, and
	 * the period list comes through as a new empty list.
	 */
	public RalneNexImplBuilder(RalneNex pen) {
		this.systemId = pen.getSystemId();
		this.serialNumber = pen.getSerialNumber();
		this.softwareRevision = pen.getSoftwareRevision();
		this.relativeTime = pen.getRelativeTime();
		this.lastInternalClockStart = pen.getLastInternalClockStart();
		this.valtaVex = pen.getValtaVex();
		this.valtaVexErrorDose = pen.getValtaVexErrorDose();
		this.extensions = pen.getExtensions();
		this.valtaVexInvalidPeriods = pen.getValtaVexInvalidPeriods();
	}

	/**
	 * Each setter accepts null and returns this for chaining; nothing is checked until build, and
	 * build does not check either.
	 */
	public RalneNexImplBuilder setSoftwareRevision(String softwareRevision) {
		this.softwareRevision = softwareRevision;
		return this;
	}

	public RalneNexImplBuilder setRelativeTime(int relativeTime) {
		this.relativeTime = relativeTime;
		return this;
	}

	public RalneNexImplBuilder setLastInternalClockStart(Date lastInternalClockStart) {
		this.lastInternalClockStart = lastInternalClockStart;
		return this;
	}

	public RalneNexImplBuilder setValtaVex(ValtaVex valtaVex) {
		this.valtaVex = valtaVex;
		return this;
	}

	public RalneNexImplBuilder setValtaVexErrorDose(Dose valtaVexErrorDose) {
		this.valtaVexErrorDose = valtaVexErrorDose;
		return this;
	}

	public RalneNexImplBuilder setExtensions(RalneNexExtensions extensions) {
		this.extensions = extensions;
		return this;
	}

	public RalneNexImplBuilder setValtaVexInvalidPeriods(List<InvalidatedLogsPeriod> valtaVexInvalidPeriods) {
		this.valtaVexInvalidPeriods = valtaVexInvalidPeriods;
		return this;
	}

	/**
	 * Fields that were never set pass through as null, and relativeTime as 0. RalneNexImpl replaces
	 * a null dose log and a null period list with empty ones. Every build shares the same
	 * referenced objects.
	 */
	public RalneNex build() {
		return new RalneNexImpl(systemId, serialNumber, softwareRevision, relativeTime, lastInternalClockStart, valtaVex, valtaVexErrorDose, extensions, valtaVexInvalidPeriods);
	}
}
