/*
 * Describes one injector model's Bluetooth layout (service and characteristic UUIDs, device-info
 * keys and feature flags) and applies that model's rules to decoded dose records. Three
 * configurations are built through the nested Builder on first request and then cached in static
 * fields, so later callers share the same instance. postProcess turns raw error markers, extended
 * flags, temperature and injector status into error flags on a rebuilt InsulinDose; the last two
 * checks can only force errors on. mappedVendorMedicationID turns a colour sensor reading into a
 * vendor medication ID by finding the nearest match in a Lab colour table. Every config shares
 * that table through one static source.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.util.DateConstants;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContext;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID;
import com.priveren.ddcs.lillydevice.insulin.model.VendorMedicationContext;
import com.priveren.ddcs.lillydevice.insulin.profile.InjectorProfileTempoSmartButton2;
import com.priveren.ddcs.lillydevice.insulin.profile.InjectorProfileV5;
import com.priveren.ddcs.lillydevice.insulin.profile.InjectorProfileV6;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * This class defines the various insulin injector configurations across different insulin injector models and
 * firmware versions. For example: TempoSmartButtonV5, LLYTP etc.
 */

public class InjectorConfig implements VendorMedicationContext, InsulinDosePostProcessing {

    /**
     * Clock-time value that postProcess treats as a base-time error. Unlike the other markers, it
     * is public.
     */
    public final static int CLOCKTIME_ERROR_VALUE = -1;
    /**
     * Base-time epoch value that postProcess treats as a base-time error. It is checked only after
     * the clock sync date has passed the DISTANT_PAST check.
     */
    private static final int EPOCH_ERROR_VALUE = 251;
    /**
     * A raw injected-units reading equal to this marks the dose's units as in error, whether or
     * not extended flags are present.
     */
    private static final int MAX_RAW_INJECTED_UNITS = 255;
    /**
     * Keys offered as supported device-info keys. Each profile picks a subset: V5 uses all eight,
     * V6 drops PNP_ID, and the TempoSmartButton2 profile drops both SYSTEM_ID and PNP_ID.
     */
    private static final String MANUFACTURER_NAME = "manufacturerName";
    private static final String MODEL_NUMBER = "modelNumber";
    private static final String SERIAL_NUMBER = "serialNumber";
    private static final String HARDWARE_REVISION = "hardwareRevision";
    private static final String FIRMWARE_REVISION = "firmwareRevision";
    private static final String SOFTWARE_REVISION = "softwareRevision";
    private static final String SYSTEM_ID = "systemId";
    private static final String PNP_ID = "pnpId";

    /**
     * Shared by every config. While it is null, getVendorMedicationColorTableSource falls back to
     * a new VendorMedicationColorTable on each call.
     */
    private static VendorMedicationColorTableSource vendorMedicationColorTableSource;
    /**
     * Filled on the first call to the matching getProfile method and returned unchanged after
     * that, as are the two fields below.
     */
    private static InjectorConfig profileV5;
    private static InjectorConfig profileV6;
    private static InjectorConfig tempoSmartButton2Profile;

    /**
     * Defaults kept unless the builder changes them: unencrypted, with dose context support. Only
     * the V6 profile flips both.
     */
    private boolean encrypted = false;
    private boolean supportsDoseContext = true;

