/*
 * Decodes a status bit field into one boolean per condition and keeps both the raw value and an
 * eight-digit binary string of its low byte. Every flag is fixed in the constructor, and the class
 * has no setters.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Locale;

public class InjectorStatus implements Serializable {
    private static final long serialVersionUID = -5224128964633980258L;

    private boolean batteryCharging;
    private boolean batteryLow;
    private boolean cartridgeRemoved;
    private boolean counterSensorFault;
    private boolean generalFault;
    private boolean medicationSensorFault;
    private boolean none;
    private boolean timeFault;
    private boolean unreadDosesPresent;
    private int rawFlags;
    private String rawFlagsAsString;

    public InjectorStatus(int rawFlags) {
        this.rawFlags = rawFlags;
        // The binary digits are parsed as a decimal number so that %032d pads them with leading
        // zeros, and substring(24) keeps the last eight; for example, 5 becomes "101", then
        // "00000101".
        BigInteger bigInteger = new BigInteger(Integer.toBinaryString(rawFlags));
        this.rawFlagsAsString = String.format(Locale.US, "%032d", bigInteger).substring(24);
        // none is set only for exactly 0; a value whose set bits all lie above bit 7, such as 256,
        // leaves every flag false, none included.
        if (rawFlags == 0) {
            this.none = true;
        } else {
            // Bits 0 to 7 map in order to the eight conditions, from battery low up to medication
            // sensor fault.
            this.batteryLow = (rawFlags & 1) > 0;
            this.counterSensorFault = (rawFlags & 2) > 0;
            this.generalFault = (rawFlags & 4) > 0;
            this.timeFault = (rawFlags & 8) > 0;
            this.cartridgeRemoved = (rawFlags & 16) > 0;
            this.batteryCharging = (rawFlags & 32) > 0;
            this.unreadDosesPresent = (rawFlags & 64) > 0;
            this.medicationSensorFault = (rawFlags & 128) > 0;
        }
    }

    public int getRawFlags() {
        return rawFlags;
    }

    public boolean isBatteryCharging() {
        return batteryCharging;
    }

    public boolean isBatteryLow() {
        return batteryLow;
    }

    public boolean isCartridgeRemoved() {
        return cartridgeRemoved;
    }

    public boolean isCounterSensorFault() {
        return counterSensorFault;
    }

    public boolean isGeneralFault() {
        return generalFault;
    }

    public boolean isMedicationSensorFault() {
        return medicationSensorFault;
    }

    public boolean isNone() {
        return none;
    }

    public boolean isTimeFault() {
        return timeFault;
    }

    public boolean isUnreadDosesPresent() {
        return unreadDosesPresent;
    }

    @Override
    public String toString() { return this.rawFlagsAsString; }
}
