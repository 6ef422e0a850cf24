/*
 * Reads the parts of a calibration id string of the form <type>/<serial>/calibration/<localId>.
 * Each extension property calls parseCalibrationId afresh, which validates the whole id and throws
 * on any malformed input. So even reading localId fails if the type or scope is wrong.
 * physicalCgmId parses twice, once through cgmType and once through serialNumber.
 */
package com.meldalio.cgm.common.idprovider

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.InvalidCgmCalibrationIdException
import com.meldalio.cgm.common.entity.cgm.LocalId
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.cgm.RecordId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import com.meldalio.cgm.common.entity.cgm.UnknownCgmTypeException
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.CALIBRATION_BASE
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.DELIMITER
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.ID_PARTS

val CgmCalibrationId.cgmType: CgmType
    get() = CgmType.fromValue(parseCalibrationId(this).cgmTypeId)

val CgmCalibrationId.localId: LocalId
    get() = LocalId(parseCalibrationId(this).localId)

val CgmCalibrationId.physicalCgmId: PhysicalCgmId
    get() = PhysicalCgmId(cgmType, serialNumber)

/**
 * Produces calibration/<localId>. For example, "T/S1/calibration/7" gives "calibration/7".
 */
val CgmCalibrationId.recordId: RecordId
    get() = RecordId("${CALIBRATION_BASE}/${parseCalibrationId(this).localId}")

val CgmCalibrationId.serialNumber: SerialNumber
    get() = SerialNumber(parseCalibrationId(this).serialNumber)

// Expected format: <cgmType>/<serialNumber>/calibration/<localId>
private fun parseCalibrationId(calibrationId: CgmCalibrationId): ParsedCgmCalibrationId {
    // Blank segments are dropped, so leading, trailing or doubled slashes are tolerated:
    // "/T//S1/calibration/7/" still yields exactly four parts.
    val parts = calibrationId.value.split(DELIMITER).filter(String::isNotBlank)
    if (parts.size != ID_PARTS) {
        throw InvalidCgmCalibrationIdException(calibrationId, "Malformed Calibration ID.")
    }
    val (cgmTypeId, serialNumber, scope, localId) = parts

    // The type is checked before the scope, so an id wrong in both reports the type. The match
    // against CgmType.type is exact and case-sensitive.
    if (CgmType.entries.none { it.type == cgmTypeId }) {
        throw UnknownCgmTypeException(
            cgmType = cgmTypeId,
            originalMessage = "Calibration ID contains unexpected CgmTypeId: $cgmTypeId"
        )
    } else if (scope != CALIBRATION_BASE) {
        throw InvalidCgmCalibrationIdException(
            calibrationId,
            "Calibration ID doesn't contain expected scope used for calibration\nexpected scope: $CALIBRATION_BASE"
        )
    }

    // localId is passed through unchecked beyond being non-blank.
    return ParsedCgmCalibrationId(
        cgmTypeId = cgmTypeId,
        serialNumber = serialNumber,
        localId = localId
    )
}