    /**
     * Any UUID field whose builder setter is not called stays null, and the remaining booleans
     * stay false. For example, the V5 and TempoSmartButton2 profiles never set the battery voltage
     * or compiler revision UUIDs.
     */
    private UUID batteryVoltageCharacteristicUUID;
    private UUID compilerRevisionCharacteristicUUID;
    private UUID currentTimeCharacteristicUUID;
    private boolean currentTimeRequiresAuthentication;
    private UUID featuresCharacteristicUUID;
    private boolean featuresRequiresAuthentication;
    private InjectorType identifier;
    private UUID injectorEventCharacteristicUUID;
    private UUID injectorEventRACPCharacteristicUUID;
    private UUID injectorEventServiceUUID;
    private UUID injectorServiceUUID;
    private UUID insulinDoseCharacteristicUUID;
    private UUID insulinDoseContextCharacteristicUUID;
    private UUID insulinDoseRACPCharacteristicUUID;
    private String profileVersion;
    private UUID sessionControlPointCharacteristicUUID;
    private UUID statusCharacteristicUUID;
    private String[] supportedDeviceInfoKeys;
    private boolean supportsInjectorEvents;
    private boolean supportsVendorMedicationIdCharacteristic;
    private boolean supportsVendorMedicationSensorValueMapping;
    private UUID vendorMedicationIdUUID;

    /**
     * Builder for the insulin config class. Needed for creating the injector profile config class with the correct
     * configuration
     */
    public static class Builder {
        /**
         * The instance being filled. Setters write straight into its private fields, which the
         * nested class can reach.
         */
        private InjectorConfig context;

        private Builder() {
            context = new InjectorConfig();
        }

        public Builder batteryVoltageCharacteristicUUID(UUID voltageCharacteristicUUID) {
            context.batteryVoltageCharacteristicUUID = voltageCharacteristicUUID;
            return this;
        }

        /**
         * Hands over the filled instance and starts a fresh one, so later setter calls on this
         * builder cannot change a config that was already returned.
         */
        public InjectorConfig build() {
            InjectorConfig returnContext = context;
            this.context = new InjectorConfig();
            return returnContext;
        }

        public Builder compilerRevisionCharacteristicUUID(UUID compilerRevisionUUID) {
            this.context.compilerRevisionCharacteristicUUID = compilerRevisionUUID;
            return this;
        }

        public Builder currentTimeCharacteristicUUID(UUID currentTimeCharacteristicUUID) {
            this.context.currentTimeCharacteristicUUID = currentTimeCharacteristicUUID;
            return this;
        }

        public Builder currentTimeRequiresAuthentication(boolean isAuthenticationRequired) {
            context.currentTimeRequiresAuthentication = isAuthenticationRequired;
            return this;
        }

        /**
         * Takes no argument. Once called, the config is encrypted, and no setter turns that back
         * off.
         */
        public Builder encrypted() {
            context.encrypted = true;
            return this;
        }

        public Builder featuresCharacteristicUUID(UUID featuresCharacteristicUUID) {
            this.context.featuresCharacteristicUUID = featuresCharacteristicUUID;
            return this;
        }

        public Builder featuresRequiresAuthentication(boolean isAuthenticationRequired) {
            context.featuresRequiresAuthentication = isAuthenticationRequired;
            return this;
        }

        public Builder identifier(InjectorType identifier) {
            context.identifier = identifier;
            return this;
        }

        public Builder injectorEventCharacteristicUUID(UUID injectorEventCharacteristicUUID) {
            this.context.injectorEventCharacteristicUUID = injectorEventCharacteristicUUID;
            return this;
        }

        public Builder injectorEventRACPCharacteristicUUID(UUID injectorEventRACPCharacteristicUUID) {
            this.context.injectorEventRACPCharacteristicUUID = injectorEventRACPCharacteristicUUID;
            return this;
        }

        public Builder injectorEventServiceUUID(UUID injectorEventServiceUUID) {
            this.context.injectorEventServiceUUID = injectorEventServiceUUID;
            return this;
        }

        public Builder injectorServiceUUID(UUID injectorServiceUUID) {
            this.context.injectorServiceUUID = injectorServiceUUID;
            return this;
        }

        public Builder insulinDoseCharacteristicUUID(UUID insulinDoseCharacteristicUUID) {
            this.context.insulinDoseCharacteristicUUID = insulinDoseCharacteristicUUID;
            return this;
        }

