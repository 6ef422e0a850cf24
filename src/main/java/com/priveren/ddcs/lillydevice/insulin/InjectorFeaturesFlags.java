package com.priveren.ddcs.lillydevice.insulin;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Decodes a feature bit mask once in the constructor; the getters only return the stored results,
 * so nothing here changes after construction.
 */
public class InjectorFeaturesFlags implements Serializable {
    private static final long serialVersionUID = -3993226268981644274L;

    /**
     * Raw feature flags
     */
    private int rawFlags;

    /**
     * Lowest 15 bits of the raw flags as a binary string
     */
    private String rawFlagsAsString;

    /**
     * No optional characteristics are supported
     */
    private boolean none;

    /**
     * Incomplete dose supported
     */
    private boolean incompleteDoseSupported;
    /**
     * Insulin dose context supported
     */
    private boolean insulinDoseContextSupported;

    /**
     * Priming dose supported
     */
    private boolean primingDoseSupported;

    /**
     * Battery low supported
     */
    private boolean batteryLowSupported;

    /**
     * Counter sensor fault supported
     */
    private boolean counterSensorFaultSupported;

    /**
     * General fault supported
     */
    private boolean generalFaultSupported;

    /**
     * Time fault supported
     */
    private boolean timeFaultSupported;

    /**
     * Multiple bonds supported
     */
    private boolean multipleBondsSupported;

    /**
     * Encryption supported
     */
    private boolean encryptionSupported;

    /**
     * Cartridge detection supported
     */
    private boolean cartridgeDetectionSupported;

    /**
     * Battery charging detection supported
     */
    private boolean batteryChargingDetectionSupported;

    /**
     * Injector events supported
     */
    private boolean injectorEventsSupported;

    /**
     * Session control supported
     */
    private boolean sessionControlSupported;

    /**
     * Unread doses present supported
     */
    private boolean unreadDosesPresentSupported;

    /**
     * Medication Sensor Fault supported
     */
    private boolean medicationSensorFaultSupported;

    /**
     * Constructor
     *
     * @param rawFlags raw feature flags, one bit per feature:
     * <ul>
     *     <li>bit 0: Incomplete dose</li>
     *     <li>bit 1: Insulin dose context</li>
     *     <li>bit 2: Priming dose</li>
     *     <li>bit 3: Battery low</li>
     *     <li>bit 4: Counter sensor fault</li>
     *     <li>bit 5: General fault</li>
     *     <li>bit 6: Time fault</li>
     *     <li>bit 7: Multiple bonds</li>
     *     <li>bit 8: Encryption</li>
     *     <li>bit 9: Cartridge detection</li>
     *     <li>bit 10: Battery charging detection</li>
     *     <li>bit 11: Injector events</li>
     *     <li>bit 12: Session control</li>
     *     <li>bit 13: Unread doses present</li>
     *     <li>bit 14: Medication sensor fault</li>
     * </ul>
     */
    public InjectorFeaturesFlags(int rawFlags) {
        this.rawFlags = rawFlags;
        // toBinaryString gives the unsigned binary digits; BigInteger reads that digit string as a
        // decimal number only so %032d can left-pad it with zeros to 32 characters, and
        // substring(17) keeps the last 15, which are bits 14..0. Example: 5 gives "101", padded to
        // 29 zeros plus "101", then trimmed to "000000000000101". Negative inputs already give 32
        // digits, so the padding step still works. Bits 15 and up are left out of the string but
        // kept in rawFlags.
        this.rawFlagsAsString =
                String.format("%032d", new BigInteger(Integer.toBinaryString(rawFlags))).substring(17);

        // none is true only when all 32 bits are zero. A value with only bits 15 or higher set
        // leaves none false and every feature false.
        if (rawFlags == 0) {
            this.none = true;
        } else {
            // Each mask is 1 shifted left by the bit index listed above. All masks are below bit
            // 31, so the AND result is never negative and "> 0" means "bit set".
            this.incompleteDoseSupported = (rawFlags & 0x01) > 0;
            this.insulinDoseContextSupported = (rawFlags & 0x02) > 0;
            this.primingDoseSupported = (rawFlags & 0x04) > 0;
            this.batteryLowSupported = (rawFlags & 0x08) > 0;
            this.counterSensorFaultSupported = (rawFlags & 0x10) > 0;
            this.generalFaultSupported = (rawFlags & 0x20) > 0;
            this.timeFaultSupported = (rawFlags & 0x40) > 0;
            this.multipleBondsSupported = (rawFlags & 0x80) > 0;
            this.encryptionSupported = (rawFlags & 0x100) > 0;
            this.cartridgeDetectionSupported = (rawFlags & 0x200) > 0;
            this.batteryChargingDetectionSupported = (rawFlags & 0x400) > 0;
            this.injectorEventsSupported = (rawFlags & 0x800) > 0;
            this.sessionControlSupported = (rawFlags & 0x1000) > 0;
            this.unreadDosesPresentSupported = (rawFlags & 0x2000) > 0;
            this.medicationSensorFaultSupported = (rawFlags & 0x4000) > 0;
        }
    }

