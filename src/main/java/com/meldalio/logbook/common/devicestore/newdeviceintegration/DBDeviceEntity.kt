/*
 * Holds one device's record as a single immutable value: identity, display name, enabled flag,
 * display units, pen error states, sync progress markers and an untrustworthy time range. Only the
 * first five fields are required, and every other field is nullable with a null default, so a
 * record can carry just the fields that apply to its kind of device.
 */
package com.meldalio.logbook.common.devicestore.newdeviceintegration

import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.OffsetDateTime

/**
 * Being a data class, equality and hashCode compare every field, so two records with the same id
 * but different sync markers are unequal; changes are made through copy, which leaves the original
 * untouched.
 */
data class DBDeviceEntity(
    val id: Long,
    val createdAt: OffsetDateTime,
    val modelType: String,
    val friendlyName: String,
    val enabled: Boolean,
    val serialNumber: String? = null,
    val lastSyncTime: OffsetDateTime? = null,
    val bgmDisplayUnit: GlucoseConcentrationUnit? = null,
    val bpmDisplayUnit: BloodPressureUnit? = null,
    val bwsDisplayUnit: WeightUnit? = null,
    val btMacAddress: String? = null,
    val lastSequenceNumber: Long? = null,
    val bgmBloodGlucoseRange: DBBloodGlucoseRangeEntity? = null,
    val penErrorBatteryLow: PenError? = null,
    val penErrorSyncError: PenError? = null,
    val penErrorDoseInProgress: PenError? = null,
    val penErrorUnrecoverableError: PenError? = null,
    val penErrorEndOfLife: PenError? = null,
    val cgmControlId: String? = null,
    val lastSyncedCgmMeasurementId: String? = null,
    val lastSyncedCgmMeasurementTimeStamp: OffsetDateTime? = null,
    val lastSyncedCgmCalibrationId: String? = null,
    val lastSyncedCgmCalibrationTimeStamp: OffsetDateTime? = null,
    val deviceUsageState: DeviceUsage? = null,
    val insulinBrand: Int? = null,
    val ralneNexSystemId: Long? = null,
    val ralneNexLastSdkSyncTime: OffsetDateTime? = null,
    val customization: CustomizationTrait.Customization? = null,
    val penDoseMemoryError: PenError? = null,
    val untrustworthyRangeStart: OffsetDateTime? = null,
    val untrustworthyRangeEnd: OffsetDateTime? = null,
)
