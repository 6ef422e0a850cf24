/*
 * Extension properties read parts of a CgmMeasurementId by splitting its value on slashes, and
 * each access parses the whole string again through parseMeasurementId. The parser drops blank
 * segments and requires exactly four of them. The first segment must equal the type of some
 * CgmType entry and the third must be "measurement", otherwise it throws. physicalCgmId combines
 * cgmType and serialNumber, so it parses the ID twice.
 */
package com.meldalio.cgm.common.idprovider

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.InvalidCgmMeasurementIdException
import com.meldalio.cgm.common.entity.cgm.LocalId
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.cgm.RecordId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import com.meldalio.cgm.common.entity.cgm.UnknownCgmTypeException

val CgmMeasurementId.serialNumber: SerialNumber
    get() = SerialNumber(parseMeasurementId(this).serialNumber)

val CgmMeasurementId.cgmType: CgmType
    get() = CgmType.fromValue(parseMeasurementId(this).type)

val CgmMeasurementId.physicalCgmId: PhysicalCgmId
    get() = PhysicalCgmId(cgmType, serialNumber)

/**
 * The local part is put back under the measurement scope, so a local part of 42 gives the RecordId
 * "measurement/42".
 */
val CgmMeasurementId.recordId: RecordId
    get() = RecordId("measurement/" + parseMeasurementId(this).localId)

val CgmMeasurementId.localId: LocalId
    get() = LocalId(parseMeasurementId(this).localId)

// Expected format: type/serialNumber/measurement/localId
private fun parseMeasurementId(measurementId: CgmMeasurementId): ParsedCgmMeasurementId {
    // Dropping blank segments tolerates leading, trailing or doubled slashes, so
    // "/a//b/measurement/1/" still yields four parts.
    val split = measurementId.value.split("/").filterNot(String::isBlank)
    if (split.size != 4)
        throw InvalidCgmMeasurementIdException(measurementId, "Malformed Measurement ID.")

    val (type, serialNumber, scope, localId) = split
    // The type is matched before the scope is checked. An unknown type with a wrong scope
    // therefore raises UnknownCgmTypeException, not InvalidCgmMeasurementIdException.
    CgmType.entries.forEach {
        if (type == it.type) {
            if (scope != "measurement")
                throw InvalidCgmMeasurementIdException(
                    measurementId,
                    "Measurement ID doesn't contain expected scope used for measurements\nexpected scope: measurement",
                )
            return ParsedCgmMeasurementId(type = type, serialNumber = serialNumber, localId = localId)
        }
    }
    throw UnknownCgmTypeException(type, "Measurement ID contains unexpected CgmTypeId: $type")
}
