/*
 * Declares bit-mask constants for a 32-bit extended flag word, plus the accessor pair an
 * implementing class uses to read and replace that word.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

public interface InsulinDoseExtendedFlags {

	public static final int MAX_BITS = 32;
	public static final int NONE = 0;
	public static final int ALL = 0xFFFFFFFF;
	public static final int BASE_TIME_ERROR = 0x80000;
	public static final int INJECTED_UNITS_ERROR = 0x5FF;
	public static final int VENDOR_MEDICATION_ERROR = 0x7F800;

	public int getRawValue();

	public void setRawValue(int rawValue);
}