        public Builder insulinDoseContextCharacteristicUUID(UUID insulinDoseContextCharacteristicUUID) {
            this.context.insulinDoseContextCharacteristicUUID = insulinDoseContextCharacteristicUUID;
            return this;
        }

        public Builder insulinDoseRACPCharacteristicUUID(UUID insulinDoseRACPCharacteristicUUID) {
            this.context.insulinDoseRACPCharacteristicUUID = insulinDoseRACPCharacteristicUUID;
            return this;
        }

        public Builder profileVersion(String profileVersion) {
            context.profileVersion = profileVersion;
            return this;
        }

        public Builder sessionControlPointCharacteristicUUID(UUID sessionControlPointCharacteristicUUID) {
            this.context.sessionControlPointCharacteristicUUID = sessionControlPointCharacteristicUUID;
            return this;
        }

        public Builder statusCharacteristicUUID(UUID statusCharacteristicUUID) {
            this.context.statusCharacteristicUUID = statusCharacteristicUUID;
            return this;
        }

        /**
         * Stores the array as given, so the config keeps that same reference.
         */
        public Builder supportedDeviceInfoKeys(String[] supportedDeviceInfoKeys) {
            context.supportedDeviceInfoKeys = supportedDeviceInfoKeys;
            return this;
        }

        /**
         * The field defaults to true, so profiles that never call this keep dose context support.
         */
        public Builder supportsDoseContext(boolean doesSupport) {
            context.supportsDoseContext = doesSupport;
            return this;
        }

        public Builder supportsInjectorEvents(boolean doesSupport) {
            context.supportsInjectorEvents = doesSupport;
            return this;
        }

        public Builder supportsVendorMedicationIdCharacteristic(boolean doesSupport) {
            context.supportsVendorMedicationIdCharacteristic = doesSupport;
            return this;
        }

        public Builder supportsVendorMedicationSensorValueMapping(boolean supportsMapping) {
            context.supportsVendorMedicationSensorValueMapping = supportsMapping;
            return this;
        }

        public Builder vendorMedicationIdUUID(UUID vendorMedicationIdUUID) {
            context.vendorMedicationIdUUID = vendorMedicationIdUUID;
            return this;
        }
    }

    /**
     * Private, so configs come only from the builder.
     */
    private InjectorConfig() {}

    /**
     * Each call gives a new builder with its own blank config.
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Return the default injector config. Currently set as profile V5
     */
    public static InjectorConfig getDefaultProfile() {
        // Returns the same cached object as getProfileV5, not a separate copy.
        return InjectorConfig.getProfileV5();
    }