    /**
     * Get raw flags
     *
     * @return raw feature flags
     */
    public int getRawFlags() {
        return rawFlags;
    }

    /**
     * Is battery charging detection supported
     *
     * @return true when battery charging detection feature is supported; false otherwise
     */
    public boolean isBatteryChargingDetectionSupported() {
        return this.batteryChargingDetectionSupported;
    }

    /**
     * Is battery low supported
     *
     * @return true when battery low feature is supported; false otherwise
     */
    public boolean isBatteryLowSupported() {
        return this.batteryLowSupported;
    }

    /**
     * Is cartridge detection supported
     *
     * @return true when cartridge detection feature is supported; false otherwise
     */
    public boolean isCartridgeDetectionSupported() {
        return this.cartridgeDetectionSupported;
    }

    /**
     * Is counter sensor fault supported
     *
     * @return true when counter sensor fault feature is supported; false otherwise
     */
    public boolean isCounterSensorFaultSupported() {
        return this.counterSensorFaultSupported;
    }

    /**
     * Is encryption supported
     *
     * @return true when encryption feature is supported; false otherwise
     */
    public boolean isEncryptionSupported() {
        return this.encryptionSupported;
    }

    /**
     * Is general fault supported
     *
     * @return true when general fault feature is supported; false otherwise
     */
    public boolean isGeneralFaultSupported() {
        return this.generalFaultSupported;
    }

    /**
     * Is incomplete dose supported
     *
     * @return true when incomplete dose feature is supported; false otherwise
     */
    public boolean isIncompleteDoseSupported() {
        return this.incompleteDoseSupported;
    }

    /**
     * Is injector event supported
     *
     * @return true when injector event feature is supported; false otherwise
     */
    public boolean isInjectorEventsSupported() {
        return this.injectorEventsSupported;
    }

    /**
     * Is insulin dose context supported
     *
     * @return true when insulin dose context feature is supported; false otherwise
     */
    public boolean isInsulinDoseContextSupported() {
        return this.insulinDoseContextSupported;
    }

    /**
     * Is Medication Sensor Fault Supported
     *
     * @return true when Medication Sensor Fault feature is supported; false otherwise
     */
    public boolean isMedicationSensorFaultSupported() {
        return this.medicationSensorFaultSupported;
    }

    /**
     * Is multiple bonds supported
     *
     * @return true when multiple bonds feature is supported; false otherwise
     */
    public boolean isMultipleBondsSupported() {
        return this.multipleBondsSupported;
    }

    /**
     * Is none supported
     *
     * @return true when no flags are set; false otherwise
     */
    public boolean isNone() {
        return this.none;
    }

    /**
     * Is priming dose supported?
     *
     * @return true when priming dose feature is supported; false otherwise
     */
    public boolean isPrimingDoseSupported() {
        return this.primingDoseSupported;
    }

    /**
     * Is session control supported
     *
     * @return true when session control feature is supported; false otherwise
     */
    public boolean isSessionControlSupported() {
        return this.sessionControlSupported;
    }

    /**
     * Is time fault supported
     *
     * @return true when time fault feature is supported; false otherwise
     */
    public boolean isTimeFaultSupported() {
        return this.timeFaultSupported;
    }

    /**
     * Is unread doses present supported
     *
     * @return true when unread doses present feature is supported; false otherwise
     */
    public boolean isUnreadDosesPresentSupported() {
        return this.unreadDosesPresentSupported;
    }

    /**
     * To string
     *
     * @return raw flags as binary string
     */
    @Override
    public String toString() {
        // Returns only the 15-character bit string, not the decimal value; getRawFlags() is the
        // only way to read bits above 14.
        return rawFlagsAsString;
    }
}
