/*
 * Decodes an integer of dose extended flags into a no-error marker, three error booleans and a
 * 20-character binary string. All decoding happens once in the constructor, and the getters only
 * read the stored results.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseExtendedFlags;

import java.io.Serializable;
import java.math.BigInteger;

public class TempSmartButtonExtendedFlags implements InsulinDoseExtendedFlags, Serializable {

    private static final long serialVersionUID = -483168751862100958L;

    public TempSmartButtonExtendedFlags(int rawFlags) {

        // Each error is detected by ANDing rawFlags with one of these masks.
        int INVALID_DOSE_COMMANDED = 0x5ff;
        int VENDOR_MEDICATION_ERROR  = 522240;
        int INVALID_DEVICE_TIME_OFFSET = 524288;

        // Raw Flags
        this.rawFlags = rawFlags;

        // Raw Flags As String
        String paddedBinary = String.format("%032d", new BigInteger(Integer.toBinaryString(rawFlags)));

        // toBinaryString treats negatives as unsigned 32 bits, %032d left-pads with zeros, and
        // substring(12, 32) keeps the low 20 bits. For example, 5 becomes "00000000000000000101".
        rawFlagsAsString = paddedBinary.substring(12, 32);

        // No Error
        if (rawFlags == 0) {
            // Zero means no flags are set; the early return leaves all three error booleans false.
            none = true;
            return;
        }

        // A flag is true when rawFlags shares any bit with its mask, so several flags can be true
        // at once.
        injectedUnitsError = (rawFlags & INVALID_DOSE_COMMANDED) != 0;
        vendorMedicationError = (rawFlags & VENDOR_MEDICATION_ERROR) != 0;
        rtcError = (rawFlags & INVALID_DEVICE_TIME_OFFSET) != 0;
    }

    public boolean getRTCError() {
        return rtcError;
    }

    @Override
    public int getRawValue() {
        return rawFlags;
    }

    public void setRawValue(int rawExtendedFlags) {
        //Unused
    }

    public boolean isInjectedUnitErrorPresent() {
        return injectedUnitsError;
    }

    public boolean isNone() {
        return none;
    }

    public boolean isVendorMedicationErrorPresent() {
        return vendorMedicationError;
    }

    /**
     * Returns the 20-bit binary string, not the decimal value.
     */
    public String toString() {
        return rawFlagsAsString;
    }

    private int rawFlags;
    private String rawFlagsAsString;
    private boolean none;
    private boolean injectedUnitsError;
    private boolean vendorMedicationError;
    private boolean rtcError;
}
