/*
 * Decodes an integer of dose extended flags once, at construction, into a none marker, three error
 * booleans and a 20-character binary string, all read back through getters. Fields are set only in
 * the constructor and setRawValue does nothing, so an instance keeps the value it was built with.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseExtendedFlags;

import java.io.Serializable;
import java.math.BigInteger;

public class SquireExtendedFlags implements Serializable, InsulinDoseExtendedFlags {

    private static final long serialVersionUID = -483168751862100958L;
    private int rawFlags;
    private String rawFlagsAsString;

    private boolean none = false;
    private boolean injectedUnitsError = false;
    private boolean vendorMedicationError = false;
    private boolean rtcError = false;

    public SquireExtendedFlags(int rawFlags) {
        this.rawFlags = rawFlags;
        // The binary digits are read as a decimal BigInteger only so %032d can zero-pad them to 32
        // characters; substring(12) keeps the low 20 bits, e.g. 5 gives 17 zeros then 101.
        this.rawFlagsAsString = String.format("%032d", new BigInteger(Integer.toBinaryString(rawFlags))).substring(12);

        if (rawFlags == 0) {
            this.none = true;
        } else {
            // 0x05FF tests bits 0 to 8 and 10, 0x07F800 bits 11 to 18, 0x080000 bit 19; a nonzero
            // value with none of these bits leaves all four booleans false.
            this.injectedUnitsError = (rawFlags & 0x05FF) != 0;
            this.vendorMedicationError = (rawFlags & 0x07F800) != 0;
            this.rtcError = (rawFlags & 0x080000) != 0;
        }
    }

    @Override
    public void setRawValue(int rawFlags) {
        // Intentionally left blank
    }

    public boolean isNone() {
        return none;
    }

    @Override
    public String toString() {
        return rawFlagsAsString;
    }

    @Override
    public int getRawValue() {
        return this.rawFlags;
    }

    public boolean isInjectedUnitErrorPresent() {
        return this.injectedUnitsError;
    }


    public boolean isVendorMedicationErrorPresent() {
        return this.vendorMedicationError;
    }

    public boolean getRTCError() {
        return rtcError;
    }

}
