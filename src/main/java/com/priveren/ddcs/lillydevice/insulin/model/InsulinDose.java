/*
 * Models one insulin dose record read from a device: raw unit counts, device time intervals and
 * clock syncs, status, flags and a dose context. Instances are assembled through the nested
 * Builder, which writes straight into a private InsulinDose and hands it over on build. The float
 * unit getters do not return stored values. Each call rescales the matching raw count through
 * convertFloatUnits, whose scale depends on the flags and, for dial units, on the context's
 * medication ID. getValue and getUnit come only from the public two-argument constructor and are
 * unrelated to the raw counts.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import com.priveren.ddcs.lillycore.InsulinQuantity;
import com.priveren.ddcs.lillycore.InsulinUnit;

import java.io.Serializable;
import java.time.Instant;

public class InsulinDose implements InsulinQuantity, Serializable {
    private static final long serialVersionUID = 6459719007418809278L;
    private int sequenceNumber;
    private String recordUuID;
    private String patientUuID;
    private String deviceUuID;
    /**
     * This field and the injected and requested float fields cache the last conversion; their
     * getters overwrite them from the raw counts on every read, so values passed to the builder's
     * float setters are replaced.
     */
    private float estimatedRemainingUnits;
    private int rawEstimatedRemainingUnits;
    private float injectedUnits;
    private int rawInjectedUnits;
    private boolean injectedUnitsError;
    private float requestedUnits;
    private int rawRequestedUnits;
    private InjectorTimeInterval baseTime;
    private InjectorTimeInterval cartridgeLoadTime;
    /**
     * May stay null; getBaseEpochClockSync substitutes a placeholder for it.
     */
    private ClockSync baseEpochClockSync;
    private ClockSync cartridgeLoadEpochClockSync;
    private Instant syncTime;
    private int syncTimeZoneOffset;
    private InsulinUnit insulinUnit;
    /**
     * Set only by the two-argument constructor; builder-made doses keep 0 here and a null unit.
     */
    private float value;
    private boolean baseTimeError;
    private InjectorStatus injectorStatus;
    private InsulinDoseFlags flags;
    private Instant injectionTimeStamp;
    private InsulinDoseContext doseContext;

    /**
     * Each setter writes into the pending dose and returns this, so calls chain; the builder can
     * be reused after build.
     */
    public static class Builder {
        private InsulinDose dose = new InsulinDose();

        private Builder() {}

        public Builder baseEpochClockSync(ClockSync baseClockSync) {
            dose.baseEpochClockSync = baseClockSync;
            return this;
        }

        public Builder baseTime(InjectorTimeInterval baseTime) {
            dose.baseTime = baseTime;
            return this;
        }

        public Builder baseTimeError(boolean baseTimeError) {
            dose.baseTimeError = baseTimeError;
            return this;
        }

        public InsulinDose build() {
            InsulinDose d;
            // Return current dose, then create new one
            d = dose;
            // Swapping in a fresh dose keeps later setter calls from changing the one already
            // returned.
            dose = new InsulinDose();
            return d;
        }

        public Builder cartridgeLoadEpochClockSync(ClockSync cartridgeLoadClockSync) {
            dose.cartridgeLoadEpochClockSync = cartridgeLoadClockSync;
            return this;
        }

        public Builder cartridgeLoadTime(InjectorTimeInterval cartridgeLoadTime) {
            dose.cartridgeLoadTime = cartridgeLoadTime;
            return this;
        }

        public Builder deviceUUid(String deviceUuID) {
            dose.deviceUuID = deviceUuID;
            return this;
        }

        public Builder doseContext(InsulinDoseContext doseContext) {
            dose.doseContext = doseContext;
            return this;
        }

        public Builder estimatedRemainingUnits(float estimatedRemainingUnits) {
            dose.estimatedRemainingUnits = estimatedRemainingUnits;
            return this;
        }

        public Builder flags(InsulinDoseFlags flags) {
            dose.flags = flags;
            return this;
        }

        public Builder injectedUnits(float injectedUnits) {
            dose.injectedUnits = injectedUnits;
            return this;
        }

        public Builder injectedUnitsError(boolean injectedUnitsError) {
            dose.injectedUnitsError = injectedUnitsError;
            return this;
        }

        public Builder injectorStatus(InjectorStatus injectorStatus) {
            dose.injectorStatus = injectorStatus;
            return this;
        }

        /**
         * Copies most fields of another dose into the pending one, leaving value, unit and the two
         * error flags at their defaults. The float units are copied through the converting
         * getters, so config must have flags set, and a null base clock sync arrives as the
         * placeholder ClockSync(0, Instant.EPOCH).
         */
        public Builder insulinDose(InsulinDose config) {
            dose.sequenceNumber = config.getSequenceNumber();
            dose.recordUuID = config.getRecordUuID();
            dose.patientUuID = config.getPatientUuID();
            dose.deviceUuID = config.getDeviceUuID();
            dose.baseEpochClockSync = config.getBaseEpochClockSync();
            dose.baseTime = config.getBaseTime();
            dose.rawInjectedUnits = config.getRawInjectedUnits();
            dose.injectedUnits = config.getInjectedUnits();
            dose.rawRequestedUnits = config.getRawRequestedUnits();
            dose.requestedUnits = config.getRequestedUnits();
            dose.rawEstimatedRemainingUnits = config.getRawEstimatedRemainingUnits();
            dose.estimatedRemainingUnits = config.getEstimatedRemainingUnits();
            dose.cartridgeLoadEpochClockSync = config.getCartridgeLoadEpochClockSync();
            dose.cartridgeLoadTime = config.getCartridgeLoadTime();
            dose.injectorStatus = config.getInjectorStatus();
            dose.doseContext = config.getDoseContext();
            dose.flags = config.getFlags();
            dose.injectionTimeStamp = config.getTime();
            dose.syncTime = config.getSyncTime();
            dose.syncTimeZoneOffset = config.getSyncTimeZoneOffset();
            return this;
        }

        public Builder patientUUID(String patientUuID) {
            dose.patientUuID = patientUuID;
            return this;
        }

        public Builder rawEstimatedRemainingUnits(int rawEstimatedRemainingUnits) {
            dose.rawEstimatedRemainingUnits = rawEstimatedRemainingUnits;
            return this;
        }

        public Builder rawInjectedUnits(int rawInjectedUnits) {
            dose.rawInjectedUnits = rawInjectedUnits;
            return this;
        }

        public Builder rawRequestedUnits(int rawRequestedUnits) {
            dose.rawRequestedUnits = rawRequestedUnits;
            return this;
        }

        public Builder recordUUID(String recordUuID) {
            dose.recordUuID = recordUuID;
            return this;
        }

        public Builder requestedUnits(float requestedUnits) {
            dose.requestedUnits = requestedUnits;
            return this;
        }

        public Builder sequenceNumber(int sequenceNumber) {
            // Once a dose context is set, the number must equal the one the dose already holds.
            // Example: doseContext(c).sequenceNumber(5) on a fresh builder throws, since the dose
            // still holds 0, while setting the number first (or copying it with insulinDose) and
            // then the context works.
            if (dose.getDoseContext() != null && dose.getSequenceNumber() != sequenceNumber) {
                throw new IllegalArgumentException("Sequence must match that of the insulin Dose context.");
            }
            dose.sequenceNumber = sequenceNumber;
            return this;
        }

        public Builder syncTime(Instant syncTime) {
            dose.syncTime = syncTime;
            return this;
        }

        public Builder syncTimeZoneOffset(int syncTimeZoneOffset) {
            dose.syncTimeZoneOffset = syncTimeZoneOffset;
            return this;
        }

        public Builder time(Instant time) {
            dose.injectionTimeStamp = time;
            return this;
        }
    }

    private InsulinDose() {}

    /**
     * Sets only the quantity exposed through the InsulinQuantity getters; flags stay null here,
     * and the float unit getters need flags.
     */
    public InsulinDose(float units, InsulinUnit unit) {
        this.value = units;
        this.insulinUnit = unit;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * A predicate, not a Comparator: true when a's base epoch and clock time are both no greater
     * than b's. Example: epoch 1 with clock 50 against epoch 2 with clock 40 gives false both
     * ways.
     */
    public static boolean sortByBaseTime(InsulinDose a, InsulinDose b) {
        return a.baseTime.getEpoch() <= b.baseTime.getEpoch()
            && a.baseTime.getClockTime() <= b.baseTime.getClockTime();
    }

    /**
     * True only when a's sequence number is strictly lower, so equal numbers give false both ways.
     */
    public static boolean sortBySequenceNumber(InsulinDose a, InsulinDose b) {
        return a.sequenceNumber < b.sequenceNumber;
    }

    /**
     * The resulting float is adjusted per the settings on the device Flags
     *
     * @param rawValue the raw unit count reported by the device
     * @return float rawValue scaled by the unit setting of the device flags
     */
    public float convertFloatUnits(int rawValue) {
        // Half units take priority over dial units. Example: raw 7 gives 3.5 with half units. With
        // dial units it is multiplied by the medication ID's multiplier. With neither flag, or
        // with dial units but no context or ID, the raw count is returned as a float.
        float result = rawValue;
        if (flags.isHalfUnits()) {
            result = (float) (rawValue * .5);
        } else if (flags.isDialUnits()) {
            if (this.doseContext != null ) {
                InsulinDoseContextVendorMedicationID vmid = doseContext.getVendorMedicationID();
                if (vmid != null) {
                    result = rawValue * vmid.dialUnitsMultiplier();
                }
            }
        }
        return result;
    }

    public ClockSync getBaseEpochClockSync() {
        // Returns a new placeholder on each call that maps clock time 0 to the Unix epoch, so
        // callers get a usable sync even when none was set.
        if (baseEpochClockSync != null) {
            return baseEpochClockSync;
        }else{
            return new ClockSync(0, Instant.EPOCH);
        }
    }

    public InjectorTimeInterval getBaseTime() {
        return baseTime;
    }

    public boolean getBaseTimeError() {
        return baseTimeError;
    }

    public ClockSync getCartridgeLoadEpochClockSync() {
        return cartridgeLoadEpochClockSync;
    }

    public InjectorTimeInterval getCartridgeLoadTime() {
        return cartridgeLoadTime;
    }

    public String getDeviceUuID() {
        return deviceUuID;
    }

    public InsulinDoseContext getDoseContext() { return doseContext; }

    public float getEstimatedRemainingUnits() {
        // Recomputes from the raw count, so the result follows any change to flags or dose context
        // since the last read.
        estimatedRemainingUnits = convertFloatUnits(getRawEstimatedRemainingUnits());
        return estimatedRemainingUnits;
    }

    public InsulinDoseFlags getFlags() {
        return flags;
    }

    public float getInjectedUnits() {
        injectedUnits = convertFloatUnits(getRawInjectedUnits());
        return injectedUnits;
    }

    public boolean getInjectedUnitsError() {
        return injectedUnitsError;
    }

    public InjectorStatus getInjectorStatus() {
        return injectorStatus;
    }

    public String getPatientUuID() {
        return patientUuID;
    }

    public int getRawEstimatedRemainingUnits() {
        return rawEstimatedRemainingUnits;
    }

    public int getRawInjectedUnits() {
        return rawInjectedUnits;
    }

    public int getRawRequestedUnits() {
        return rawRequestedUnits;
    }

    public String getRecordUuID() {
        return recordUuID;
    }

    public float getRequestedUnits() {
        requestedUnits = convertFloatUnits(getRawRequestedUnits());
        return requestedUnits;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public Instant getSyncTime() {
        return syncTime;
    }

    public int getSyncTimeZoneOffset() {
        return syncTimeZoneOffset;
    }

    public Instant getTime() {
        return this.injectionTimeStamp;
    }

    @Override
    public InsulinUnit getUnit() { return insulinUnit; }


    @Override
    public float getValue() {
        return this.value;
    }
}
