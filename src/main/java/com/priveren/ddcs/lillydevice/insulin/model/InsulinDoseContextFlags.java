/*
 * Splits a raw flag word into one boolean per optional dose-context field and keeps a ten-digit
 * binary rendering for toString. Bits 0x1 to 0x200 each map to one field, in the order the fields
 * are declared; a zero word sets only none.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Locale;

public class InsulinDoseContextFlags implements Serializable {
	private static final long serialVersionUID = -5224128964633980258L;

	private int rawFlags;
	private String rawFlagsAsString;
	private boolean none;
	private boolean durationPresent;
	private boolean holdTimePresent;
	private boolean injectionSitePresent;
	private boolean medicationIDPresent;
	private boolean temperaturePresent;
	private boolean batteryVoltagePresent;
	private boolean vendorMedicationIDPresent;
	private boolean extendedFlagsPresent;
	private boolean vendorMedicationSensorValuePresent;
	private boolean extendedDoseDataPresent;

	public InsulinDoseContextFlags(int rawFlags) {
		this.rawFlags = rawFlags;
		// the lowest 10 bits as a binary string
		this.rawFlagsAsString = (String.format(Locale.US, "%032d",new BigInteger(Integer.toBinaryString(rawFlags)))).substring(22);

		// none is set only for an exact zero; a word with bits only above 0x200, such as 0x400,
		// leaves none and every presence flag false.
		if(rawFlags == 0) {
			none = true;
		} else {
			durationPresent = (rawFlags & 0x1) > 0;
			holdTimePresent = (rawFlags & 0x2) > 0;
			injectionSitePresent = (rawFlags & 0x4) > 0;
			medicationIDPresent = (rawFlags & 0x8) > 0;
			temperaturePresent = (rawFlags & 0x10) > 0;
			batteryVoltagePresent = (rawFlags & 0x20) > 0;
			vendorMedicationIDPresent = (rawFlags & 0x40) > 0;
			extendedFlagsPresent = (rawFlags & 0x80) > 0;
			vendorMedicationSensorValuePresent = (rawFlags & 0x100) > 0;
			extendedDoseDataPresent = (rawFlags & 0x200) > 0;
		}
	}

	public int getRawFlags() {
		return rawFlags;
	}

	public boolean isBatteryVoltagePresent() {
		return batteryVoltagePresent;
	}

	public boolean isDurationPresent() {
		return durationPresent;
	}

	public boolean isExtendedDoseDataPresent() {
		return extendedDoseDataPresent;
	}

	public boolean isExtendedFlagsPresent() {
		return extendedFlagsPresent;
	}

	public boolean isHoldTimePresent() {
		return holdTimePresent;
	}

	public boolean isInjectionSitePresent() {
		return injectionSitePresent;
	}

	public boolean isMedicationIDPresent() {
		return medicationIDPresent;
	}

	public boolean isNone() {
		return none;
	}

	public boolean isTemperaturePresent() {
		return temperaturePresent;
	}

	public boolean isVendorMedicationIDPresent() {
		return vendorMedicationIDPresent;
	}

	public boolean isVendorMedicationSensorValuePresent() {
		return vendorMedicationSensorValuePresent;
	}

	@Override
	public String toString() {
		return rawFlagsAsString;
	}
}
