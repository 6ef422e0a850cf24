/*
 * Reads the parts of a communication-interval id of the form
 * <type>/<serial>/communicationInterval/<localId>. Every extension property reparses and fully
 * validates the string on each access. It throws InvalidCgmCommunicationIntervalIdException for a
 * wrong part count, an unknown type or a wrong scope. physicalCgmId parses twice, through cgmType
 * and through serialNumber.
 */
package com.meldalio.cgm.common.idprovider

import com.meldalio.cgm.common.entity.cgm.CgmCommunicationIntervalId
import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.InvalidCgmCommunicationIntervalIdException
import com.meldalio.cgm.common.entity.cgm.LocalId
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.cgm.RecordId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.COMMUNICATION_INTERVAL_BASE
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.DELIMITER
import com.meldalio.cgm.common.idprovider.CgmIdProvider.Companion.ID_PARTS

val CgmCommunicationIntervalId.cgmType: CgmType
    get() = CgmType.fromValue(parseCommunicationIntervalId(this).cgmTypeId)

val CgmCommunicationIntervalId.localId: LocalId
    get() = LocalId(parseCommunicationIntervalId(this).localId)

val CgmCommunicationIntervalId.physicalCgmId: PhysicalCgmId
    get() = PhysicalCgmId(cgmType, serialNumber)

/**
 * Produces communicationInterval/<localId>. For example, "T/S1/communicationInterval/30" gives
 * "communicationInterval/30".
 */
val CgmCommunicationIntervalId.recordId: RecordId
    get() = RecordId("${COMMUNICATION_INTERVAL_BASE}/${parseCommunicationIntervalId(this).localId}")

val CgmCommunicationIntervalId.serialNumber: SerialNumber
    get() = SerialNumber(parseCommunicationIntervalId(this).serialNumber)

// Expected format: <cgmType>/<serialNumber>/communicationInterval/<localId>
private fun parseCommunicationIntervalId(communicationIntervalId: CgmCommunicationIntervalId): ParsedCgmCommunicationIntervalId {
    // Blank segments are dropped, so "T//S1/communicationInterval/30/" still splits into exactly
    // ID_PARTS = 4 parts. "T/S1/communicationInterval" has three parts and is rejected.
    val parts = communicationIntervalId.value.split(DELIMITER).filter(String::isNotBlank)
    if (parts.size != ID_PARTS) {
        throw InvalidCgmCommunicationIntervalIdException(communicationIntervalId, "Malformed CgmCommunicationIntervalId.")
    }
    val (cgmTypeId, serialNumber, scope, localId) = parts

    // An unknown type raises the same invalid-id exception as the other checks, not
    // UnknownCgmTypeException as in the calibration parser. The type is checked before the scope.
    if (CgmType.entries.none { it.type == cgmTypeId }) {
        throw InvalidCgmCommunicationIntervalIdException(
            communicationIntervalId,
            "CgmCommunicationIntervalId contains unexpected CgmTypeId: $cgmTypeId"
        )
    } else if (scope != COMMUNICATION_INTERVAL_BASE) {
        throw InvalidCgmCommunicationIntervalIdException(
            communicationIntervalId,
            "CgmCommunicationIntervalId doesn't contain expected scope used for communication intervals\nexpected scope: $COMMUNICATION_INTERVAL_BASE"
        )
    }

    return ParsedCgmCommunicationIntervalId(
        cgmTypeId = cgmTypeId,
        serialNumber = serialNumber,
        localId = localId
    )
}