    public static InjectorConfig getProfileV5() {
        /* configuration of Insulin containing all information needed to connect to Tempo Smart Button v5*/
        if (profileV5 == null) {
            // Eight keys: the full set, including SYSTEM_ID and PNP_ID.
            String[] supportedUtilityKeys = {MANUFACTURER_NAME, MODEL_NUMBER, SERIAL_NUMBER, HARDWARE_REVISION, FIRMWARE_REVISION, SOFTWARE_REVISION, SYSTEM_ID, PNP_ID};

            // Leaves supportsDoseContext at its default of true. It sets no battery voltage,
            // compiler revision or vendor medication ID UUID, so those getters return null for
            // this profile.
            profileV5 = InjectorConfig.getBuilder()
                    .profileVersion("5.0")
                    .identifier(InjectorType.TEMPOSMARTBUTTONV5)
                    .injectorServiceUUID(InjectorProfileV5.InjectorCharacteristics.INJECTOR_SERVICE_CHARACTERISTIC_UUID)
                    .statusCharacteristicUUID(InjectorProfileV5.InjectorCharacteristics.STATUS_CHARACTERISTIC_UUID)
                    .featuresCharacteristicUUID(InjectorProfileV5.InjectorCharacteristics.FEATURES_CHARACTERISTIC_UUID)
                    .currentTimeCharacteristicUUID(InjectorProfileV5.InjectorCharacteristics.CURRENT_TIME_CHARACTERISTIC_UUID)
                    .insulinDoseCharacteristicUUID(InjectorProfileV5.InjectorCharacteristics.INSULIN_DOSE_CHARACTERISTIC_UUID)
                    .insulinDoseContextCharacteristicUUID(InjectorProfileV5.InjectorCharacteristics.INSULIN_DOSE_CONTEXT_CHARACTERISTIC_UUID)
                    .insulinDoseRACPCharacteristicUUID(InjectorProfileV5.InjectorCharacteristics.INSULIN_DOSE_RACP_CHARACTERISTIC_UUID)
                    .sessionControlPointCharacteristicUUID(InjectorProfileV5.InjectorCharacteristics.SESSION_CONTROL_POINT_CHARACTERISTIC_UUID)
                    .injectorEventServiceUUID(InjectorProfileV5.InjectorEventCharacteristics.EVENT_UUID)
                    .injectorEventCharacteristicUUID(InjectorProfileV5.InjectorEventCharacteristics.CHARACTERISTIC_UUID)
                    .injectorEventRACPCharacteristicUUID(InjectorProfileV5.InjectorEventCharacteristics.RACP_CHARACTERISTIC_UUID)
                    .supportsInjectorEvents(true)
                    .featuresRequiresAuthentication(false)
                    .currentTimeRequiresAuthentication(false)
                    .supportsVendorMedicationSensorValueMapping(true)
                    .supportedDeviceInfoKeys(supportedUtilityKeys)
                    .supportsVendorMedicationIdCharacteristic(false)
                    .build();
        }
        return profileV5;
    }

