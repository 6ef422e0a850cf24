/*
 * Extension properties take the serial number and CgmType from a PhysicalCgmId's id string, and
 * each access parses it again. The parser drops blank segments and requires exactly two. It
 * accepts the first only if it equals the type of some CgmType entry. Any other input throws
 * InvalidPhysicalCgmIdException.
 */
package com.meldalio.cgm.common.idprovider

import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.InvalidPhysicalCgmIdException
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.entity.cgm.SerialNumber

val PhysicalCgmId.serialNumber: SerialNumber
    get() = SerialNumber(parsePhysicalCgmId(this).serialNumber)

val PhysicalCgmId.cgmType: CgmType
    get() = CgmType.fromValue(parsePhysicalCgmId(this).type)

// Expected format: type/serialNumber
private fun parsePhysicalCgmId(physicalCgmId: PhysicalCgmId): ParsedPhysicalCgmId {
    // Blank segments are removed, so "/x/123/" yields exactly the two parts x and 123.
    val split = physicalCgmId.id.split("/").filterNot(String::isBlank)
    if (split.size != 2)
        throw InvalidPhysicalCgmIdException(physicalCgmId, "Malformed PhysicalCgmId.")

    val type = split[0]
    val serialNumber = split[1]

    CgmType.entries.forEach {
        if (type == it.type) {
            return ParsedPhysicalCgmId(
                type = type,
                serialNumber = serialNumber,
            )
        }
    }

    throw InvalidPhysicalCgmIdException(physicalCgmId, "PhysicalCgmId contains unexpected CgmType: $type")
}
