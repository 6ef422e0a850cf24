/*
 * Converts a CGM calibration record into a `NewDataPoint` that carries a Dawn `CgmCalibration` for
 * storage. The calibration id becomes the source reference, the status is mapped constant by
 * constant, and the concentration is taken from `channel1` of the fixed-point value. The trust
 * status is always `UNKNOWN_STATUS` and the comment is always null.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.InvalidCgmCalibrationIdException
import com.meldalio.cgm.common.idprovider.cgmType
import com.meldalio.cgm.common.idprovider.recordId
import com.meldalio.cgm.common.idprovider.serialNumber
import com.meldalio.cgm.common.service.measurement.CalibrationStatus
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationResult
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationTrustStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration as DawnCgmCalibration

fun CgmCalibration.mapToCgmCalibration(creatorComponent: ComponentPath): NewDataPoint<DawnCgmCalibration> {
    return NewDataPoint(
        creatorComponent = creatorComponent,
        applies = time,
        source = id.toSourceReference(),
        data = DawnCgmCalibration(
            glucoseConcentration = glucoseConcentration.toGlucoseConcentration(),
            type = status.toDawnCalibrationResult(),
            status = CgmCalibrationTrustStatus.UNKNOWN_STATUS,
            comment = null,
        ),
    )
}

/**
 * Reading `cgmType` serves only as a validity check, and its value is discarded. Every accepted id
 * gets the `Confidence` source type, and its serial number and record id become `serialNumber` and
 * `uid`.
 */
private fun CgmCalibrationId.toSourceReference(): SourceReference {
    return SourceReference(
        type = try {
            // Throws for ids of unknown CGM devices
            cgmType
            SourceTypes.Cgm.Confidence
        } catch (e: InvalidCgmCalibrationIdException) {
            // Rethrown as `IllegalArgumentException`, which is the exception the measurement
            // mapper also throws for an unknown device.
            throw IllegalArgumentException("Unknown CGM device.", e)
        },
        serialNumber = serialNumber,
        uid = recordId,
    )
}

/**
 * Maps each constant to the Dawn constant of the same name; the exhaustive `when` makes a new
 * `CalibrationStatus` constant a compile error until it is mapped here.
 */
private fun CalibrationStatus.toDawnCalibrationResult(): CgmCalibrationResult = when (this) {
    CalibrationStatus.CALIBRATION_SUCCESS ->
        CgmCalibrationResult.CALIBRATION_SUCCESS
    CalibrationStatus.CALIBRATION_ERROR ->
        CgmCalibrationResult.CALIBRATION_ERROR
    CalibrationStatus.CALIBRATION_REJECTED ->
        CgmCalibrationResult.CALIBRATION_REJECTED
    CalibrationStatus.CALIBRATION_OUT_OF_RANGE ->
        CgmCalibrationResult.CALIBRATION_OUT_OF_RANGE
}

/**
 * Only `channel1` of the fixed-point number is read and stored as a Float.
 */
private fun SafeFixedPointNumber.toGlucoseConcentration(): GlucoseConcentration {
    return GlucoseConcentration(channel1.toFloat())
}
