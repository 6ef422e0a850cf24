package com.meldalio.cgm.common.entity.cgm

/**
 * Identifies one physical sensor as "<type>/<serial number>"; built by PhysicalCgmId(type, serialNumber)
 * and read back by the idprovider parsers.
 */
data class PhysicalCgmId(val id: String)
