/*
 * Immutable holder for two strings: a type and a serial number.
 */
package com.meldalio.cgm.common.idprovider

internal data class ParsedPhysicalCgmId(val type: String, val serialNumber: String)
