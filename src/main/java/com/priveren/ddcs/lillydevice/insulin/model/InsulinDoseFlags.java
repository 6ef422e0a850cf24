/*
 * Decodes the raw flag word of an insulin dose record into booleans: whether the dose was
 * incomplete or priming, whether it counts half or dial units, which optional fields follow, and
 * whether loading or saving failed. The constructor does all decoding once; afterwards only
 * doseContextPresent can change.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Locale;

public final class InsulinDoseFlags implements Serializable {
	private static final long serialVersionUID = -5224128964633980258L;

	private int rawFlags;
	private String rawFlagsAsString;
	private boolean none;
	private boolean incompleteDose;
	private boolean primingDose;
	private boolean requestedUnitsPresent;
	private boolean estimatedRemainingUnitsPresent;
	private boolean cartridgeLoadDatePresent;
	private boolean injectorStatusPresent;
	private boolean doseContextPresent;
	private boolean halfUnits;
	private boolean dialUnits;
	private boolean failedToLoadDosePresent;
	private boolean failedToSaveDosePresent;

	public InsulinDoseFlags(int rawFlags) {
		this.rawFlags = rawFlags;
		// the lowest 9 bits as a binary string
		this.rawFlagsAsString = (String.format(Locale.US, "%032d",new BigInteger(Integer.toBinaryString(rawFlags)))).substring(23);

		// Only a zero word sets none; any nonzero word leaves none false, even one with no bit at
		// or below 0x400.
		if(rawFlags == 0) {
			none = true;
		} else {
			incompleteDose = (rawFlags & 0x1) > 0;
			primingDose = (rawFlags & 0x2) > 0;
			requestedUnitsPresent = (rawFlags & 0x4) > 0;
			estimatedRemainingUnitsPresent = (rawFlags & 0x8) > 0;
			cartridgeLoadDatePresent = (rawFlags & 0x10) > 0;
			injectorStatusPresent = (rawFlags & 0x20) > 0;
			doseContextPresent = (rawFlags & 0x40) > 0;
			halfUnits = (rawFlags & 0x80) > 0;
			dialUnits = (rawFlags & 0x100) > 0;
			failedToLoadDosePresent = (rawFlags & 0x200) > 0;
			failedToSaveDosePresent = (rawFlags & 0x400) > 0;
		}
	}

	public int getRawFlags() {
		return rawFlags;
	}

	public boolean isCartridgeLoadDatePresent() {
		return cartridgeLoadDatePresent;
	}

	public boolean isDialUnits() {
		return dialUnits;
	}

	public boolean isDoseContextPresent() {
		return doseContextPresent;
	}

	public boolean isEstimatedRemainingUnitsPresent() {
		return estimatedRemainingUnitsPresent;
	}

	public boolean isFailedToLoadDosePresent() {
		return failedToLoadDosePresent;
	}

	public boolean isFailedToSaveDosePresent() {
		return failedToSaveDosePresent;
	}

	public boolean isHalfUnits() {
		return halfUnits;
	}

	public boolean isIncompleteDose() {
		return incompleteDose;
	}

	public boolean isInjectorStatusPresent() {
		return injectorStatusPresent;
	}

	public boolean isNone() {
		return none;
	}

	public boolean isPrimingDose() {
		return primingDose;
	}

	public boolean isRequestedUnitsPresent() {
		return requestedUnitsPresent;
	}

	public void setDoseContextPresent(boolean flagValue) {
		// Changes only this boolean; rawFlags and the toString text still show the bit as first
		// decoded.
		doseContextPresent = flagValue;
	}

	@Override
	public String toString() {
		return rawFlagsAsString;
	}
}