    public static InjectorConfig getProfileV6() {
        /* configuration of Insulin Injector containing all information needed to connect to Insulin Injector v6*/
        if (profileV6 == null) {
            // Seven keys: the V5 set without PNP_ID.
            String[] supportedUtilityKeys = {MANUFACTURER_NAME, MODEL_NUMBER, SERIAL_NUMBER, HARDWARE_REVISION, FIRMWARE_REVISION, SOFTWARE_REVISION, SYSTEM_ID};
            // The only profile that is encrypted, turns off dose context and sensor-value mapping,
            // supports the vendor medication ID characteristic, and sets battery voltage and
            // compiler revision UUIDs. It sets no dose context characteristic UUID.
            profileV6 = InjectorConfig.getBuilder()
                    .encrypted()
                    .profileVersion("6.0")
                    .identifier(InjectorType.TEMPOSMARTPENV6)
                    .injectorServiceUUID(InjectorProfileV6.InjectorCharacteristics.INJECTOR_SERVICE_CHARACTERISTIC_UUID)
                    .statusCharacteristicUUID(InjectorProfileV6.InjectorCharacteristics.STATUS_CHARACTERISTIC_UUID)
                    .featuresCharacteristicUUID(InjectorProfileV6.InjectorCharacteristics.FEATURES_CHARACTERISTIC_UUID)
                    .currentTimeCharacteristicUUID(InjectorProfileV6.InjectorCharacteristics.CURRENT_TIME_CHARACTERISTIC_UUID)
                    .insulinDoseCharacteristicUUID(InjectorProfileV6.InjectorCharacteristics.INSULIN_DOSE_CHARACTERISTIC_UUID)
                    .insulinDoseRACPCharacteristicUUID(InjectorProfileV6.InjectorCharacteristics.INSULIN_DOSE_RACP_CHARACTERISTIC_UUID)
                    .sessionControlPointCharacteristicUUID(InjectorProfileV6.InjectorCharacteristics.SESSION_CONTROL_POINT_CHARACTERISTIC_UUID)
                    .injectorEventServiceUUID(InjectorProfileV6.InjectorEventCharacteristics.SERVICE_UUID)
                    .injectorEventCharacteristicUUID(InjectorProfileV6.InjectorEventCharacteristics.CHARACTERISTIC_UUID)
                    .injectorEventRACPCharacteristicUUID(InjectorProfileV6.InjectorEventCharacteristics.RACP_CHARACTERISTIC_UUID)
                    .supportsInjectorEvents(true)
                    .featuresRequiresAuthentication(false)
                    .currentTimeRequiresAuthentication(false)
                    .supportsVendorMedicationSensorValueMapping(false)
                    .supportedDeviceInfoKeys(supportedUtilityKeys)
                    .supportsDoseContext(false)
                    .batteryVoltageCharacteristicUUID(InjectorProfileV6.UtilityService.BATTERY_VOLTAGE_CHARACTERISTIC)
                    .compilerRevisionCharacteristicUUID(InjectorProfileV6.UtilityService.COMPILER_REVISION)
                    .vendorMedicationIdUUID(InjectorProfileV6.InjectorCharacteristics.VENDOR_MEDICATION_ID_CHARACTERISTIC_UUID)
                    .supportsVendorMedicationIdCharacteristic(true)
                    .build();
        }
        return profileV6;
    }
    public static InjectorConfig getTempoSmartButton2Profile() {
        if (tempoSmartButton2Profile == null){
            // Six keys: the V5 set without SYSTEM_ID and PNP_ID.
            String[] supportedUtilityKeys = {MANUFACTURER_NAME, MODEL_NUMBER, SERIAL_NUMBER, HARDWARE_REVISION, FIRMWARE_REVISION, SOFTWARE_REVISION};

             // Uses the same feature flags as V5, including sensor-value mapping, but with its own
             // UUIDs, the TEMPOSMARTBUTTON2 identifier and profile version "3.0".
             tempoSmartButton2Profile = InjectorConfig.getBuilder()
                    .profileVersion("3.0")
                    .identifier(InjectorType.TEMPOSMARTBUTTON2)
                    .injectorServiceUUID(InjectorProfileTempoSmartButton2.InjectorCharacteristics.INJECTOR_SERVICE_CHARACTERISTIC_UUID)
                    .statusCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorCharacteristics.STATUS_CHARACTERISTIC_UUID)
                    .featuresCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorCharacteristics.FEATURES_CHARACTERISTIC_UUID)
                    .currentTimeCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorCharacteristics.CURRENT_TIME_CHARACTERISTIC_UUID)
                    .insulinDoseCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorCharacteristics.INSULIN_DOSE_CHARACTERISTIC_UUID)
                    .insulinDoseContextCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorCharacteristics.INSULIN_DOSE_CONTEXT_CHARACTERISTIC_UUID)
                    .insulinDoseRACPCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorCharacteristics.INSULIN_DOSE_RACP_CHARACTERISTIC_UUID)
                    .sessionControlPointCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorCharacteristics.SESSION_CONTROL_POINT_CHARACTERISTIC_UUID)
                    .injectorEventServiceUUID(InjectorProfileTempoSmartButton2.InjectorEventCharacteristics.EVENT_UUID)
                    .injectorEventCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorEventCharacteristics.CHARACTERISTIC_UUID)
                    .injectorEventRACPCharacteristicUUID(InjectorProfileTempoSmartButton2.InjectorEventCharacteristics.RACP_CHARACTERISTIC_UUID)
                    .supportsInjectorEvents(true)
                    .featuresRequiresAuthentication(false)
                    .currentTimeRequiresAuthentication(false)
                    .supportsVendorMedicationSensorValueMapping(true)
                    .supportedDeviceInfoKeys(supportedUtilityKeys)
                    .supportsVendorMedicationIdCharacteristic(false)
                    .build();

        }
        return tempoSmartButton2Profile;
    }

    /**
     * Maps a raw colour sensor reading to the nearest table entry. It returns null when the
     * reading is not a valid Lab colour, when no entry is close enough, or when the best match is
     * not clearly ahead of the runner-up. The table must hold at least two rows, because the first
     * two are read after sorting.
     */
    private InsulinDoseContextVendorMedicationID getVendorId(long sensorValue) {
        final LabColor labColor = new RGBColor(sensorValue).convertRgbToLab();
        if (!labColor.isValid()) {
            return null;
        }
        final List<LabColorTableRow> labColorTableRowList = getVendorMedicationColorTableSource().vendorMedicationColorTable();
        // Gives every row this reading's colour before the rows are sorted and compared by sigma
        // distance.
        setLabColorToBeCalculated(labColorTableRowList, labColor);
        // closest colors first
        Collections.sort(labColorTableRowList, LabColorTableRowComparator.SIGMA_COLOR_DISTANCE_COMPARATOR);
        // After the sort, index 0 is the nearest entry and index 1 the next nearest.
        final LabColorTableRow primaryColor = labColorTableRowList.get(0);
        final LabColorTableRow secondaryColor = labColorTableRowList.get(1);
        // Absolute cutoff: a nearest distance of 7.0 or more means no entry matches, so 7.5, for
        // example, returns null.
        if (primaryColor.sigmaDistance() >= 7.0) {
            return null;
        }
        // Ambiguity check: the runner-up must be more than twice as far away as the best match.
        // For example, distances 3.0 and 5.0 give a ratio of 1.67 and return null, while 3.0 and
        // 9.0 give 3.0 and return the best entry's ID.
        if (secondaryColor.sigmaDistance()/primaryColor.sigmaDistance() <= 2.0) {
            return null;
        }
        return primaryColor.getVendorMedicationID();
    }

    private void setLabColorToBeCalculated(List<LabColorTableRow> labColorTableRowList, LabColor labColor) {
        for(final LabColorTableRow labColorTableRow: labColorTableRowList) {
            labColorTableRow.setCurrentLabColor(labColor);
        }
    }

    /**
     * Sets the vendor medication table color table to be used when mapping vendor medication
     * @param vendorMedicationColorTableSource table color table to be used when mapping vendor medication IDs
     */
    public static void setVendorMedicationColorTableSource(VendorMedicationColorTableSource vendorMedicationColorTableSource) {
        // Replaces the table for every config at once, since the field is static. Passing null
        // brings back the default table.
        InjectorConfig.vendorMedicationColorTableSource = vendorMedicationColorTableSource;
    }

    /**
     * Null for the V5 and TempoSmartButton2 profiles; only V6 sets it.
     */
    public UUID getBatteryVoltageCharacteristicUUID() {
        return batteryVoltageCharacteristicUUID;
    }

    /**
     * Set only by the V6 profile and null otherwise.
     */
    public UUID getCompilerRevisionCharacteristicUUID() {
        return compilerRevisionCharacteristicUUID;
    }

    public UUID getCurrentTimeCharacteristicUUID() {
        return currentTimeCharacteristicUUID;
    }

    public UUID getFeaturesCharacteristicUUID() {
        return featuresCharacteristicUUID;
    }

    /**
     * TEMPOSMARTBUTTONV5, TEMPOSMARTPENV6 or TEMPOSMARTBUTTON2 for the three cached profiles.
     */
    public InjectorType getIdentifier() { return identifier; }

    public UUID getInjectorEventCharacteristicUUID() {
        return injectorEventCharacteristicUUID;
    }

    public UUID getInjectorEventRACPCharacteristicUUID() {
        return injectorEventRACPCharacteristicUUID;
    }

    public UUID getInjectorEventServiceUUID() {
        return injectorEventServiceUUID;
    }

    public UUID getInjectorServiceUUID() {
        return injectorServiceUUID;
    }

    public UUID getInsulinDoseCharacteristicUUID() {
        return insulinDoseCharacteristicUUID;
    }

    /**
     * Null for the V6 profile, which turns dose context support off.
     */
    public UUID getInsulinDoseContextCharacteristicUUID() {
        return insulinDoseContextCharacteristicUUID;
    }

    public UUID getInsulinDoseRACPCharacteristicUUID() {
        return insulinDoseRACPCharacteristicUUID;
    }

    /**
     * "5.0" for V5, "6.0" for V6 and "3.0" for TempoSmartButton2.
     */
    public String getProfileVersion() {
        return profileVersion;
    }

    public UUID getSessionControlPointCharacteristicUUID() {
        return sessionControlPointCharacteristicUUID;
    }

    public UUID getStatusCharacteristicUUID() {
        return statusCharacteristicUUID;
    }

    /**
     * Returns the array held by the config, so every caller of a cached profile gets the same
     * array.
     */
    public String[] getSupportedDeviceInfoKeys() {
        return supportedDeviceInfoKeys;
    }

    /**
     * True in all three cached profiles.
     */
    public boolean isSupportsInjectorEvents() {
        return supportsInjectorEvents;
    }

    /**
     * While no source is set, falls back to a newly built default table on each call.
     */
    public VendorMedicationColorTableSource getVendorMedicationColorTableSource() {
        return vendorMedicationColorTableSource == null ? new VendorMedicationColorTable() : vendorMedicationColorTableSource;
    }

    /**
     * Only the V6 profile sets this UUID.
     */
    public UUID getVendorMedicationIdUUID() {
        return vendorMedicationIdUUID;
    }

    /**
     * False in all three cached profiles.
     */
    public boolean isCurrentTimeRequiresAuthentication() {
        return currentTimeRequiresAuthentication;
    }

    /**
     * True only for the V6 profile.
     */
    public boolean isEncrypted() {
        return encrypted;
    }

    /**
     * False in all three cached profiles.
     */
    public boolean isFeaturesRequiresAuthentication() { return featuresRequiresAuthentication; }

    /**
     * False only for the V6 profile.
     */
    public boolean isSupportsDoseContext() {
        return supportsDoseContext;
    }

    /**
     * True for V5 and TempoSmartButton2, false for V6.
     */
    public boolean isSupportsVendorMedicationSensorValueMapping() {
        return supportsVendorMedicationSensorValueMapping;
    }

    @Override
    public InsulinDoseContextVendorMedicationID mappedVendorMedicationID(long vendorMedicationSensorValue) {
        return isSupportsVendorMedicationSensorValueMapping() ? getVendorId(vendorMedicationSensorValue) : null;
    }

    /**
     * Injector specific post-processing of an InsulinDose instance
     * @param insulinDose insulin dose to have injector specific processing applied
     * @return an insulin dose object
     */
    @Override
    public InsulinDose postProcess (InsulinDose insulinDose) {
        // Builds a new dose without calling anything that changes the input. Error flags go on
        // this builder first, and the input dose is passed to it near the end.
        InsulinDose.Builder insulinDoseBuilder = InsulinDose.getBuilder();
        // Collects the vendor medication error. It becomes part of the output only when the input
        // dose has a context.
        InsulinDoseContext.Builder insulinDoseContextBuilder = InsulinDoseContext.getBuilder();

        TempSmartButtonExtendedFlags tempSmartButtonExtendedFlags = null;

        // Extended flags are read only when the dose has a context, so a non-null value here also
        // guarantees a context for the rebuild at the end.
        if ((insulinDose.getDoseContext() != null) && (insulinDose.getDoseContext().getExtendedFlags() != null)) {
            tempSmartButtonExtendedFlags = new TempSmartButtonExtendedFlags(insulinDose.getDoseContext().getExtendedFlags().getRawValue());
        }

        // Starts as invalid, so a missing clock sync leaves the base time treated as unknown.
        boolean isBaseEpochTimeInvalid = true;
        if (insulinDose.getBaseEpochClockSync()!= null) {
            // A clock sync date equal to DISTANT_PAST marks the base time as invalid.
            isBaseEpochTimeInvalid = insulinDose.getBaseEpochClockSync().getDate().equals(DateConstants.DISTANT_PAST);
            insulinDoseBuilder.baseTimeError(isBaseEpochTimeInvalid);
        }

        // The epoch and clock-time markers are checked only after the clock sync date has passed.
        // For example, epoch 251 or clock time -1 sets baseTimeError to true.
        if(!isBaseEpochTimeInvalid && insulinDose.getBaseTime() != null) {
            boolean epochError = insulinDose.getBaseTime().getEpoch() == EPOCH_ERROR_VALUE;
            boolean clockTimeError = insulinDose.getBaseTime().getClockTime() == CLOCKTIME_ERROR_VALUE;

            isBaseEpochTimeInvalid = epochError || clockTimeError;
            insulinDoseBuilder.baseTimeError(isBaseEpochTimeInvalid);
        } else {
            // Reached when there is no clock sync, the sync date was DISTANT_PAST, or the dose has
            // no base time. This branch only blocks the RTC check below and does not touch the
            // builder.
            isBaseEpochTimeInvalid = true;
        }

        if(tempSmartButtonExtendedFlags != null) {
            // Units are in error when the raw reading is 255 or the extended flags report it. For
            // example, raw 120 with the flag clear gives false.
            boolean injectedUnitsError = insulinDose.getRawInjectedUnits() == MAX_RAW_INJECTED_UNITS || tempSmartButtonExtendedFlags.isInjectedUnitErrorPresent();
            insulinDoseBuilder.injectedUnitsError(injectedUnitsError);

            insulinDoseContextBuilder.vendorMedicationError(tempSmartButtonExtendedFlags.isVendorMedicationErrorPresent());

            // Only when the base time passed the checks above does the RTC flag decide
            // baseTimeError, replacing the false value set earlier.
            if (!isBaseEpochTimeInvalid) {
                insulinDoseBuilder.baseTimeError(tempSmartButtonExtendedFlags.getRTCError());
            }
        } else {
            // Without extended flags only the 255 marker is checked, and no vendor medication
            // error is set.
            boolean injectedUnitsError = insulinDose.getRawInjectedUnits() == MAX_RAW_INJECTED_UNITS;
            insulinDoseBuilder.injectedUnitsError(injectedUnitsError);
        }

        // Runs after the earlier checks so it can override them. A temperature below 5 or above 40
        // forces all three errors on, while exactly 5 or 40 passes; a temperature of 3, for
        // example, flags everything.
        if (insulinDose.getDoseContext() != null && insulinDose.getDoseContext().getTemperature() != null) {
            if((insulinDose.getDoseContext().getTemperature()) < 5 || (insulinDose.getDoseContext().getTemperature()) > 40) {
                insulinDoseBuilder.baseTimeError(true);
                insulinDoseBuilder.injectedUnitsError(true);
                insulinDoseContextBuilder.vendorMedicationError(true);
            }
        }

        // A reported time fault forces the base time error on, whatever the earlier checks
        // decided.
        if ((insulinDose.getInjectorStatus() != null) && (insulinDose.getInjectorStatus().isTimeFault())){
            insulinDoseBuilder.baseTimeError(true);
        }

        insulinDoseBuilder.insulinDose(insulinDose);

        // The context is rebuilt from the input's context plus any vendor medication error.
        // Without a context the context builder is dropped, and nothing is lost, because no setter
        // on it ran in that case.
        if (insulinDose.getDoseContext() != null) {
            insulinDoseContextBuilder.insulinDoseContext(insulinDose.getDoseContext());
            insulinDoseBuilder.doseContext(insulinDoseContextBuilder.build());
        }

        return insulinDoseBuilder.build();
    }

    /**
     * True only for V6, the one profile with a vendor medication ID UUID. V5 and TempoSmartButton2
     * enable sensor-value mapping instead.
     */
    public boolean supportsVendorMedicationIdCharacteristic() { return supportsVendorMedicationIdCharacteristic; }
}
