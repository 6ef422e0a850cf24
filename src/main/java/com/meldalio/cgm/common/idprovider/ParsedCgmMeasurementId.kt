/*
 * Immutable holder for a measurement ID's type, serial and local parts.
 */
package com.meldalio.cgm.common.idprovider

internal data class ParsedCgmMeasurementId(val type: String, val serialNumber: String, val localId: String)
